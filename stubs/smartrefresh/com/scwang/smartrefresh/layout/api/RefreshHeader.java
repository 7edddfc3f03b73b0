// Stand-in for com.scwang.smartrefresh.layout (SmartRefreshLayout 1.x): a view shown above the content while refreshing (not the real library).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A header view of a SmartRefreshLayout, told of state changes. */
public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
