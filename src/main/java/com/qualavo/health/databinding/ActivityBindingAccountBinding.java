/*
 * Holds typed references to seven views of the activity_binding_account layout and a bindable
 * LoginViewModel, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The concrete subclass stores the view model through setLoginViewModel, and
 * getLoginViewModel reads it back.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.login.LoginViewModel;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBindingAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llPhoneHead;

  @NonNull
  public final ShapeButton sbBind;

  @NonNull
  public final BoldTextView tvBindTitle;

  @NonNull
  public final BoldTextView tvGetCode;

  @NonNull
  public final TextView tvSkip;

  /**
   * Written only through setLoginViewModel in the subclass; null is allowed and leaves both edit
   * texts without a source value.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The view arguments come from slots of the mapped bindings array and are stored as final, so
   * they never change after construction; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityBindingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, LinearLayout llPhoneHead, ShapeButton sbBind,
      BoldTextView tvBindTitle, BoldTextView tvGetCode, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.llPhoneHead = llPhoneHead;
    this.sbBind = sbBind;
    this.tvBindTitle = tvBindTitle;
    this.tvGetCode = tvGetCode;
    this.tvSkip = tvSkip;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Returns null until a model has been set.
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityBindingAccountBinding>inflateInternal(inflater, R.layout.activity_binding_account, null, false, component);
  }

  @NonNull
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingAccountBinding>inflateInternal(inflater, R.layout.activity_binding_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_binding_account.
    return (ActivityBindingAccountBinding)bind(component, view, R.layout.activity_binding_account);
  }
}
