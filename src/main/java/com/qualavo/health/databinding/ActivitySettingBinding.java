/*
 * Exposes seven views of the settings screen in final fields plus one bindable variable, the
 * screen's click proxy held in mClick. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding with R.layout.activity_setting; the concrete subclass supplies
 * setClick, and getClick reads the stored field.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.mine.setting.SettingActivity;
import com.qualavo.widget.layout.SettingBar;
import com.qualavo.widget.view.BoldTextView;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * Typed holder for R.layout.activity_setting. Its click variable carries the screen's
 * ClickProxy.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbAbout;

  @NonNull
  public final SettingBar sbAccountSafe;

  @NonNull
  public final BoldTextView sbHealthCloudData;

  @NonNull
  public final SwitchButton sbHealthData;

  @NonNull
  public final SettingBar sbLanguage;

  @NonNull
  public final SettingBar sbTheme;

  @NonNull
  public final TextView tvLastCheckTime;

  /**
   * Written by the subclass's setClick, which also schedules the rebind. Null until a proxy is set.
   */
  @Bindable
  protected SettingActivity.ClickProxy mClick;

  /**
   * Called by the concrete subclass with views taken from the inflated tree; mClick is left null
   * here.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbAbout, SettingBar sbAccountSafe, BoldTextView sbHealthCloudData,
      SwitchButton sbHealthData, SettingBar sbLanguage, SettingBar sbTheme,
      TextView tvLastCheckTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbAbout = sbAbout;
    this.sbAccountSafe = sbAccountSafe;
    this.sbHealthCloudData = sbHealthCloudData;
    this.sbHealthData = sbHealthData;
    this.sbLanguage = sbLanguage;
    this.sbTheme = sbTheme;
    this.tvLastCheckTime = tvLastCheckTime;
  }

  public abstract void setClick(@Nullable SettingActivity.ClickProxy Click);

  @Nullable
  public SettingActivity.ClickProxy getClick() {
    // Returns the field as it is, with no rebind, so it can be read before any pending bindings
    // run.
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for the layout params of
    // the new root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and has no parent layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a tree inflated from activity_setting; the base lookup returns
    // this layout's subclass, which the cast narrows.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
