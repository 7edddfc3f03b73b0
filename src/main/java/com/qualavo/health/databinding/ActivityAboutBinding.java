/*
 * Gives typed access to the views of the activity_about layout, namely four SettingBar rows and
 * two TextView labels. The fields are filled once by the constructor from views that a subclass
 * finds in the tree. Callers create an instance by inflating the layout or by binding an already
 * inflated view; the overloads without a component pass DataBindingUtil's default component to the
 * ones that take it.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbJbhHealthPrivacyAgreement;

  @NonNull
  public final SettingBar sbJbhHealthUserAgreement;

  @NonNull
  public final SettingBar sbNewVersion;

  @NonNull
  public final SettingBar sbUsageGuidelines;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvVersion;

  /**
   * The six views are matched to fields only by their position in this list, so a subclass must
   * pass them in exactly this order.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbJbhHealthPrivacyAgreement, SettingBar sbJbhHealthUserAgreement,
      SettingBar sbNewVersion, SettingBar sbUsageGuidelines, TextView tvBeian, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbJbhHealthPrivacyAgreement = sbJbhHealthPrivacyAgreement;
    this.sbJbhHealthUserAgreement = sbJbhHealthUserAgreement;
    this.sbNewVersion = sbNewVersion;
    this.sbUsageGuidelines = sbUsageGuidelines;
    this.tvBeian = tvBeian;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is attached under root; when it is false it is returned
    // detached and root only provides layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_about, since the base bind resolves the binding for
    // that layout id.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
