/*
 * Holds final references to the five views of the activity_setting_clock layout, which a subclass
 * sets once through the protected constructor, and offers static factories that inflate that
 * layout or bind a root that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_setting_clock.
 * The overloads without a component pass DataBindingUtil's default one.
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
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivitySettingClockBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton sbConfirm;

  @NonNull
  public final SettingBar sbSelectCycle;

  @NonNull
  public final SettingBar sbSelectTime;

  @NonNull
  public final SettingBar sbTag;

  @NonNull
  public final SettingBar sbVibDuration;

  /**
   * Protected, so only a subclass or this package builds it. The five views are stored unchanged
   * and the fields are never reassigned.
   */
  protected ActivitySettingClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton sbConfirm, SettingBar sbSelectCycle, SettingBar sbSelectTime, SettingBar sbTag,
      SettingBar sbVibDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbConfirm = sbConfirm;
    this.sbSelectCycle = sbSelectCycle;
    this.sbSelectTime = sbSelectTime;
    this.sbTag = sbTag;
    this.sbVibDuration = sbVibDuration;
  }

  @NonNull
  public static ActivitySettingClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingClockBinding>inflateInternal(inflater, R.layout.activity_setting_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<ActivitySettingClockBinding>inflateInternal(inflater, R.layout.activity_setting_clock, null, false, component);
  }

  public static ActivitySettingClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting_clock layout. The generic result
    // is cast to this type.
    return (ActivitySettingClockBinding)bind(component, view, R.layout.activity_setting_clock);
  }
}
