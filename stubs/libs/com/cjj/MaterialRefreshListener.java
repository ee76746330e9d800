/* Stand-in for MaterialRefreshLayout's MaterialRefreshListener: told when a refresh or a load-more starts. */
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
