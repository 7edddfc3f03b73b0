/*
 * Exposes the views of the activity_abnormal_tp layout as final fields: a high and a low EditText
 * and a save button. The inflate overloads create the tree from the layout and bind wraps an
 * existing one; the shorter overloads fill in DataBindingUtil's default component and delegate to
 * the longer ones.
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

public abstract class ActivityAbnormalTpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTpHigh;

  @NonNull
  public final EditText etTpLow;

  @NonNull
  public final ShapeButton sbSave;

  /**
   * Assigns each view passed in by a subclass; etTpHigh, etTpLow and sbSave must arrive in that
   * order, because nothing else matches a view to its field.
   */
  protected ActivityAbnormalTpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTpHigh, EditText etTpLow, ShapeButton sbSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTpHigh = etTpHigh;
    this.etTpLow = etTpLow;
    this.sbSave = sbSave;
  }

  @NonNull
  public static ActivityAbnormalTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false it is returned alone and
    // root only supplies layout params.
    return ViewDataBinding.<ActivityAbnormalTpBinding>inflateInternal(inflater, R.layout.activity_abnormal_tp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbnormalTpBinding>inflateInternal(inflater, R.layout.activity_abnormal_tp, null, false, component);
  }

  public static ActivityAbnormalTpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalTpBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_abnormal_tp, the layout id handed to the base
    // bind.
    return (ActivityAbnormalTpBinding)bind(component, view, R.layout.activity_abnormal_tp);
  }
}
