/*
 * Gives code typed access to six views of the activity_important_remind layout: three SettingBar
 * rows and three SwitchButton toggles. The inflate overloads build the view tree from that layout
 * and the bind overloads attach to a tree that already exists. Both paths end in a subclass
 * constructor that fills the final fields. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * only two calls do real work.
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

public abstract class ActivityImportantRemindBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbCallRemind;

  @NonNull
  public final SwitchButton sbCallRemindOpen;

  @NonNull
  public final SwitchButton sbSbSmsAlertsOpen;

  @NonNull
  public final SettingBar sbSmsAlerts;

  @NonNull
  public final SettingBar sbWechartRemind;

  @NonNull
  public final SwitchButton sbWechartRemindOpen;

  /**
   * Only subclasses call this, with views they have already found in the inflated tree.
   * _localFieldCount tells the parent how many observable fields it must track, and the
   * assignments below follow the parameter order exactly.
   */
  protected ActivityImportantRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbCallRemind, SwitchButton sbCallRemindOpen, SwitchButton sbSbSmsAlertsOpen,
      SettingBar sbSmsAlerts, SettingBar sbWechartRemind, SwitchButton sbWechartRemindOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbCallRemind = sbCallRemind;
    this.sbCallRemindOpen = sbCallRemindOpen;
    this.sbSbSmsAlertsOpen = sbSbSmsAlertsOpen;
    this.sbSmsAlerts = sbSmsAlerts;
    this.sbWechartRemind = sbWechartRemind;
    this.sbWechartRemindOpen = sbWechartRemindOpen;
  }

  @NonNull
  public static ActivityImportantRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportantRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With attachToRoot true the new tree
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityImportantRemindBinding>inflateInternal(inflater, R.layout.activity_important_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportantRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportantRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImportantRemindBinding>inflateInternal(inflater, R.layout.activity_important_remind, null, false, component);
  }

  public static ActivityImportantRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportantRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of activity_important_remind.
    return (ActivityImportantRemindBinding)bind(component, view, R.layout.activity_important_remind);
  }
}
