/*
 * Typed handle over the activity_my_collect layout: a title bar, a refresh layout, a loading
 * layout, a list, and a delete row with a select-all check box and a delete button. Static inflate
 * overloads create the tree from this layout, and bind overloads wrap an existing tree. The
 * overloads without a component forward to DataBindingUtil's default component. The protected
 * constructor only stores the view references a subclass passes to it.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllSelected;

  @NonNull
  public final LinearLayout llShowDelete;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final ShapeButton sbDelete;

  @NonNull
  public final TitleBar tbMyCollect;

  /**
   * The order here is alphabetical by field name, not the order in which views appear in the
   * layout; the implementing subclass picks each array slot to match its parameter.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllSelected, LinearLayout llShowDelete, LoadingLayout resultLoading,
      SmartRefreshLayout resultRefreshLayout, RecyclerView rvCommon, ShapeButton sbDelete,
      TitleBar tbMyCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelected = cbAllSelected;
    this.llShowDelete = llShowDelete;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvCommon = rvCommon;
    this.sbDelete = sbDelete;
    this.tbMyCollect = tbMyCollect;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is the usual entry point when inflating inside a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached and has no parent to apply its layout attributes.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by activity_my_collect, so the view should be the root of that layout.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
