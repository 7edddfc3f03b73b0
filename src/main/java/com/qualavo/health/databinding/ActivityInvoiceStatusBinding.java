/*
 * Gives typed access to twenty-eight views of the activity_invoice_status layout: three Buttons,
 * an ImageView, three layout containers, eight SettingBar rows, a TitleBar and twelve text views,
 * two of them BoldTextView. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root through
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Whichever path is used, a subclass constructor passes
 * every view to the protected constructor, which stores each one in a final field marked @NonNull.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityInvoiceStatusBinding extends ViewDataBinding {
  /**
   * The three Button fields are separate views, and this class wires none of their clicks, so
   * listeners must be set by the code that holds this binding.
   */
  @NonNull
  public final Button btReplaceInvoice;

  @NonNull
  public final Button btSendEmail;

  @NonNull
  public final Button btUrgeInvoice;

  @NonNull
  public final ImageView ivInvoiceReview;

  @NonNull
  public final ShapeLinearLayout llAddress;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final ShapeFrameLayout llInvoiceReview;

  @NonNull
  public final SettingBar sbBankAccount;

  @NonNull
  public final SettingBar sbDutyParagraph;

  @NonNull
  public final SettingBar sbInvoiceRise;

  @NonNull
  public final SettingBar sbInvoiceType;

  @NonNull
  public final SettingBar sbOpenBank;

  @NonNull
  public final SettingBar sbRegisteredAddress;

  @NonNull
  public final SettingBar sbRegisteredPhone;

  @NonNull
  public final SettingBar sbRiseType;

  @NonNull
  public final TitleBar tbInvoiceStatus;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final BoldTextView tvAreaDes;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvInvoiceRise;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final TextView tvPreviewInvoice;

  @NonNull
  public final TextView tvRegisteredAddress;

  @NonNull
  public final TextView tvRegisteredPhone;

  /**
   * Parameters are grouped by prefix and sorted by name, and the subclass must supply all
   * twenty-eight in exactly this order. A swapped pair of same-typed views, such as two SettingBar
   * rows, would compile but bind each field to the other's view.
   */
  protected ActivityInvoiceStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btReplaceInvoice, Button btSendEmail, Button btUrgeInvoice,
      ImageView ivInvoiceReview, ShapeLinearLayout llAddress, LinearLayout llCustomerService,
      ShapeFrameLayout llInvoiceReview, SettingBar sbBankAccount, SettingBar sbDutyParagraph,
      SettingBar sbInvoiceRise, SettingBar sbInvoiceType, SettingBar sbOpenBank,
      SettingBar sbRegisteredAddress, SettingBar sbRegisteredPhone, SettingBar sbRiseType,
      TitleBar tbInvoiceStatus, TextView tvArea, BoldTextView tvAreaDes, TextView tvBankAccount,
      TextView tvDutyParagraph, TextView tvInvoiceRise, TextView tvMobile, TextView tvName,
      TextView tvOpenBank, BoldTextView tvOrderStatus, TextView tvPreviewInvoice,
      TextView tvRegisteredAddress, TextView tvRegisteredPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one for one. Adding a view to the layout therefore
    // needs a new field, a new parameter and a new assignment here.
    this.btReplaceInvoice = btReplaceInvoice;
    this.btSendEmail = btSendEmail;
    this.btUrgeInvoice = btUrgeInvoice;
    this.ivInvoiceReview = ivInvoiceReview;
    this.llAddress = llAddress;
    this.llCustomerService = llCustomerService;
    this.llInvoiceReview = llInvoiceReview;
    this.sbBankAccount = sbBankAccount;
    this.sbDutyParagraph = sbDutyParagraph;
    this.sbInvoiceRise = sbInvoiceRise;
    this.sbInvoiceType = sbInvoiceType;
    this.sbOpenBank = sbOpenBank;
    this.sbRegisteredAddress = sbRegisteredAddress;
    this.sbRegisteredPhone = sbRegisteredPhone;
    this.sbRiseType = sbRiseType;
    this.tbInvoiceStatus = tbInvoiceStatus;
    this.tvArea = tvArea;
    this.tvAreaDes = tvAreaDes;
    this.tvBankAccount = tvBankAccount;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvInvoiceRise = tvInvoiceRise;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOpenBank = tvOpenBank;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPreviewInvoice = tvPreviewInvoice;
    this.tvRegisteredAddress = tvRegisteredAddress;
    this.tvRegisteredPhone = tvRegisteredPhone;
  }

  @NonNull
  public static ActivityInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which is read fresh on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is placed inside root and its binding is still returned;
    // with false, root only provides layout parameters.
    return ViewDataBinding.<ActivityInvoiceStatusBinding>inflateInternal(inflater, R.layout.activity_invoice_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means there are no parent layout parameters and no attachment, so the caller
    // adds getRoot() to a container later.
    return ViewDataBinding.<ActivityInvoiceStatusBinding>inflateInternal(inflater, R.layout.activity_invoice_status, null, false, component);
  }

  public static ActivityInvoiceStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_invoice_status.
    return (ActivityInvoiceStatusBinding)bind(component, view, R.layout.activity_invoice_status);
  }
}
