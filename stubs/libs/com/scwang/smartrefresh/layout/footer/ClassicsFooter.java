/* Stand-in for SmartRefreshLayout's ClassicsFooter: a text line that shows while more data loads or when there is no more. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Shows its text only while loading or with no more data, and hides otherwise; setNoMoreData
 * returns its argument, where the library's ClassicsFooter returns true.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private boolean noMoreData;
    private boolean loading;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        update();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        update();
        return noMoreData;
    }

    /** Called by the layout while a load-more request runs. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        update();
    }

    private void update() {
        if (noMoreData) {
            setText("没有更多数据了");
            setVisibility(VISIBLE);
        } else if (loading) {
            setText("正在加载...");
            setVisibility(VISIBLE);
        } else {
            setText("上拉加载更多");
            setVisibility(GONE);
        }
    }
}
