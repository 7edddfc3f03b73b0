/*
 * Holds final, typed references to five views of one layout, including a TagFlowLayout and a
 * RecyclerView, together with the static factories for the binding. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.activity_cancel_service, using the default
 * component when none is passed. The bind overloads wrap a view that is already inflated and cast
 * the result. A concrete subclass hands the views in through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed holder for R.layout.activity_cancel_service: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityCancelServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCancelReason;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ShapeButton sbRelease;

  @NonNull
  public final TagFlowLayout tflReason;

  /**
   * Arguments are positional, so callers must keep this exact order. Each field is assigned once
   * and is final.
   */
  protected ActivityCancelServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCancelReason, LinearLayout llUploadPhoto, RecyclerView rvPhoto,
      ShapeButton sbRelease, TagFlowLayout tflReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCancelReason = etCancelReason;
    this.llUploadPhoto = llUploadPhoto;
    this.rvPhoto = rvPhoto;
    this.sbRelease = sbRelease;
    this.tflReason = tflReason;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the view is added to root.
   */
  @NonNull
  public static ActivityCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelServiceBinding>inflateInternal(inflater, R.layout.activity_cancel_service, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ActivityCancelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelServiceBinding>inflateInternal(inflater, R.layout.activity_cancel_service, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_cancel_service layout and uses the default component.
   */
  public static ActivityCancelServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through and casts the binding returned for the layout id.
   */
  @Deprecated
  public static ActivityCancelServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelServiceBinding)bind(component, view, R.layout.activity_cancel_service);
  }
}
