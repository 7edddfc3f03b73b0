/*
 * Exposes typed, final references to the views of layout R.layout.activity_apply_community, such
 * as the EditText fields, the SettingBar rows and the ShapeButton sbApply. Its static inflate and
 * bind factories all pass the same layout id to ViewDataBinding, so the result is always bound to
 * that layout. The concrete subclass supplies the views through the protected constructor in a
 * fixed parameter order.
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

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityApplyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etManagerName;

  @NonNull
  public final EditText etManagerPhone;

  @NonNull
  public final EditText etManagerWechat;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final SettingBar sbAge;

  @NonNull
  public final ShapeButton sbApply;

  @NonNull
  public final SettingBar sbLegalPerson;

  @NonNull
  public final SettingBar sbLocation;

  @NonNull
  public final SettingBar sbName;

  @NonNull
  public final SettingBar sbQcode;

  @NonNull
  public final SettingBar sbServiceTime;

  @NonNull
  public final ShapeRelativeLayout srlQcode;

  @NonNull
  public final TextView tvArea;

  /**
   * Five EditText parameters and six SettingBar parameters come in a row, so a reordered argument
   * list still compiles but points fields at the wrong views. The subclass's casts must follow
   * this order exactly.
   */
  protected ActivityApplyCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etManagerName, EditText etManagerPhone,
      EditText etManagerWechat, EditText etName, LinearLayout llCommunity, SettingBar sbAge,
      ShapeButton sbApply, SettingBar sbLegalPerson, SettingBar sbLocation, SettingBar sbName,
      SettingBar sbQcode, SettingBar sbServiceTime, ShapeRelativeLayout srlQcode, TextView tvArea) {
    // The base constructor runs before any field is assigned, and each field is then set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etManagerName = etManagerName;
    this.etManagerPhone = etManagerPhone;
    this.etManagerWechat = etManagerWechat;
    this.etName = etName;
    this.llCommunity = llCommunity;
    this.sbAge = sbAge;
    this.sbApply = sbApply;
    this.sbLegalPerson = sbLegalPerson;
    this.sbLocation = sbLocation;
    this.sbName = sbName;
    this.sbQcode = sbQcode;
    this.sbServiceTime = sbServiceTime;
    this.srlQcode = srlQcode;
    this.tvArea = tvArea;
  }

  @NonNull
  public static ActivityApplyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCommunityBinding>inflateInternal(inflater, R.layout.activity_apply_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityApplyCommunityBinding>inflateInternal(inflater, R.layout.activity_apply_community, null, false, component);
  }

  /**
   * Binds to a tree already inflated from activity_apply_community, without inflating the layout
   * again.
   */
  public static ActivityApplyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to an ActivityApplyCommunityBinding.
    return (ActivityApplyCommunityBinding)bind(component, view, R.layout.activity_apply_community);
  }
}
