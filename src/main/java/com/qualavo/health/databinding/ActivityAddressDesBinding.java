/*
 * Exposes the views of the activity_address_des layout as final fields: three EditText inputs, a
 * location ImageView, a phone-prefix row and its TextView, a SwitchButton, a save ShapeButton, a
 * TitleBar and an area TextView. The constructor assigns all ten once, from views that a subclass
 * has located in the tree. Callers get an instance by inflating the layout or by binding a view
 * tree that is already inflated; the overloads without a component parameter fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class ActivityAddressDesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAreaDes;

  @NonNull
  public final EditText etMobileNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llPhoneHead;

  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final ShapeButton sbSaveAddress;

  @NonNull
  public final TitleBar tbAddressDes;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPhoneHead;

  /**
   * The ten views are matched to fields only by position, so a subclass that changes the order
   * would put, for example, the name box into etMobileNum without any error, since both are
   * EditText.
   */
  protected ActivityAddressDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAreaDes, EditText etMobileNum, EditText etName, ImageView ivLocation,
      LinearLayout llPhoneHead, SwitchButton sbOpen, ShapeButton sbSaveAddress,
      TitleBar tbAddressDes, TextView tvArea, TextView tvPhoneHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAreaDes = etAreaDes;
    this.etMobileNum = etMobileNum;
    this.etName = etName;
    this.ivLocation = ivLocation;
    this.llPhoneHead = llPhoneHead;
    this.sbOpen = sbOpen;
    this.sbSaveAddress = sbSaveAddress;
    this.tbAddressDes = tbAddressDes;
    this.tvArea = tvArea;
    this.tvPhoneHead = tvPhoneHead;
  }

  @NonNull
  public static ActivityAddressDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false root only
    // supplies layout params and the tree is returned detached.
    return ViewDataBinding.<ActivityAddressDesBinding>inflateInternal(inflater, R.layout.activity_address_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the caller must attach the returned root, for instance through
    // setContentView.
    return ViewDataBinding.<ActivityAddressDesBinding>inflateInternal(inflater, R.layout.activity_address_des, null, false, component);
  }

  public static ActivityAddressDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_address_des, because the base bind
    // looks up the binding registered for that layout id.
    return (ActivityAddressDesBinding)bind(component, view, R.layout.activity_address_des);
  }
}
