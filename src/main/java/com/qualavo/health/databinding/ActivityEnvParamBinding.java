/*
 * Declares typed view fields for the environment parameter layout and the static factories that
 * create them. The inflate overloads inflate R.layout.activity_env_param, with or without a
 * parent, and bind wraps a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 * A concrete subclass supplies the views through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityEnvParamBinding extends ViewDataBinding {
  public final EditText etFrontDistance;

  public final EditText etLeftDistance;

  public final EditText etRearDistance;

  public final EditText etRightDistance;

  public final ShapeLinearLayout rlFirstContactPerson;

  /**
   * The views arrive already located by the subclass. The fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected ActivityEnvParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFrontDistance, EditText etLeftDistance, EditText etRearDistance,
      EditText etRightDistance, ShapeLinearLayout rlFirstContactPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFrontDistance = etFrontDistance;
    this.etLeftDistance = etLeftDistance;
    this.etRearDistance = etRearDistance;
    this.etRightDistance = etRightDistance;
    this.rlFirstContactPerson = rlFirstContactPerson;
  }

  public static ActivityEnvParamBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvParamBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, when not null,
    // serves only for layout parameters.
    return ViewDataBinding.<ActivityEnvParamBinding>inflateInternal(inflater, R.layout.activity_env_param, root, attachToRoot, component);
  }

  public static ActivityEnvParamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvParamBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated view is attached to nothing.
    return ViewDataBinding.<ActivityEnvParamBinding>inflateInternal(inflater, R.layout.activity_env_param, null, false, component);
  }

  public static ActivityEnvParamBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvParamBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from activity_env_param, the layout id passed
    // here.
    return (ActivityEnvParamBinding)bind(component, view, R.layout.activity_env_param);
  }
}
