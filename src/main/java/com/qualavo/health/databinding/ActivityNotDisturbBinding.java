/*
 * Gives typed access to the views of the activity_not_disturb layout: four SettingBar rows and one
 * SwitchButton, sbOpen. A binding is obtained by inflating the layout or by attaching to a view
 * already inflated from it. All inflate and bind overloads route to ViewDataBinding with the
 * single layout id activity_not_disturb, and the concrete subclass supplies the five views through
 * the protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ActivityNotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbEndTime;

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SettingBar sbImportantRemind;

  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final SettingBar sbStartTime;

  /**
   * The parameters follow field-name order, not the order of the views in the layout, so a
   * subclass must match each argument to its field by name and type.
   */
  protected ActivityNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbEndTime, SettingBar sbHeight, SettingBar sbImportantRemind, SwitchButton sbOpen,
      SettingBar sbStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbEndTime = sbEndTime;
    this.sbHeight = sbHeight;
    this.sbImportantRemind = sbImportantRemind;
    this.sbOpen = sbOpen;
    this.sbStartTime = sbStartTime;
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload; attachToRoot
    // decides whether the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every field is marked NonNull, so each of the five views must exist in every configuration
    // of this layout.
    return ViewDataBinding.<ActivityNotDisturbBinding>inflateInternal(inflater, R.layout.activity_not_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached hierarchy that the caller must place itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityNotDisturbBinding>inflateInternal(inflater, R.layout.activity_not_disturb, null, false, component);
  }

  public static ActivityNotDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an activity_not_disturb hierarchy; the returned
    // binding is cast to this type.
    return (ActivityNotDisturbBinding)bind(component, view, R.layout.activity_not_disturb);
  }
}
