/*
 * Binding type for activity_ecgcheck. It exposes five views and one bindable variable that holds
 * an ECGCheckViewModel. The protected constructor stores the views once. setVm is abstract, so its
 * effect lies in a concrete subclass, while getVm reads mVm directly. The inflate and bind
 * overloads resolve to the layout id through ViewDataBinding and fill in DataBindingUtil's default
 * component when none is given.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.ecg.ECGCheckViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

@SuppressWarnings("unchecked")
public abstract class ActivityEcgcheckBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar ecgTitleBar;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final RecyclerView rvEcg;

  @NonNull
  public final ShapeButton sbStartCheck;

  @Bindable
  protected ECGCheckViewModel mVm;

  /**
   * The view parameters are in alphabetical order of field name, which a subclass must match when
   * it casts its mapped views.
   */
  protected ActivityEcgcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar ecgTitleBar, ImageView ivEmptyView, ImageView ivSelectDate,
      RecyclerView rvEcg, ShapeButton sbStartCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecgTitleBar = ecgTitleBar;
    this.ivEmptyView = ivEmptyView;
    this.ivSelectDate = ivSelectDate;
    this.rvEcg = rvEcg;
    this.sbStartCheck = sbStartCheck;
  }

  public abstract void setVm(@Nullable ECGCheckViewModel vm);

  /**
   * Returns null until a model has been stored, since mVm has no initializer here.
   */
  @Nullable
  public ECGCheckViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEcgcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, keyed by R.layout.activity_ecgcheck.
    return ViewDataBinding.<ActivityEcgcheckBinding>inflateInternal(inflater, R.layout.activity_ecgcheck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcgcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<ActivityEcgcheckBinding>inflateInternal(inflater, R.layout.activity_ecgcheck, null, false, component);
  }

  public static ActivityEcgcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ecgcheck.
    return (ActivityEcgcheckBinding)bind(component, view, R.layout.activity_ecgcheck);
  }
}
