/*
 * Holds typed references to the empty view and the list of the fragment_common_record layout, and
 * offers static factories that inflate or bind that layout. Each factory passes the layout id to
 * ViewDataBinding, which builds the concrete binding. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragmentCommonRecordBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvCommon;

  /**
   * Stores the two views that the concrete subclass has already located, and passes
   * _localFieldCount up as the number of observed fields.
   */
  protected FragmentCommonRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, RecyclerView rvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvCommon = rvCommon;
  }

  @NonNull
  public static FragmentCommonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCommonRecordBinding>inflateInternal(inflater, R.layout.fragment_common_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCommonRecordBinding>inflateInternal(inflater, R.layout.fragment_common_record, null, false, component);
  }

  @NonNull
  public static FragmentCommonRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding class to build.
    return (FragmentCommonRecordBinding)bind(component, view, R.layout.fragment_common_record);
  }
}
