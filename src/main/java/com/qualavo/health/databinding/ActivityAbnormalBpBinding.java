/*
 * Gives typed access to the views of the activity_abnormal_bp layout: high and low EditText fields
 * for two values plus a save button, fixed at construction. Callers obtain it either by inflating
 * the layout or by binding a view tree that is already inflated; the overloads without a component
 * parameter supply DataBindingUtil's default component and delegate to the overloads that take
 * one.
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

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAbnormalBpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDbpHigh;

  @NonNull
  public final EditText etDbpLow;

  @NonNull
  public final EditText etSbpHigh;

  @NonNull
  public final EditText etSbpLow;

  @NonNull
  public final ShapeButton sbSave;

  /**
   * A subclass passes the located views in and the fields are assigned by position, so swapping
   * two EditText arguments would silently swap which field reads which box.
   */
  protected ActivityAbnormalBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDbpHigh, EditText etDbpLow, EditText etSbpHigh, EditText etSbpLow,
      ShapeButton sbSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDbpHigh = etDbpHigh;
    this.etDbpLow = etDbpLow;
    this.etSbpHigh = etSbpHigh;
    this.etSbpLow = etSbpLow;
    this.sbSave = sbSave;
  }

  @NonNull
  public static ActivityAbnormalBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbnormalBpBinding>inflateInternal(inflater, R.layout.activity_abnormal_bp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent until the
    // caller attaches it, for example through setContentView.
    return ViewDataBinding.<ActivityAbnormalBpBinding>inflateInternal(inflater, R.layout.activity_abnormal_bp, null, false, component);
  }

  public static ActivityAbnormalBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalBpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_abnormal_bp, the layout id
    // handed to the base bind.
    return (ActivityAbnormalBpBinding)bind(component, view, R.layout.activity_abnormal_bp);
  }
}
