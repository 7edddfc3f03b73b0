/*
 * Exposes the activity_ecgdetail layout's ECG chart and title bar as public final fields.
 * Instances come from the inflate and bind overloads, which all resolve to
 * R.layout.activity_ecgdetail and use the default component when none is given.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.common.view.ecg.ECGRealTimeChart;
import com.hjq.bar.TitleBar;

public abstract class ActivityEcgdetailBinding extends ViewDataBinding {
  @NonNull
  public final ECGRealTimeChart ecgView;

  @NonNull
  public final TitleBar tbEcgDetail;

  /**
   * A subclass passes in the chart and title bar references along with its observed-field count.
   */
  protected ActivityEcgdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ECGRealTimeChart ecgView, TitleBar tbEcgDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecgView = ecgView;
    this.tbEcgDetail = tbEcgDetail;
  }

  @NonNull
  public static ActivityEcgdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned unattached, with no parent
    // layout params.
    return ViewDataBinding.<ActivityEcgdetailBinding>inflateInternal(inflater, R.layout.activity_ecgdetail, null, false, component);
  }

  @NonNull
  public static ActivityEcgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the layout is added to root.
    return ViewDataBinding.<ActivityEcgdetailBinding>inflateInternal(inflater, R.layout.activity_ecgdetail, root, attachToRoot, component);
  }

  public static ActivityEcgdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_ecgdetail layout.
    return (ActivityEcgdetailBinding)bind(component, view, R.layout.activity_ecgdetail);
  }
}
