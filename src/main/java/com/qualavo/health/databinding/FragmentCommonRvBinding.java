/*
 * Holds typed references to the loading view, refresh layout and list of the fragment_common_rv
 * layout, and offers static factories that inflate or bind it. Each factory hands the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonRvBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvCommon;

  /**
   * Stores the views that the concrete subclass has already located. _localFieldCount goes up to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentCommonRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout, RecyclerView rvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvCommon = rvCommon;
  }

  @NonNull
  public static FragmentCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCommonRvBinding>inflateInternal(inflater, R.layout.fragment_common_rv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentCommonRvBinding>inflateInternal(inflater, R.layout.fragment_common_rv, null, false, component);
  }

  @NonNull
  public static FragmentCommonRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding class to build.
    return (FragmentCommonRvBinding)bind(component, view, R.layout.fragment_common_rv);
  }
}
