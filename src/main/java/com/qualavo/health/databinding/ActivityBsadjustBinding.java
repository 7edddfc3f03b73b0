/*
 * Binds the activity_bsadjust layout to a BSAdjustViewModel. It exposes four of the layout's views
 * as final fields and holds the view model that the concrete subclass reads when it fills the
 * views. Every inflate and bind overload ends in the library's inflateInternal or bind call with
 * R.layout.activity_bsadjust, so callers receive whichever concrete binding is registered for that
 * layout. setVm is abstract because storing the model must also mark it dirty and schedule a
 * rebind, and only the subclass holds those flags.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBsadjustBinding extends ViewDataBinding {

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SettingBar sbSelectTime;

  @NonNull
  public final ShapeButton sbStartAdjust;

  @NonNull
  public final ShapeLinearLayout sllChair;

  /**
   * Current view model. It is null until setVm is called, and the subclass checks it for null
   * before reading time or value from it.
   */
  @Bindable
  protected BSAdjustViewModel mVm;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observed fields the subclass will register.
   */
  protected ActivityBsadjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbHeight, SettingBar sbSelectTime, ShapeButton sbStartAdjust,
      ShapeLinearLayout sllChair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbHeight = sbHeight;
    this.sbSelectTime = sbSelectTime;
    this.sbStartAdjust = sbStartAdjust;
    this.sllChair = sllChair;
  }

  public abstract void setVm(@Nullable BSAdjustViewModel vm);

  @Nullable
  public BSAdjustViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBsadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component set through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bsadjust, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBsadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBsadjustBinding>inflateInternal(inflater, R.layout.activity_bsadjust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBsadjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bsadjust, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBsadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBsadjustBinding>inflateInternal(inflater, R.layout.activity_bsadjust, null, false, component);
  }

  public static ActivityBsadjustBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBsadjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the activity_bsadjust id; the cast assumes the view tree
    // belongs to that layout.
    return (ActivityBsadjustBinding)bind(component, view, R.layout.activity_bsadjust);
  }
}
