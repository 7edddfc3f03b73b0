// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x): a view shown below the content while loading more (not the real library).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A footer view of a SmartRefreshLayout, told of state changes and of "no more data". */
public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
