/*
 * Gives typed references to the two views of the activity_access_card layout, an agreement
 * CheckBox and a next button. Instances come from inflating the layout or from binding an inflated
 * view; the overloads without a component supply DataBindingUtil's default one and delegate to the
 * overloads that take it.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAccessCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCardAgreement;

  @NonNull
  public final ShapeButton sbNext;

  /**
   * A subclass finds both views and passes them in; they are assigned by position, so the CheckBox
   * must come before the button.
   */
  protected ActivityAccessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCardAgreement, ShapeButton sbNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCardAgreement = cbCardAgreement;
    this.sbNext = sbNext;
  }

  @NonNull
  public static ActivityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only lends its layout
    // params.
    return ViewDataBinding.<ActivityAccessCardBinding>inflateInternal(inflater, R.layout.activity_access_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent, so the returned root stays unattached until the caller places it.
    return ViewDataBinding.<ActivityAccessCardBinding>inflateInternal(inflater, R.layout.activity_access_card, null, false, component);
  }

  public static ActivityAccessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_access_card; the base bind looks up the
    // binding for that layout id.
    return (ActivityAccessCardBinding)bind(component, view, R.layout.activity_access_card);
  }
}
