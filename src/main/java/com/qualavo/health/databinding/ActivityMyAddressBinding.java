/*
 * Typed handle over the activity_my_address layout, holding its title bar, address list, add
 * button, shape layout and two plain views as final fields. inflate creates the tree from that
 * layout and bind wraps an existing tree. Either way, the protected constructor only stores the
 * view references a subclass provides. The overloads without a component forward to
 * DataBindingUtil's default component, and the overloads that take a component do the actual
 * inflating or binding.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  /**
   * emptyView and errorView are typed only as View, so callers that need a specific widget type
   * must cast them.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ShapeButton sbAddAddress;

  @NonNull
  public final ShapeLinearLayout sllAddress;

  @NonNull
  public final TitleBar tbMyAddress;

  /**
   * Views must arrive in this parameter order; emptyView and errorView share a type, so swapping
   * them would still compile.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View errorView, RecyclerView rvAddress, ShapeButton sbAddAddress,
      ShapeLinearLayout sllAddress, TitleBar tbMyAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvAddress = rvAddress;
    this.sbAddAddress = sbAddAddress;
    this.sllAddress = sllAddress;
    this.tbMyAddress = tbMyAddress;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; a root passed with attachToRoot false only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the root element are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, null, false, component);
  }

  public static ActivityMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view passed should be the root of an
    // activity_my_address tree.
    return (ActivityMyAddressBinding)bind(component, view, R.layout.activity_my_address);
  }
}
