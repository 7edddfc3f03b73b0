/*
 * Declares the typed view fields and the login view model variable for the login screen, plus the
 * static ways to get an instance. Each inflate overload ends in inflateInternal with
 * R.layout.activity_login, and bind attaches to an already inflated view. Callers set the model
 * with setLoginViewModel, which the subclass implements, and read it back with getLoginViewModel.
 * Every inflate or bind without a component passes DataBindingUtil's default component, which is
 * null unless one was set.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.qualavo.health.ui.login.LoginViewModel;
import com.qualavo.widget.view.BoldTextView;

/**
 * Typed holder for R.layout.activity_login. The account and code fields are bound both ways to
 * the login view model, and the area code text follows its areaCode.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayout llPhoneHead;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ShapeLinearLayout sllAccount;

  @NonNull
  public final BoldTextView tvGetCode;

  @NonNull
  public final BoldTextView tvIAgree;

  /**
   * Written by the subclass's setLoginViewModel, which also schedules the rebind.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etAccount, EditText etCode, ImageView ivLogin,
      LinearLayout llPhoneHead, RelativeLayout rlContainer, ShapeLinearLayout sllAccount,
      BoldTextView tvGetCode, BoldTextView tvIAgree) {
    // The local field count tells the parent how many observable slots to reserve for LiveData
    // watching.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.ivLogin = ivLogin;
    this.llPhoneHead = llPhoneHead;
    this.rlContainer = rlContainer;
    this.sllAccount = sllAccount;
    this.tvGetCode = tvGetCode;
    this.tvIAgree = tvIAgree;
  }

  /**
   * Abstract so the generated subclass can store the model, set its dirty bit and schedule a
   * rebind in one place.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Null until setLoginViewModel is called or after it was called with null.
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the binding class registered
    // for this layout id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view inflated without data binding, such as one passed to setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
