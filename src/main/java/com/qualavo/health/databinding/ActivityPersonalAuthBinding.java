/*
 * Exposes every id'd view of the activity_personal_auth layout as a public final field and
 * provides the static factories that create or attach a binding for that layout. The inflate
 * overloads all end in inflateInternal with the same layout resource and differ only in parent and
 * attach arguments. The bind overloads wrap a view that is already inflated. The concrete subclass
 * supplies the view references through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract so the subclass owns the dirty-flag and variable handling; the view fields are set once
 * at construction and never reassigned.
 */
public abstract class ActivityPersonalAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etLeaderName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etServerContent;

  @NonNull
  public final ShapeLinearLayout llCompany;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ShapeLinearLayout llServiceContent;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final SettingBar sbAge;

  @NonNull
  public final SettingBar sbCompany;

  @NonNull
  public final SettingBar sbLegalPerson;

  @NonNull
  public final SettingBar sbName;

  @NonNull
  public final SettingBar sbServiceRange;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final ShapeLinearLayout sllAuth;

  @NonNull
  public final TitleBar tbAuth;

  @NonNull
  public final TagFlowLayout tflServiceRange;

  @NonNull
  public final TextView tvCertificationServiceAgreement;

  @NonNull
  public final TextView tvExtraDes;

  /**
   * Stores each view the subclass has already cast; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityPersonalAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etAge, EditText etLeaderName, EditText etName, EditText etPhone,
      EditText etServerContent, ShapeLinearLayout llCompany, LinearLayout llNotice,
      ShapeLinearLayout llServiceContent, RecyclerView rvPhotos, SettingBar sbAge,
      SettingBar sbCompany, SettingBar sbLegalPerson, SettingBar sbName, SettingBar sbServiceRange,
      SettingBar sbSex, ShapeLinearLayout sllAuth, TitleBar tbAuth, TagFlowLayout tflServiceRange,
      TextView tvCertificationServiceAgreement, TextView tvExtraDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etAge = etAge;
    this.etLeaderName = etLeaderName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etServerContent = etServerContent;
    this.llCompany = llCompany;
    this.llNotice = llNotice;
    this.llServiceContent = llServiceContent;
    this.rvPhotos = rvPhotos;
    this.sbAge = sbAge;
    this.sbCompany = sbCompany;
    this.sbLegalPerson = sbLegalPerson;
    this.sbName = sbName;
    this.sbServiceRange = sbServiceRange;
    this.sbSex = sbSex;
    this.sllAuth = sllAuth;
    this.tbAuth = tbAuth;
    this.tflServiceRange = tflServiceRange;
    this.tvCertificationServiceAgreement = tvCertificationServiceAgreement;
    this.tvExtraDes = tvExtraDes;
  }

  /**
   * Uses the default component registered with DataBindingUtil; with attachToRoot true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component explicitly is deprecated; inflateInternal inflates the layout and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAuthBinding>inflateInternal(inflater, R.layout.activity_personal_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAuthBinding>inflateInternal(inflater, R.layout.activity_personal_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again with the default component.
   */
  public static ActivityPersonalAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityPersonalAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalAuthBinding)bind(component, view, R.layout.activity_personal_auth);
  }
}
