/*
 * Holds typed references to the views of the activity_abnormal_bo layout: two pairs of EditText
 * fields and a save button, all set once in the constructor. An instance comes from an inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a tree that
 * already exists; each short overload only adds DataBindingUtil's default component and hands off
 * to its longer twin.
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

public abstract class ActivityAbnormalBoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBoHigh;

  @NonNull
  public final EditText etBoHigh1;

  @NonNull
  public final EditText etBoLow;

  @NonNull
  public final EditText etBoLow1;

  @NonNull
  public final ShapeButton sbSave;

  /**
   * Receives views that a subclass has already found in the tree, and only the parameter order
   * ties each view to its field, so callers must keep this order.
   */
  protected ActivityAbnormalBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBoHigh, EditText etBoHigh1, EditText etBoLow, EditText etBoLow1,
      ShapeButton sbSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBoHigh = etBoHigh;
    this.etBoHigh1 = etBoHigh1;
    this.etBoLow = etBoLow;
    this.etBoLow1 = etBoLow1;
    this.sbSave = sbSave;
  }

  @NonNull
  public static ActivityAbnormalBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only lends
    // its layout params.
    return ViewDataBinding.<ActivityAbnormalBoBinding>inflateInternal(inflater, R.layout.activity_abnormal_bo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbnormalBoBinding>inflateInternal(inflater, R.layout.activity_abnormal_bo, null, false, component);
  }

  public static ActivityAbnormalBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalBoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_abnormal_bo, because the base bind looks up the binding for
    // that layout id.
    return (ActivityAbnormalBoBinding)bind(component, view, R.layout.activity_abnormal_bo);
  }
}
