/*
 * Holds typed references to the time slot screen's views: three setting bars and a switch button.
 * The inflate overloads build R.layout.activity_time_slot through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an already inflated view of that layout. The forms without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor sets each final
 * field once.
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
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class ActivityTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbEndTime;

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final SettingBar sbStartTime;

  /**
   * The three SettingBar parameters share a type, so order matters: ActivityTimeSlotBindingImpl
   * passes slot 4 as sbEndTime and slot 3 as sbStartTime.
   */
  protected ActivityTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbEndTime, SettingBar sbHeight, SwitchButton sbOpen, SettingBar sbStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbEndTime = sbEndTime;
    this.sbHeight = sbHeight;
    this.sbOpen = sbOpen;
    this.sbStartTime = sbStartTime;
  }

  @NonNull
  public static ActivityTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTimeSlotBinding>inflateInternal(
        inflater, R.layout.activity_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view stays detached.
    return ViewDataBinding.<ActivityTimeSlotBinding>inflateInternal(
        inflater, R.layout.activity_time_slot, null, false, component);
  }

  public static ActivityTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id.
    return (ActivityTimeSlotBinding)bind(component, view, R.layout.activity_time_slot);
  }
}
