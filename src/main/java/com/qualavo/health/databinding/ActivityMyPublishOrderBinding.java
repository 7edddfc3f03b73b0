/*
 * Typed handle over the activity_my_publish_order layout, exposing a title bar, a refresh layout,
 * a loading layout and a SwipeRecyclerView list as final fields. Static inflate overloads create
 * the tree from that layout, and bind overloads wrap a tree that is already built. Overloads
 * without a component hand on DataBindingUtil's default component. The protected constructor
 * stores the views a subclass supplies and does nothing else.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMyPublishOrderBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final SwipeRecyclerView rvCommon;

  /**
   * Named titleBar, unlike the tb-prefixed title fields of the other layouts here, so code shared
   * across screens cannot rely on a single field name.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameter order is alphabetical by field name; the subclass reorders the array slots to
   * match it.
   */
  protected ActivityMyPublishOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      SwipeRecyclerView rvCommon, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvCommon = rvCommon;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root only supplies layout parameters when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPublishOrderBinding>inflateInternal(inflater, R.layout.activity_my_publish_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPublishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMyPublishOrderBinding>inflateInternal(inflater, R.layout.activity_my_publish_order, null, false, component);
  }

  public static ActivityMyPublishOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPublishOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by activity_my_publish_order, so the view should be that layout's
    // root.
    return (ActivityMyPublishOrderBinding)bind(component, view, R.layout.activity_my_publish_order);
  }
}
