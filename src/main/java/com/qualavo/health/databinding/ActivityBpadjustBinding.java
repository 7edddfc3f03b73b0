/*
 * Declares typed access to the activity_bpadjust layout. It holds twelve views, ten SettingBar
 * rows plus a cancel button and two shaped containers, and two bindable variables: a view model
 * and a click proxy. A subclass implements setVm and setClick, and the getters return whatever
 * those last stored. Callers inflate or bind the layout through the static factories, then supply
 * the view model and click handler so the layout's expressions have data.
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
import com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity;
import com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBpadjustBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton cancelConnectSB;

  @NonNull
  public final SettingBar sbBirth;

  @NonNull
  public final SettingBar sbBp;

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SettingBar sbHp;

  @NonNull
  public final SettingBar sbHpWatch;

  @NonNull
  public final SettingBar sbLp;

  @NonNull
  public final SettingBar sbLpWatch;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final SettingBar sbWeight;

  @NonNull
  public final ShapeLinearLayout sllChair;

  @NonNull
  public final ShapeLinearLayout sllWatch;

  @Bindable
  protected BPAdjustViewModel mVm;

  /**
   * Holds the click handler for the layout's listeners. It is null until setClick runs, so it
   * should be set before the user can interact with the screen.
   */
  @Bindable
  protected BPAdjustActivity.ClickProxy mClick;

  /**
   * The two variables are not constructor parameters; only the twelve views are fixed here.
   */
  protected ActivityBpadjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton cancelConnectSB, SettingBar sbBirth, SettingBar sbBp, SettingBar sbHeight,
      SettingBar sbHp, SettingBar sbHpWatch, SettingBar sbLp, SettingBar sbLpWatch,
      SettingBar sbSex, SettingBar sbWeight, ShapeLinearLayout sllChair,
      ShapeLinearLayout sllWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelConnectSB = cancelConnectSB;
    this.sbBirth = sbBirth;
    this.sbBp = sbBp;
    this.sbHeight = sbHeight;
    this.sbHp = sbHp;
    this.sbHpWatch = sbHpWatch;
    this.sbLp = sbLp;
    this.sbLpWatch = sbLpWatch;
    this.sbSex = sbSex;
    this.sbWeight = sbWeight;
    this.sllChair = sllChair;
    this.sllWatch = sllWatch;
  }

  /**
   * Abstract here: the subclass stores the value in mVm and schedules the layout's expressions to
   * be reevaluated.
   */
  public abstract void setVm(@Nullable BPAdjustViewModel vm);

  @Nullable
  public BPAdjustViewModel getVm() {
    // Returns the last value given to setVm, or null if none has been set.
    return mVm;
  }

  public abstract void setClick(@Nullable BPAdjustActivity.ClickProxy click);

  @Nullable
  public BPAdjustActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBpadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this method and the two-argument bind below end in the same layout resource,
    // activity_bpadjust, so every factory returns the same binding type.
    return ViewDataBinding.<ActivityBpadjustBinding>inflateInternal(inflater, R.layout.activity_bpadjust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBpadjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpadjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBpadjustBinding>inflateInternal(inflater, R.layout.activity_bpadjust, null, false, component);
  }

  public static ActivityBpadjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBpadjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the activity_bpadjust layout.
    return (ActivityBpadjustBinding)bind(component, view, R.layout.activity_bpadjust);
  }
}
