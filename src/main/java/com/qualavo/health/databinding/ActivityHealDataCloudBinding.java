/*
 * Abstract binding for activity_heal_data_cloud that exposes a SwitchButton and a SettingBar as
 * public final fields. A subclass sets these fields once through the protected constructor. The
 * static inflate methods load the layout, and bind attaches to an existing root. When no component
 * is given, these methods use DataBindingUtil's default component.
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

@SuppressWarnings("unchecked")
public abstract class ActivityHealDataCloudBinding extends ViewDataBinding {

  /**
   * sbHealthData and sbSync share a prefix but differ in type, so code that casts between them or
   * swaps their constructor arguments fails at the cast or at compile time.
   */
  @NonNull
  public final SwitchButton sbHealthData;

  @NonNull
  public final SettingBar sbSync;

  /**
   * The two views follow the field declaration order, SwitchButton first, then SettingBar.
   */
  protected ActivityHealDataCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton sbHealthData, SettingBar sbSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbHealthData = sbHealthData;
    this.sbSync = sbSync;
  }

  @NonNull
  public static ActivityHealDataCloudBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which may be null if none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealDataCloudBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.activity_heal_data_cloud and adds the result to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityHealDataCloudBinding>inflateInternal(inflater, R.layout.activity_heal_data_cloud, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHealDataCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealDataCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not applied until the caller adds the root
    // somewhere.
    return ViewDataBinding.<ActivityHealDataCloudBinding>inflateInternal(inflater, R.layout.activity_heal_data_cloud, null, false, component);
  }

  public static ActivityHealDataCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealDataCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_heal_data_cloud layout; the returned binding is
    // cast to this type.
    return (ActivityHealDataCloudBinding)bind(component, view, R.layout.activity_heal_data_cloud);
  }
}
