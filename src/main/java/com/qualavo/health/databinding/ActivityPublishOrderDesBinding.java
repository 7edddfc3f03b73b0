/*
 * Declares public final references to the 38 views of activity_publish_order_des, from buttons and
 * containers to text fields, a RecyclerView and a TitleBar. It also provides static factories that
 * build a binding for that layout. The factories come in pairs: each overload without a component
 * asks DataBindingUtil for the default one and forwards to its partner. The partner passes the
 * layout id to inflateInternal or bind. A concrete subclass looks up the views and hands them to
 * the protected constructor, after which the fields never change.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPublishOrderDesBinding extends ViewDataBinding {
  /**
   * Declared as ShapeButton, like btToPay, while btCancelTwo is a plain Button, so callers can use
   * ShapeButton methods on these two without a cast.
   */
  @NonNull
  public final ShapeButton btCancelOne;

  @NonNull
  public final Button btCancelTwo;

  @NonNull
  public final ShapeButton btToPay;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView ivDocument;

  /**
   * Of the layout fields, only llCancel and llServer are ShapeLinearLayout; the other ll fields
   * and rlBottom use plain platform layouts.
   */
  @NonNull
  public final ShapeLinearLayout llCancel;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llOneBtn;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llReturnTime;

  @NonNull
  public final ShapeLinearLayout llServer;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This class sets no adapter on the list; the caller has to attach one before any item is shown.
   */
  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final TitleBar tbConfirmOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelPerson;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTime;

  /**
   * tvCheck, tvNotes, tvSingle and tvUrgent are ShapeTextView, and tvOrderStatus, tvServerName and
   * tvTitle are BoldTextView; all other tv fields are plain TextView.
   */
  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final ShapeTextView tvNotes;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProof;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final BoldTextView tvServerName;

  @NonNull
  public final TextView tvServiceCondition;

  @NonNull
  public final ShapeTextView tvSingle;

  @NonNull
  public final TextView tvStime;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final ShapeTextView tvUrgent;

  /**
   * After the three base arguments come 38 views in a fixed order. Many neighbours share the
   * TextView type, so swapping two of them still compiles but binds each field to the other's
   * view.
   */
  protected ActivityPublishOrderDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btCancelOne, Button btCancelTwo, ShapeButton btToPay,
      CircleImageView circleImageView, ImageView ivDocument, ShapeLinearLayout llCancel,
      LinearLayout llCard, LinearLayout llOneBtn, LinearLayout llPayTime, LinearLayout llReturnTime,
      ShapeLinearLayout llServer, LinearLayout llTwoBtn, RelativeLayout rlBottom,
      RecyclerView rvProof, TitleBar tbConfirmOrder, TextView tvAddress, TextView tvCancelPerson,
      TextView tvCancelReason, TextView tvCancelTime, ShapeTextView tvCheck, TextView tvCopy,
      TextView tvCreateTime, TextView tvDiscounts, ShapeTextView tvNotes, TextView tvOrderNum,
      BoldTextView tvOrderStatus, TextView tvPayTime, TextView tvPhone, TextView tvProof,
      TextView tvRealPrice, TextView tvReturnTime, BoldTextView tvServerName,
      TextView tvServiceCondition, ShapeTextView tvSingle, TextView tvStime, BoldTextView tvTitle,
      TextView tvTotalPrice, ShapeTextView tvUrgent) {
    // The base constructor runs first, so ViewDataBinding has its root and component before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelOne = btCancelOne;
    this.btCancelTwo = btCancelTwo;
    this.btToPay = btToPay;
    this.circleImageView = circleImageView;
    this.ivDocument = ivDocument;
    this.llCancel = llCancel;
    this.llCard = llCard;
    this.llOneBtn = llOneBtn;
    this.llPayTime = llPayTime;
    this.llReturnTime = llReturnTime;
    this.llServer = llServer;
    this.llTwoBtn = llTwoBtn;
    this.rlBottom = rlBottom;
    this.rvProof = rvProof;
    this.tbConfirmOrder = tbConfirmOrder;
    this.tvAddress = tvAddress;
    this.tvCancelPerson = tvCancelPerson;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTime = tvCancelTime;
    this.tvCheck = tvCheck;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscounts = tvDiscounts;
    this.tvNotes = tvNotes;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvProof = tvProof;
    this.tvRealPrice = tvRealPrice;
    this.tvReturnTime = tvReturnTime;
    this.tvServerName = tvServerName;
    this.tvServiceCondition = tvServiceCondition;
    this.tvSingle = tvSingle;
    this.tvStime = tvStime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUrgent = tvUrgent;
  }

  @NonNull
  public static ActivityPublishOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the work is done by the overload below, which holds the
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree takes layout params from root but is not added to it;
    // root may be null.
    return ViewDataBinding.<ActivityPublishOrderDesBinding>inflateInternal(inflater, R.layout.activity_publish_order_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishOrderDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout params until the caller adds it
    // to one.
    return ViewDataBinding.<ActivityPublishOrderDesBinding>inflateInternal(inflater, R.layout.activity_publish_order_des, null, false, component);
  }

  /**
   * For a view already inflated from this layout; wraps it in a binding using the default
   * component.
   */
  public static ActivityPublishOrderDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishOrderDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view comes from activity_publish_order_des; the component
    // goes through untouched as an Object.
    return (ActivityPublishOrderDesBinding)bind(component, view, R.layout.activity_publish_order_des);
  }
}
