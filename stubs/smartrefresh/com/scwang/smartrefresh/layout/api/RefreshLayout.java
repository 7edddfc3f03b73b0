// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x), written from the app's callers (not the real library).
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout with pull-to-refresh above its content and pull-to-load-more below it. */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading and shows that there is nothing more; pulling up no longer loads until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Opens the header and starts a refresh as if pulled. */
    boolean autoRefresh();
}
