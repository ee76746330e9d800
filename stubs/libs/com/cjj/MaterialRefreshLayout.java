/*
 * Stand-in for MaterialRefreshLayout: a FrameLayout around the content. Pulling down at the
 * content's top starts a refresh, pulling up at its end a load-more; autoRefresh() and
 * autoRefreshLoadMore() do the same from code. Each runs until the matching finish call.
 */
package com.cjj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float pullDistance;

    private MaterialRefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** The listener's onRefresh runs on the next main-loop turn, unless a refresh or load-more is running. */
    public void autoRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            } else {
                refreshing = false;
            }
        });
    }

    /** The listener's onRefreshLoadMore runs on the next main-loop turn, unless a refresh or load-more is running. */
    public void autoRefreshLoadMore() {
        if (refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onRefreshLoadMore(this);
            } else {
                loadingMore = false;
            }
        });
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View content = content();
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                return true;
            }
            if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (dy >= pullDistance) {
                    autoRefresh();
                } else if (dy <= -pullDistance) {
                    autoRefreshLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
