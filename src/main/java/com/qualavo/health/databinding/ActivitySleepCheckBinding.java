/*
 * Declares the sleep-check screen's view handles and its one layout variable, a
 * SleepCheckViewModel held in mVm. The concrete subclass fills the final view fields through this
 * constructor and implements setVm. getVm returns whatever is currently stored in mVm. The inflate
 * and bind factories create or wrap an R.layout.activity_sleep_check tree, with the non-deprecated
 * overloads supplying DataBindingUtil.getDefaultComponent().
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.sleep.SleepCheckViewModel;
import com.qualavo.health.ui.health.view.HomeLinChartLayout;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;

public abstract class ActivitySleepCheckBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final HomeLinChartLayout hllSleep;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final TitleBar tbSleep;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeepPercentage;

  @NonNull
  public final TextView tvDeepSleepHour;

  @NonNull
  public final TextView tvDeepSleepMin;

  @NonNull
  public final TextView tvDeepStatus;

  @NonNull
  public final TextView tvLeaveBed;

  @NonNull
  public final TextView tvLeaveStatus;

  /**
   * Hours and minutes sit in separate TextViews, for example tvNoOneHour and tvNoOneMin, so each
   * one has to be filled on its own.
   */
  @NonNull
  public final TextView tvNoOneHour;

  @NonNull
  public final TextView tvNoOneMin;

  @NonNull
  public final TextView tvShadowPercentage;

  @NonNull
  public final TextView tvShadowSleepHour;

  @NonNull
  public final TextView tvShadowSleepMin;

  @NonNull
  public final TextView tvShadowStatus;

  @NonNull
  public final TextView tvShadowTitle;

  @NonNull
  public final TextView tvSleepDes;

  @NonNull
  public final BoldTextView tvSleepDesTitle;

  @NonNull
  public final TextView tvSleepScore;

  @NonNull
  public final TextView tvTotalStatus;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvWakeHour;

  @NonNull
  public final TextView tvWakeMin;

  @Bindable
  protected SleepCheckViewModel mVm;

  /**
   * The parameters arrive in alphabetical field order and are stored one to one; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivitySleepCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeLinChartLayout hllSleep, ImageView ivSelectDate, TitleBar tbSleep, TextView tvDate,
      TextView tvDeepPercentage, TextView tvDeepSleepHour, TextView tvDeepSleepMin,
      TextView tvDeepStatus, TextView tvLeaveBed, TextView tvLeaveStatus, TextView tvNoOneHour,
      TextView tvNoOneMin, TextView tvShadowPercentage, TextView tvShadowSleepHour,
      TextView tvShadowSleepMin, TextView tvShadowStatus, TextView tvShadowTitle, TextView tvSleepDes,
      BoldTextView tvSleepDesTitle, TextView tvSleepScore, TextView tvTotalStatus,
      TextView tvTotalTime, TextView tvWakeHour, TextView tvWakeMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hllSleep = hllSleep;
    this.ivSelectDate = ivSelectDate;
    this.tbSleep = tbSleep;
    this.tvDate = tvDate;
    this.tvDeepPercentage = tvDeepPercentage;
    this.tvDeepSleepHour = tvDeepSleepHour;
    this.tvDeepSleepMin = tvDeepSleepMin;
    this.tvDeepStatus = tvDeepStatus;
    this.tvLeaveBed = tvLeaveBed;
    this.tvLeaveStatus = tvLeaveStatus;
    this.tvNoOneHour = tvNoOneHour;
    this.tvNoOneMin = tvNoOneMin;
    this.tvShadowPercentage = tvShadowPercentage;
    this.tvShadowSleepHour = tvShadowSleepHour;
    this.tvShadowSleepMin = tvShadowSleepMin;
    this.tvShadowStatus = tvShadowStatus;
    this.tvShadowTitle = tvShadowTitle;
    this.tvSleepDes = tvSleepDes;
    this.tvSleepDesTitle = tvSleepDesTitle;
    this.tvSleepScore = tvSleepScore;
    this.tvTotalStatus = tvTotalStatus;
    this.tvTotalTime = tvTotalTime;
    this.tvWakeHour = tvWakeHour;
    this.tvWakeMin = tvWakeMin;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and reflected in the
   * views; the parameter may be null.
   */
  public abstract void setVm(@Nullable SleepCheckViewModel vm);

  @Nullable
  public SleepCheckViewModel getVm() {
    // Returns the stored reference as is, which may be null.
    return mVm;
  }

  @NonNull
  public static ActivitySleepCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySleepCheckBinding>inflateInternal(inflater, R.layout.activity_sleep_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySleepCheckBinding>inflateInternal(inflater, R.layout.activity_sleep_check, null, false, component);
  }

  public static ActivitySleepCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sleep_check tree for this cast to hold; the layout
    // id selects which binding is built.
    return (ActivitySleepCheckBinding)bind(component, view, R.layout.activity_sleep_check);
  }
}
