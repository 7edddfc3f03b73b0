/*
 * Holds typed references to the time detection screen's views: four check boxes, three setting
 * bars and one switch button. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_time_detection, and binding an existing view goes through bind with the same
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(). Fields
 * are final and set once by the protected constructor.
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
import com.qualavo.widget.layout.SettingBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class ActivityTimeDetectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBo;

  @NonNull
  public final CheckBox cbBp;

  @NonNull
  public final CheckBox cbHr;

  @NonNull
  public final CheckBox cbTp;

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final SettingBar sbTime;

  @NonNull
  public final SettingBar sbTimeSlot;

  /**
   * Several parameters share a type (four CheckBoxes, three SettingBars), so passing them out of
   * order still compiles. ActivityTimeDetectionBindingImpl relies on this exact order, for example
   * passing slot 6 first as cbBo.
   */
  protected ActivityTimeDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbBo, CheckBox cbBp, CheckBox cbHr, CheckBox cbTp,
      SettingBar sbHeight, SwitchButton sbOpen, SettingBar sbTime, SettingBar sbTimeSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBo = cbBo;
    this.cbBp = cbBp;
    this.cbHr = cbHr;
    this.cbTp = cbTp;
    this.sbHeight = sbHeight;
    this.sbOpen = sbOpen;
    this.sbTime = sbTime;
    this.sbTimeSlot = sbTimeSlot;
  }

  @NonNull
  public static ActivityTimeDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeDetectionBinding>inflateInternal(
        inflater, R.layout.activity_time_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached for the caller to add.
    return ViewDataBinding.<ActivityTimeDetectionBinding>inflateInternal(
        inflater, R.layout.activity_time_detection, null, false, component);
  }

  public static ActivityTimeDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ActivityTimeDetectionBinding)bind(component, view, R.layout.activity_time_detection);
  }
}
