/*
 * Typed handle over the views of the activity_more layout, exposing its setting bars and switch
 * buttons as final fields so callers reach them without lookups. The static inflate overloads
 * create the view tree from that layout and bind it, while the bind overloads wrap a tree that
 * already exists. The overloads without a component pass on DataBindingUtil's default component. A
 * concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them.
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

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbFindWatch;

  @NonNull
  public final SettingBar sbLightScreen;

  @NonNull
  public final SwitchButton sbLightScreenOpen;

  @NonNull
  public final SettingBar sbLightScreenTime;

  @NonNull
  public final SettingBar sbSettingTime;

  @NonNull
  public final SettingBar sbVibrate;

  @NonNull
  public final SwitchButton sbVibrateOpen;

  @NonNull
  public final SettingBar sbWeather;

  @NonNull
  public final SwitchButton sbWeatherOpen;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout, so a
   * subclass must pass each view in the matching slot; swapping two arguments of the same type
   * would still compile and bind the wrong view.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbFindWatch, SettingBar sbLightScreen, SwitchButton sbLightScreenOpen,
      SettingBar sbLightScreenTime, SettingBar sbSettingTime, SettingBar sbVibrate,
      SwitchButton sbVibrateOpen, SettingBar sbWeather, SwitchButton sbWeatherOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbFindWatch = sbFindWatch;
    this.sbLightScreen = sbLightScreen;
    this.sbLightScreenOpen = sbLightScreenOpen;
    this.sbLightScreenTime = sbLightScreenTime;
    this.sbSettingTime = sbSettingTime;
    this.sbVibrate = sbVibrate;
    this.sbVibrateOpen = sbVibrateOpen;
    this.sbWeather = sbWeather;
    this.sbWeatherOpen = sbWeatherOpen;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element have no container to apply
    // them until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree coming from activity_more, since the binding is chosen by
    // that layout id.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
