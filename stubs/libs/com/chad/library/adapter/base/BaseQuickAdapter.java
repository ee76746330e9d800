/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: inflates one row layout per item
 * and binds it through convert, on the caller's own list. Also an optional empty view (one row
 * shown while the list is empty) and load-more: when the last row is bound the
 * RequestLoadMoreListener is asked for more, until loadMoreComplete() allows the next request
 * or loadMoreEnd() stops them.
 */
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int EMPTY_VIEW = 0x00000555;

    private final int layoutResId;
    private List<T> data;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private int emptyLayoutResId;
    private ViewGroup emptyParent;
    private View emptyView;
    private boolean useEmpty = true;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loading;
    private boolean loadMoreEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the list (the adapter keeps this list object) and starts load-more over. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loading = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** The empty view is inflated into the RecyclerView when first needed. */
    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, null);
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyLayoutResId = layoutResId;
        emptyParent = parent;
        emptyView = null;
        notifyDataSetChanged();
    }

    /** Whether the empty view shows while the list is empty. */
    public void isUseEmpty(boolean useEmpty) {
        if (this.useEmpty != useEmpty) {
            this.useEmpty = useEmpty;
            notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loading = false;
        loadMoreEnd = false;
    }

    /** The page asked for has arrived: binding the last row may ask for the next one. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The page asked for failed: binding the last row may ask for it again. */
    public void loadMoreFail() {
        loading = false;
    }

    /** There is nothing more to load: no further requests until setNewData. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnd = true;
    }

    private boolean showsEmptyView() {
        return useEmpty && emptyLayoutResId != 0 && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // The count covers only the data rows or the single empty row. The library's count also
        // includes header, footer and load-more rows, and this stub never adds any of those.
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View view = emptyView(parent);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return createViewHolder(container);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final K holder = createViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
        // Here a request fires when the last data row binds. The library instead fires from its
        // load-more footer row, or earlier when a preload count is set. It also draws loading,
        // failed and end states in that footer, and this stub shows none of them.
        if (position == data.size() - 1) {
            requestLoadMore();
        }
    }

    private View emptyView(ViewGroup recyclerView) {
        if (emptyView == null) {
            ViewGroup parent = emptyParent != null ? emptyParent : recyclerView;
            emptyView = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutResId, parent, false);
        }
        return emptyView;
    }

    private void requestLoadMore() {
        if (loadMoreListener == null || loading || loadMoreEnd || data.isEmpty()) {
            return;
        }
        loading = true;
        // not during the RecyclerView's layout pass, since the listener may change the data
        Runnable request = () -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        };
        if (loadMoreRecyclerView != null) {
            loadMoreRecyclerView.post(request);
        } else {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }

    @SuppressWarnings("unchecked")
    private K createViewHolder(View view) {
        K holder;
        Class<?> holderClass = holderClass();
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            holder = (K) new BaseViewHolder(view);
        } else {
            try {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                holder = (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + holderClass.getName() + "(View)", e);
            }
        }
        holder.setAdapter(this);
        return holder;
    }

    /** The class bound to K in the subclass's declaration, when it is a concrete class. */
    private Class<?> holderClass() {
        Class<?> current = getClass();
        while (current != null && current.getSuperclass() != BaseQuickAdapter.class) {
            current = current.getSuperclass();
        }
        if (current == null) {
            return null;
        }
        Type superType = current.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type holderType = ((ParameterizedType) superType).getActualTypeArguments()[1];
            if (holderType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) holderType)) {
                return (Class<?>) holderType;
            }
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    @SuppressWarnings("rawtypes")
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
