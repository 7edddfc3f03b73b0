/*
 * Gives typed access to the 25 views of the activity_open_invoice layout, including six EditTexts,
 * seven SettingBars, a CheckBox, a ShapeButton, a TitleBar and several text views. A binding is
 * obtained by inflating the layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload hands the same layout id to ViewDataBinding, which creates the
 * concrete subclass that fills the fields through the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityOpenInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDetail;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etInvoiceRise;

  @NonNull
  public final EditText etOpenBank;

  @NonNull
  public final EditText etRegisteredAddress;

  @NonNull
  public final EditText etRegisteredPhone;

  @NonNull
  public final ImageView ivJumpToAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final ShapeButton sbApplyInvoice;

  @NonNull
  public final SettingBar sbBankAccount;

  @NonNull
  public final SettingBar sbDutyParagraph;

  @NonNull
  public final SettingBar sbOpenBank;

  @NonNull
  public final SettingBar sbRefundReason;

  @NonNull
  public final SettingBar sbRegisteredAddress;

  @NonNull
  public final SettingBar sbRegisteredPhone;

  @NonNull
  public final SettingBar sbRiseType;

  @NonNull
  public final ShapeLinearLayout sllAddressSelect;

  @NonNull
  public final TitleBar tbRefundReturns;

  @NonNull
  public final BoldTextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final BoldTextView tvAreaDes;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters follow the fields' alphabetical order, so runs of one type sit side by side: six
   * EditTexts, seven SettingBars and three plain TextViews. Passing two same-typed views in
   * swapped positions compiles without error, so a subclass has to pair each argument with its
   * field by name. Every field is NonNull, so all 25 views must exist in each variant of the
   * layout.
   */
  protected ActivityOpenInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDetail, EditText etBankAccount, EditText etDutyParagraph, EditText etInvoiceRise,
      EditText etOpenBank, EditText etRegisteredAddress, EditText etRegisteredPhone,
      ImageView ivJumpToAddress, LinearLayout llAddress, ShapeButton sbApplyInvoice,
      SettingBar sbBankAccount, SettingBar sbDutyParagraph, SettingBar sbOpenBank,
      SettingBar sbRefundReason, SettingBar sbRegisteredAddress, SettingBar sbRegisteredPhone,
      SettingBar sbRiseType, ShapeLinearLayout sllAddressSelect, TitleBar tbRefundReturns,
      BoldTextView tvAddress, TextView tvArea, BoldTextView tvAreaDes, TextView tvDefault,
      TextView tvName, TextView tvPhone) {
    // The observable-field count goes to the parent first; the view fields can be assigned only
    // after super has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDetail = cbDetail;
    this.etBankAccount = etBankAccount;
    this.etDutyParagraph = etDutyParagraph;
    this.etInvoiceRise = etInvoiceRise;
    this.etOpenBank = etOpenBank;
    this.etRegisteredAddress = etRegisteredAddress;
    this.etRegisteredPhone = etRegisteredPhone;
    this.ivJumpToAddress = ivJumpToAddress;
    this.llAddress = llAddress;
    this.sbApplyInvoice = sbApplyInvoice;
    this.sbBankAccount = sbBankAccount;
    this.sbDutyParagraph = sbDutyParagraph;
    this.sbOpenBank = sbOpenBank;
    this.sbRefundReason = sbRefundReason;
    this.sbRegisteredAddress = sbRegisteredAddress;
    this.sbRegisteredPhone = sbRegisteredPhone;
    this.sbRiseType = sbRiseType;
    this.sllAddressSelect = sllAddressSelect;
    this.tbRefundReturns = tbRefundReturns;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAreaDes = tvAreaDes;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload; with attachToRoot
    // true the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link to the XML, so renaming activity_open_invoice affects every
    // inflate and bind overload.
    return ViewDataBinding.<ActivityOpenInvoiceBinding>inflateInternal(inflater, R.layout.activity_open_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes only an inflater and forwards with the default component, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the hierarchy, for
    // example with setContentView.
    return ViewDataBinding.<ActivityOpenInvoiceBinding>inflateInternal(inflater, R.layout.activity_open_invoice, null, false, component);
  }

  public static ActivityOpenInvoiceBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be the root of an inflated
    // activity_open_invoice hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a view from another layout
    // cannot yield a usable binding.
    return (ActivityOpenInvoiceBinding)bind(component, view, R.layout.activity_open_invoice);
  }
}
