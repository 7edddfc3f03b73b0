/*
 * Gives typed access to the activity_watch_ecgchecking layout: fifteen buttons and one status
 * image. The class holds no variables and no logic of its own. ActivityWatchEcgcheckingBindingImpl
 * extends it, finds the views and fills the fields through the protected constructor. The static
 * inflate overloads create a new view tree for R.layout.activity_watch_ecgchecking, while the bind
 * overloads wrap a tree that is already inflated. The non-deprecated overloads all pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so both paths end in the same
 * ViewDataBinding calls.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public abstract class ActivityWatchEcgcheckingBinding extends ViewDataBinding {
  @NonNull
  public final Button btBattery;

  @NonNull
  public final Button btBoCheck;

  @NonNull
  public final Button btBpAdjust;

  @NonNull
  public final Button btBpCheck;

  @NonNull
  public final Button btBsAdjust;

  @NonNull
  public final Button btBsCheck;

  @NonNull
  public final Button btEcgCheck;

  @NonNull
  public final Button btGetEcgData;

  @NonNull
  public final Button btGetHealthData;

  @NonNull
  public final Button btHrCheck;

  @NonNull
  public final Button btOneCheck;

  @NonNull
  public final Button btSecondConnect;

  @NonNull
  public final Button btTimeSetting;

  @NonNull
  public final Button btTpCheck;

  @NonNull
  public final Button btUnbind;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass must pass each view in exactly this position. Swapping two Button
   * arguments still compiles but wires the wrong button to the field.
   */
  protected ActivityWatchEcgcheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBattery, Button btBoCheck, Button btBpAdjust, Button btBpCheck,
      Button btBsAdjust, Button btBsCheck, Button btEcgCheck, Button btGetEcgData,
      Button btGetHealthData, Button btHrCheck, Button btOneCheck, Button btSecondConnect,
      Button btTimeSetting, Button btTpCheck, Button btUnbind, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBattery = btBattery;
    this.btBoCheck = btBoCheck;
    this.btBpAdjust = btBpAdjust;
    this.btBpCheck = btBpCheck;
    this.btBsAdjust = btBsAdjust;
    this.btBsCheck = btBsCheck;
    this.btEcgCheck = btEcgCheck;
    this.btGetEcgData = btGetEcgData;
    this.btGetHealthData = btGetHealthData;
    this.btHrCheck = btHrCheck;
    this.btOneCheck = btOneCheck;
    this.btSecondConnect = btSecondConnect;
    this.btTimeSetting = btTimeSetting;
    this.btTpCheck = btTpCheck;
    this.btUnbind = btUnbind;
    this.ivStatus = ivStatus;
  }

  @NonNull
  public static ActivityWatchEcgcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters and the caller still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchEcgcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; the type
    // argument only fixes the declared return type.
    return ViewDataBinding.<ActivityWatchEcgcheckingBinding>inflateInternal(inflater, R.layout.activity_watch_ecgchecking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchEcgcheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view that has no parent yet, such as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchEcgcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityWatchEcgcheckingBinding>inflateInternal(inflater, R.layout.activity_watch_ecgchecking, null, false, component);
  }

  public static ActivityWatchEcgcheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchEcgcheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout; a view from another layout yields a
    // different binding type, and the cast then fails.
    return (ActivityWatchEcgcheckingBinding)bind(component, view, R.layout.activity_watch_ecgchecking);
  }
}
