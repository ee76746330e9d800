/* Stand-in for SmartRefreshLayout's RefreshFooter: the footer view under the content. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {

    /** Returns whether the footer shows the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
