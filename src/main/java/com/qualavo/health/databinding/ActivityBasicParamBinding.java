/*
 * Exposes the views of the activity_basic_param layout as non-null final fields and offers the
 * static factories that return its binding. Inflate overloads hand R.layout.activity_basic_param
 * to ViewDataBinding.inflateInternal, and bind overloads wrap a view tree that was inflated
 * elsewhere. Forms without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated forms that take one. The protected constructor copies views that a subclass
 * located into the fields.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * Holds five CheckBox, six EditText and five FrameLayout fields alongside widgets from the hjq
 * shape, xuexiang xui and app widget packages, so the layout must use these exact classes or the
 * subclass's casts fail.
 */
public abstract class ActivityBasicParamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPing;

  @NonNull
  public final CheckBox cbRobustRange;

  @NonNull
  public final CheckBox cbSensitiveRange;

  @NonNull
  public final CheckBox cbStandardRange;

  @NonNull
  public final CheckBox cbTop;

  /**
   * With no expressions bound, nothing syncs these EditText fields to any model; reading a value
   * means calling getText() on the field.
   */
  @NonNull
  public final EditText etDelayTime;

  @NonNull
  public final EditText etFrontDistance;

  @NonNull
  public final EditText etHeightParameters;

  @NonNull
  public final EditText etLeftDistance;

  @NonNull
  public final EditText etRearDistance;

  @NonNull
  public final EditText etRightDistance;

  @NonNull
  public final FrameLayout flPing;

  @NonNull
  public final FrameLayout flRobustRange;

  @NonNull
  public final FrameLayout flSensitiveRange;

  @NonNull
  public final FrameLayout flStandardRange;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ShapeLinearLayout llEnvParams;

  @NonNull
  public final ShapeLinearLayout llShieldParams;

  @NonNull
  public final RecyclerView rvShield;

  /**
   * sbBuzzerSwitch is a xui SwitchButton, unlike the ShapeButton and SettingBar fields with the
   * same sb prefix, so its API differs despite the shared prefix.
   */
  @NonNull
  public final SwitchButton sbBuzzerSwitch;

  @NonNull
  public final SettingBar sbHeightParameters;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final BoldTextView tvAddShield;

  /**
   * Each argument lands in the field of the same name; the subclass supplies them in this
   * parameter order from its bindings array.
   */
  protected ActivityBasicParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPing, CheckBox cbRobustRange, CheckBox cbSensitiveRange, CheckBox cbStandardRange,
      CheckBox cbTop, EditText etDelayTime, EditText etFrontDistance, EditText etHeightParameters,
      EditText etLeftDistance, EditText etRearDistance, EditText etRightDistance,
      FrameLayout flPing, FrameLayout flRobustRange, FrameLayout flSensitiveRange,
      FrameLayout flStandardRange, FrameLayout flTop, ShapeLinearLayout llEnvParams,
      ShapeLinearLayout llShieldParams, RecyclerView rvShield, SwitchButton sbBuzzerSwitch,
      SettingBar sbHeightParameters, ShapeButton sbSave, BoldTextView tvAddShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPing = cbPing;
    this.cbRobustRange = cbRobustRange;
    this.cbSensitiveRange = cbSensitiveRange;
    this.cbStandardRange = cbStandardRange;
    this.cbTop = cbTop;
    this.etDelayTime = etDelayTime;
    this.etFrontDistance = etFrontDistance;
    this.etHeightParameters = etHeightParameters;
    this.etLeftDistance = etLeftDistance;
    this.etRearDistance = etRearDistance;
    this.etRightDistance = etRightDistance;
    this.flPing = flPing;
    this.flRobustRange = flRobustRange;
    this.flSensitiveRange = flSensitiveRange;
    this.flStandardRange = flStandardRange;
    this.flTop = flTop;
    this.llEnvParams = llEnvParams;
    this.llShieldParams = llShieldParams;
    this.rvShield = rvShield;
    this.sbBuzzerSwitch = sbBuzzerSwitch;
    this.sbHeightParameters = sbHeightParameters;
    this.sbSave = sbSave;
    this.tvAddShield = tvAddShield;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBasicParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, in the no-parent overload and in bind must agree, or inflate and bind
    // would target different layouts.
    return ViewDataBinding.<ActivityBasicParamBinding>inflateInternal(inflater, R.layout.activity_basic_param, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityBasicParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicParamBinding>inflateInternal(inflater, R.layout.activity_basic_param, null, false, component);
  }

  /**
   * The view must be the root of an activity_basic_param inflation.
   */
  public static ActivityBasicParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast depends on the layout id
    // matching this class.
    return (ActivityBasicParamBinding)bind(component, view, R.layout.activity_basic_param);
  }
}
