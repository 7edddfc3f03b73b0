/*
 * Holds typed references to the fragment_common_message layout's loading view, refresh layout and
 * swipe-enabled list, and offers static factories that inflate or bind that layout. Each factory
 * hands the layout id to ViewDataBinding, which builds the concrete binding for it. The overloads
 * without a component use DataBindingUtil's default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentCommonMessageBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final SwipeRecyclerView rvCommon;

  /**
   * Stores views that the concrete subclass has already located. _localFieldCount goes up to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentCommonMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      SwipeRecyclerView rvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvCommon = rvCommon;
  }

  @NonNull
  public static FragmentCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCommonMessageBinding>inflateInternal(inflater, R.layout.fragment_common_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentCommonMessageBinding>inflateInternal(inflater, R.layout.fragment_common_message, null, false, component);
  }

  @NonNull
  public static FragmentCommonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding class that ViewDataBinding
    // builds.
    return (FragmentCommonMessageBinding)bind(component, view, R.layout.fragment_common_message);
  }
}
