/*
 * Gives typed access to the three LinearLayout sections of the fragment_approval_result layout,
 * which are named for approval in progress, approved and not passed. The class only stores the
 * views; which section is shown is decided by the code that uses the binding. Instances come from
 * the inflate overloads, which create a new tree, or from the bind overloads, which wrap an
 * existing one. Either way, a subclass's constructor sets the three final fields.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public abstract class FragmentApprovalResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final LinearLayout llNotPass;

  /**
   * The three sections arrive in alphabetical order of the field names, and a subclass must keep
   * that order because all three have the same type.
   */
  protected FragmentApprovalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llApproval, LinearLayout llApproved,
      LinearLayout llNotPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApproval = llApproval;
    this.llApproved = llApproved;
    this.llNotPass = llNotPass;
  }

  @NonNull
  public static FragmentApprovalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalResultBinding>inflateInternal(inflater, R.layout.fragment_approval_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the view itself.
    return ViewDataBinding.<FragmentApprovalResultBinding>inflateInternal(inflater, R.layout.fragment_approval_result, null, false, component);
  }

  public static FragmentApprovalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_approval_result; another layout makes the cast
    // fail.
    return (FragmentApprovalResultBinding)bind(component, view, R.layout.fragment_approval_result);
  }
}
