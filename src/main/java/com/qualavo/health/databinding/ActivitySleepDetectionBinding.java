/*
 * Holds typed references to the sleep detection settings screen's views: setting bars, switch
 * buttons, a shape layout and two text views. The static inflate overloads inflate
 * R.layout.activity_sleep_detection through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The view fields are final and set once
 * by the protected constructor, which a concrete subclass calls with views it has pulled out of
 * the layout.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class ActivitySleepDetectionBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sb;

  @NonNull
  public final SettingBar sb60Minute;

  @NonNull
  public final SwitchButton sb60MinuteOpen;

  @NonNull
  public final SettingBar sbEndTime;

  @NonNull
  public final SettingBar sbLunchNotDisturb;

  @NonNull
  public final SwitchButton sbLunchNotDisturbOpen;

  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final SettingBar sbStartTime;

  @NonNull
  public final ShapeLinearLayout sllLsrmSetting;

  @NonNull
  public final TextView tvLsrmDes;

  @NonNull
  public final TextView tvLunchNotDisturb;

  /**
   * A subclass must pass each view in this exact parameter position, since several share a type
   * and a swap would still compile. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve.
   */
  protected ActivitySleepDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sb, SettingBar sb60Minute, SwitchButton sb60MinuteOpen, SettingBar sbEndTime,
      SettingBar sbLunchNotDisturb, SwitchButton sbLunchNotDisturbOpen, SwitchButton sbOpen,
      SettingBar sbStartTime, ShapeLinearLayout sllLsrmSetting, TextView tvLsrmDes,
      TextView tvLunchNotDisturb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sb = sb;
    this.sb60Minute = sb60Minute;
    this.sb60MinuteOpen = sb60MinuteOpen;
    this.sbEndTime = sbEndTime;
    this.sbLunchNotDisturb = sbLunchNotDisturb;
    this.sbLunchNotDisturbOpen = sbLunchNotDisturbOpen;
    this.sbOpen = sbOpen;
    this.sbStartTime = sbStartTime;
    this.sllLsrmSetting = sllLsrmSetting;
    this.tvLsrmDes = tvLsrmDes;
    this.tvLunchNotDisturb = tvLunchNotDisturb;
  }

  @NonNull
  public static ActivitySleepDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ActivitySleepDetectionBinding>inflateInternal(
        inflater, R.layout.activity_sleep_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is left detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivitySleepDetectionBinding>inflateInternal(
        inflater, R.layout.activity_sleep_detection, null, false, component);
  }

  public static ActivitySleepDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ActivitySleepDetectionBinding)bind(component, view, R.layout.activity_sleep_detection);
  }
}
