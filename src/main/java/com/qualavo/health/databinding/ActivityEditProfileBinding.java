/*
 * Holds the edit profile screen's views as public final fields: a circular headshot, nickname,
 * height and weight inputs, setting bars for birth, country-like region, sex, height and weight, a
 * save button and the layout that wraps the bars. It also holds two @Bindable variables, a click
 * proxy and an EditProfileViewModel, whose setters are abstract and left to a concrete subclass.
 * The getters return whatever that subclass stored. The inflate and bind overloads all target
 * R.layout.activity_edit_profile and use the default component when none is passed.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.mine.edit.EditProfileActivity;
import com.qualavo.health.ui.mine.edit.EditProfileViewModel;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleIvHeadshot;

  @NonNull
  public final EditText etHigh;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final SettingBar sbBirth;

  @NonNull
  public final SettingBar sbCounty;

  @NonNull
  public final SettingBar sbHigh;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final SettingBar sbWeight;

  @NonNull
  public final ShapeLinearLayout settingBarSLL;

  /**
   * Click handler object for the layout; it is null until setClick stores one.
   */
  @Bindable
  protected EditProfileActivity.ClickProxy mClick;

  /**
   * View model for the layout; it is null until setEditProfileViewModel stores one.
   */
  @Bindable
  protected EditProfileViewModel mEditProfileViewModel;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleIvHeadshot, EditText etHigh, EditText etNick, EditText etWeight,
      SettingBar sbBirth, SettingBar sbCounty, SettingBar sbHigh, ShapeButton sbSave,
      SettingBar sbSex, SettingBar sbWeight, ShapeLinearLayout settingBarSLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadshot = circleIvHeadshot;
    this.etHigh = etHigh;
    this.etNick = etNick;
    this.etWeight = etWeight;
    this.sbBirth = sbBirth;
    this.sbCounty = sbCounty;
    this.sbHigh = sbHigh;
    this.sbSave = sbSave;
    this.sbSex = sbSex;
    this.sbWeight = sbWeight;
    this.settingBarSLL = settingBarSLL;
  }

  /**
   * Returns the stored proxy without copying it, or null before setClick is called.
   */
  @Nullable
  public EditProfileActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public EditProfileViewModel getEditProfileViewModel() {
    return mEditProfileViewModel;
  }

  /**
   * The implementing subclass is expected to store the value in mClick.
   */
  public abstract void setClick(@Nullable EditProfileActivity.ClickProxy click);

  /**
   * The implementing subclass is expected to store the value in mEditProfileViewModel.
   */
  public abstract void setEditProfileViewModel(@Nullable EditProfileViewModel editProfileViewModel);

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root view with no parent layout
    // params.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_edit_profile layout.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
