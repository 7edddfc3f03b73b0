/*
 * Holds typed, final references to the forty id-tagged views of the activity_health_record layout,
 * among them a TitleBar, two ImageViews, a ProgressBar, five LinearLayouts and many TextViews. The
 * static inflate and bind methods are the way to get an instance. The overloads without a
 * component pass DataBindingUtil's default component to deprecated twins, which call
 * ViewDataBinding. A subclass such as ActivityHealthRecordBindingImpl locates the views and passes
 * them to the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;

/**
 * Fields are listed alphabetically by name. The subclass's slot numbers follow a different order,
 * so the two lists do not line up one to one.
 */
public abstract class ActivityHealthRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout circularFL;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llBs;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TitleBar tbHealthReport;

  /**
   * Five prefixes (Bo, Bp, Bs, Hr and Temperature) each get an Avg, a Highest and a Lowest
   * TextView, fifteen views in all.
   */
  @NonNull
  public final TextView tvBoAvg;

  @NonNull
  public final TextView tvBoHighest;

  @NonNull
  public final TextView tvBoLowest;

  @NonNull
  public final TextView tvBpAvg;

  @NonNull
  public final TextView tvBpHighest;

  @NonNull
  public final TextView tvBpLowest;

  @NonNull
  public final TextView tvBsAvg;

  @NonNull
  public final TextView tvBsHighest;

  @NonNull
  public final TextView tvBsLowest;

  @NonNull
  public final TextView tvCalorieConsumption;

  /**
   * Deep, Shadow, Move and Wake each come as an H and an M TextView pair.
   */
  @NonNull
  public final TextView tvDeepH;

  @NonNull
  public final TextView tvDeepM;

  @NonNull
  public final TextView tvHealthDes;

  /**
   * Only tvHealthScore and tvHealthTitle use BoldTextView; every other text field is a plain
   * TextView.
   */
  @NonNull
  public final BoldTextView tvHealthScore;

  @NonNull
  public final BoldTextView tvHealthTitle;

  @NonNull
  public final TextView tvHrAvg;

  @NonNull
  public final TextView tvHrHighest;

  @NonNull
  public final TextView tvHrLowest;

  @NonNull
  public final TextView tvMoveH;

  @NonNull
  public final TextView tvMoveM;

  @NonNull
  public final TextView tvShadowH;

  @NonNull
  public final TextView tvShadowM;

  @NonNull
  public final TextView tvTemperatureAvg;

  @NonNull
  public final TextView tvTemperatureHighest;

  @NonNull
  public final TextView tvTemperatureLowest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvWakeH;

  @NonNull
  public final TextView tvWakeM;

  @NonNull
  public final TextView tvWalkDistance;

  /**
   * Forty views arrive in field order. Twenty-eight of them are plain TextView, so a slip in the
   * order compiles and only shows up as values in the wrong place on screen.
   */
  protected ActivityHealthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout circularFL, ImageView ivCalendar, ImageView ivShare, LinearLayout linearlayout,
      LinearLayout llBs, LinearLayout llSleep, LinearLayout llSport, LinearLayout llTemperature,
      ProgressBar progressCircular, TitleBar tbHealthReport, TextView tvBoAvg, TextView tvBoHighest,
      TextView tvBoLowest, TextView tvBpAvg, TextView tvBpHighest, TextView tvBpLowest,
      TextView tvBsAvg, TextView tvBsHighest, TextView tvBsLowest, TextView tvCalorieConsumption,
      TextView tvDeepH, TextView tvDeepM, TextView tvHealthDes, BoldTextView tvHealthScore,
      BoldTextView tvHealthTitle, TextView tvHrAvg, TextView tvHrHighest, TextView tvHrLowest,
      TextView tvMoveH, TextView tvMoveM, TextView tvShadowH, TextView tvShadowM,
      TextView tvTemperatureAvg, TextView tvTemperatureHighest, TextView tvTemperatureLowest,
      TextView tvTime, TextView tvTotalSteps, TextView tvWakeH, TextView tvWakeM,
      TextView tvWalkDistance) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularFL = circularFL;
    this.ivCalendar = ivCalendar;
    this.ivShare = ivShare;
    this.linearlayout = linearlayout;
    this.llBs = llBs;
    this.llSleep = llSleep;
    this.llSport = llSport;
    this.llTemperature = llTemperature;
    this.progressCircular = progressCircular;
    this.tbHealthReport = tbHealthReport;
    this.tvBoAvg = tvBoAvg;
    this.tvBoHighest = tvBoHighest;
    this.tvBoLowest = tvBoLowest;
    this.tvBpAvg = tvBpAvg;
    this.tvBpHighest = tvBpHighest;
    this.tvBpLowest = tvBpLowest;
    this.tvBsAvg = tvBsAvg;
    this.tvBsHighest = tvBsHighest;
    this.tvBsLowest = tvBsLowest;
    this.tvCalorieConsumption = tvCalorieConsumption;
    this.tvDeepH = tvDeepH;
    this.tvDeepM = tvDeepM;
    this.tvHealthDes = tvHealthDes;
    this.tvHealthScore = tvHealthScore;
    this.tvHealthTitle = tvHealthTitle;
    this.tvHrAvg = tvHrAvg;
    this.tvHrHighest = tvHrHighest;
    this.tvHrLowest = tvHrLowest;
    this.tvMoveH = tvMoveH;
    this.tvMoveM = tvMoveM;
    this.tvShadowH = tvShadowH;
    this.tvShadowM = tvShadowM;
    this.tvTemperatureAvg = tvTemperatureAvg;
    this.tvTemperatureHighest = tvTemperatureHighest;
    this.tvTemperatureLowest = tvTemperatureLowest;
    this.tvTime = tvTime;
    this.tvTotalSteps = tvTotalSteps;
    this.tvWakeH = tvWakeH;
    this.tvWakeM = tvWakeM;
    this.tvWalkDistance = tvWalkDistance;
  }

  @NonNull
  public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Only the component is supplied; the parent and the attach choice pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This component-taking overload is marked deprecated, and the three-argument form above ends
    // here anyway.
    return ViewDataBinding.<ActivityHealthRecordBinding>inflateInternal(inflater, R.layout.activity_health_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree, for instance one handed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<ActivityHealthRecordBinding>inflateInternal(inflater, R.layout.activity_health_record, null, false, component);
  }

  public static ActivityHealthRecordBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is activity_health_record.
    return (ActivityHealthRecordBinding)bind(component, view, R.layout.activity_health_record);
  }
}
