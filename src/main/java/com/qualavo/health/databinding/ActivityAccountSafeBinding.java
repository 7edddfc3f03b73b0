/*
 * Binds the activity_account_safe layout to three view fields, namely two SettingBar rows and a
 * log-off button, and also holds one bindable AccountSafeViewModel variable. The views are fixed
 * at construction, while the view model is set afterwards through the abstract setter that a
 * subclass implements. Instances come from the inflate overloads or from bind, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.mine.setting.account.AccountSafeViewModel;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbEmailSafe;

  @NonNull
  public final ShapeButton sbLogOff;

  @NonNull
  public final SettingBar sbMobilSafe;

  @Bindable
  protected AccountSafeViewModel mAccountSafeViewModel;

  /**
   * The views are assigned by their position in this list, so a subclass must keep the order
   * sbEmailSafe, sbLogOff, sbMobilSafe.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbEmailSafe, ShapeButton sbLogOff, SettingBar sbMobilSafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbEmailSafe = sbEmailSafe;
    this.sbLogOff = sbLogOff;
    this.sbMobilSafe = sbMobilSafe;
  }

  /**
   * Implemented by a subclass, which decides what happens besides storing the model.
   */
  public abstract void setAccountSafeViewModel(@Nullable AccountSafeViewModel accountSafeViewModel);

  @Nullable
  public AccountSafeViewModel getAccountSafeViewModel() {
    return mAccountSafeViewModel;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false it is
    // returned on its own and root only lends its layout params.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_account_safe, the layout id the base bind resolves.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
