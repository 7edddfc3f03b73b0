// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x), written from the app's callers (not the real library).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a refresh starts (pull released past the header, or autoRefresh). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
