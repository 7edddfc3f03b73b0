/*
 * Binds the activity_common_modify layout to five view fields and to one bindable variable, a
 * LoginViewModel. The views are an account EditText, a phone header row, a next button, a title
 * bar and a code notice text. The subclass implements setLoginViewModel to store the model and
 * schedule a rebind. getLoginViewModel returns the stored reference, which is null until the
 * setter is called. The inflate and bind overloads use R.layout.activity_common_modify; the forms
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityCommonModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etModifyAccount;

  @NonNull
  public final LinearLayout llPhoneHead;

  @NonNull
  public final ShapeButton sbNext;

  @NonNull
  public final TitleBar tbCommonModify;

  @NonNull
  public final TextView tvCodeNotice;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields, such as LiveData, the
   * subclass registers.
   */
  protected ActivityCommonModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etModifyAccount, LinearLayout llPhoneHead, ShapeButton sbNext,
      TitleBar tbCommonModify, TextView tvCodeNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etModifyAccount = etModifyAccount;
    this.llPhoneHead = llPhoneHead;
    this.sbNext = sbNext;
    this.tbCommonModify = tbCommonModify;
    this.tvCodeNotice = tvCodeNotice;
  }

  /**
   * An implementation must assign mLoginViewModel and request a rebind, or views bound to the
   * model keep their old values.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // This is null until a model has been set.
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityCommonModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityCommonModifyBinding>inflateInternal(inflater, R.layout.activity_common_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonModifyBinding>inflateInternal(inflater, R.layout.activity_common_modify, null, false, component);
  }

  @NonNull
  public static ActivityCommonModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ActivityCommonModifyBinding)bind(component, view, R.layout.activity_common_modify);
  }
}
