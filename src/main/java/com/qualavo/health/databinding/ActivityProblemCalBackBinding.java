/*
 * Holds the six id'd views of the activity_problem_cal_back layout as public final fields and
 * offers static inflate and bind factories for it. Every factory routes through inflateInternal or
 * the base bind with that single layout resource.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;

/**
 * Abstract; a concrete subclass maps the views and passes them to the constructor.
 */
public abstract class ActivityProblemCalBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final TitleBar tbProblem;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields.
   */
  protected ActivityProblemCalBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, ImageView ivSend, NestedScrollView nsv,
      RecyclerView rvProblem, TitleBar tbProblem, TextView tvCurrentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.nsv = nsv;
    this.rvProblem = rvProblem;
    this.tbProblem = tbProblem;
    this.tvCurrentTime = tvCurrentTime;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityProblemCalBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemCalBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProblemCalBackBinding>inflateInternal(inflater, R.layout.activity_problem_cal_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the component overload below.
   */
  @NonNull
  public static ActivityProblemCalBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemCalBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProblemCalBackBinding>inflateInternal(inflater, R.layout.activity_problem_cal_back, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static ActivityProblemCalBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityProblemCalBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProblemCalBackBinding)bind(component, view, R.layout.activity_problem_cal_back);
  }
}
