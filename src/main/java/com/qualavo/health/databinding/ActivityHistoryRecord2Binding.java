/*
 * Gives typed access to the two id-tagged views of activity_history_record2, a RecyclerView and a
 * plain View. Static inflate and bind methods build instances, and their short overloads supply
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

public abstract class ActivityHistoryRecord2Binding extends ViewDataBinding {
  /**
   * Typed only as View, so the layout may use any element here; calling subclass methods needs a
   * cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Views are stored once in final fields, so each binding stays tied to one tree.
   */
  protected ActivityHistoryRecord2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static ActivityHistoryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_history_record2 via ViewDataBinding.inflateInternal; root and
    // attachToRoot are passed on as given.
    return ViewDataBinding.<ActivityHistoryRecord2Binding>inflateInternal(inflater, R.layout.activity_history_record2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityHistoryRecord2Binding>inflateInternal(inflater, R.layout.activity_history_record2, null, false, component);
  }

  public static ActivityHistoryRecord2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryRecord2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view; the cast holds only for activity_history_record2.
    return (ActivityHistoryRecord2Binding)bind(component, view, R.layout.activity_history_record2);
  }
}
