// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x): states of a refresh layout (not the real library).
package com.scwang.smartrefresh.layout.constant;

/** Where a SmartRefreshLayout is in a pull, refresh or load. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
