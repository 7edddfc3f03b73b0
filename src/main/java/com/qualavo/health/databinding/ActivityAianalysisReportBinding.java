/*
 * Gives screen code typed access to the RecyclerView and BoldTextView of
 * activity_aianalysis_report. The inflate overloads create a new tree from that layout, and the
 * bind overloads wrap an inflated one. ViewDataBinding produces the concrete subclass, which
 * supplies both views.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;

/**
 * Typed holder for R.layout.activity_aianalysis_report: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAianalysisReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final BoldTextView tvDes;

  /**
   * Takes the views in field order, rvCheck then tvDes, even though the id table in the subclass
   * puts tv_des first.
   */
  protected ActivityAianalysisReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCheck, BoldTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheck = rvCheck;
    this.tvDes = tvDes;
  }

  /**
   * Delegates with the default component. root gives the layout params, and attachToRoot decides
   * whether the new tree is attached to it.
   */
  @NonNull
  public static ActivityAianalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAianalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAianalysisReportBinding>inflateInternal(inflater, R.layout.activity_aianalysis_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAianalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the tree with no parent by passing null root and false, so the caller must add it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityAianalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAianalysisReportBinding>inflateInternal(inflater, R.layout.activity_aianalysis_report, null, false, component);
  }

  /**
   * Binds with the default component. The cast to this type expects view to be the root of an
   * activity_aianalysis_report tree.
   */
  public static ActivityAianalysisReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAianalysisReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAianalysisReportBinding)bind(component, view, R.layout.activity_aianalysis_report);
  }
}
