/*
 * Declares the typed holder for activity_select_company, exposing a search field, a company list
 * and a confirm button as final fields set by the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_select_company, and each bind
 * overload ends in ViewDataBinding.bind with that id. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is supplied instead.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

/**
 * Typed holder for R.layout.activity_select_company: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivitySelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchCompany;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final ShapeButton sbConfirm;

  /**
   * Callable only by a subclass; the local field count is forwarded to ViewDataBinding as is.
   */
  protected ActivitySelectCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchCompany, RecyclerView rvCompany, ShapeButton sbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCompany = etSearchCompany;
    this.rvCompany = rvCompany;
    this.sbConfirm = sbConfirm;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySelectCompanyBinding>inflateInternal(inflater, R.layout.activity_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller is left to attach the returned root.
    return ViewDataBinding.<ActivitySelectCompanyBinding>inflateInternal(inflater, R.layout.activity_select_company, null, false, component);
  }

  public static ActivitySelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id; casting throws ClassCastException when view was bound
    // to a different layout.
    return (ActivitySelectCompanyBinding)bind(component, view, R.layout.activity_select_company);
  }
}
