/*
 * Holds the four views of the appeal screen in final fields and offers static factories that
 * either inflate R.layout.activity_service_appeal or wrap a tree already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind, which pick the concrete subclass for
 * that layout, so callers never construct this class themselves.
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

/**
 * Typed holder for R.layout.activity_service_appeal: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityServiceAppealBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAppealReason;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ShapeButton sbRelease;

  /**
   * Only subclasses call this, with views already taken from the inflated tree; the field count
   * goes to the base class unchanged.
   */
  protected ActivityServiceAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAppealReason, LinearLayout llUploadPhoto, RecyclerView rvPhoto,
      ShapeButton sbRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAppealReason = etAppealReason;
    this.llUploadPhoto = llUploadPhoto;
    this.rvPhoto = rvPhoto;
    this.sbRelease = sbRelease;
  }

  @NonNull
  public static ActivityServiceAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<ActivityServiceAppealBinding>inflateInternal(inflater, R.layout.activity_service_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityServiceAppealBinding>inflateInternal(inflater, R.layout.activity_service_appeal, null, false, component);
  }

  public static ActivityServiceAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_service_appeal for the lookup and
    // this cast to succeed.
    return (ActivityServiceAppealBinding)bind(component, view, R.layout.activity_service_appeal);
  }
}
