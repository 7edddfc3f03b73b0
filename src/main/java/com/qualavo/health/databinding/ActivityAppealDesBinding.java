/*
 * Holds typed references to the views of layout R.layout.activity_appeal_des and offers static
 * factories that create or attach a binding for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the layout
 * and the binding type stay paired. The concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one once in a final field. Callers then read the fields
 * directly instead of calling findViewById.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityAppealDesBinding extends ViewDataBinding {
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ShapeButton btSupplement;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llReturnTime;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ShapeLinearLayout sllOrderPrice;

  @NonNull
  public final ShapeLinearLayout sllPhotos;

  @NonNull
  public final TitleBar tbConfirmOrder;

  @NonNull
  public final TextView tvAppealNo;

  @NonNull
  public final TextView tvAppealReason;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCompensation;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvServiceCondition;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The subclass must pass the views in exactly this parameter order. Two arguments share a type,
   * such as llPayTime and llReturnTime, so a swapped pair still compiles but binds the wrong view.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityAppealDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRevoke, ShapeButton btSupplement, LinearLayout llDynamic, LinearLayout llPayTime,
      LinearLayout llReturnTime, LinearLayout llTwoBtn, RelativeLayout rlBottom,
      RecyclerView rvPhotos, ShapeLinearLayout sllOrderPrice, ShapeLinearLayout sllPhotos,
      TitleBar tbConfirmOrder, TextView tvAppealNo, TextView tvAppealReason, TextView tvApplyTime,
      TextView tvCompensation, TextView tvCopy, TextView tvCopy2, TextView tvDiscounts,
      TextView tvDynamicContent, TextView tvDynamicTitle, BoldTextView tvName, TextView tvOrderNum,
      TextView tvReturnTime, TextView tvServiceCondition, TextView tvServiceTime,
      BoldTextView tvStatus, TextView tvTotalPrice) {
    // Java requires the base constructor to run first. Only after it returns are the view fields
    // written, and each is written exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.btSupplement = btSupplement;
    this.llDynamic = llDynamic;
    this.llPayTime = llPayTime;
    this.llReturnTime = llReturnTime;
    this.llTwoBtn = llTwoBtn;
    this.rlBottom = rlBottom;
    this.rvPhotos = rvPhotos;
    this.sllOrderPrice = sllOrderPrice;
    this.sllPhotos = sllPhotos;
    this.tbConfirmOrder = tbConfirmOrder;
    this.tvAppealNo = tvAppealNo;
    this.tvAppealReason = tvAppealReason;
    this.tvApplyTime = tvApplyTime;
    this.tvCompensation = tvCompensation;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvDiscounts = tvDiscounts;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvReturnTime = tvReturnTime;
    this.tvServiceCondition = tvServiceCondition;
    this.tvServiceTime = tvServiceTime;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ActivityAppealDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root and root is returned as the
   * parent. When it is false, root only supplies layout parameters, and the caller must add the
   * view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAppealDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealDesBinding>inflateInternal(inflater, R.layout.activity_appeal_des, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityAppealDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the returned binding's root is
    // detached.
    return ViewDataBinding.<ActivityAppealDesBinding>inflateInternal(inflater, R.layout.activity_appeal_des, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from activity_appeal_des, for example
   * through setContentView, rather than inflating a second copy.
   */
  public static ActivityAppealDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to an ActivityAppealDesBinding instance; a view
    // from another layout would not produce one.
    return (ActivityAppealDesBinding)bind(component, view, R.layout.activity_appeal_des);
  }
}
