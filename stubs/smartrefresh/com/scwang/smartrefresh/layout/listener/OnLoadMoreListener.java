// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x), written from the app's callers (not the real library).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when loading more starts (pull-up released past the footer). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
