/*
 * Binds the activity_invalid_upload_proof layout and gives typed handles to a RecyclerView, a
 * TitleBar and a TextView. Each public factory first resolves the component, defaulting to
 * DataBindingUtil.getDefaultComponent(). It then either inflates the layout through
 * ViewDataBinding.inflateInternal or wraps an existing view through ViewDataBinding.bind, after
 * which a subclass constructor stores the three views.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityInvalidUploadProofBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TitleBar tbRefund;

  @NonNull
  public final TextView tvReturnReason;

  /**
   * The three views arrive already located, and their order here must match the order in which the
   * subclass passes them.
   */
  protected ActivityInvalidUploadProofBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPhoto, TitleBar tbRefund, TextView tvReturnReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
    this.tbRefund = tbRefund;
    this.tvReturnReason = tvReturnReason;
  }

  @NonNull
  public static ActivityInvalidUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvalidUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here fixes which XML the binding is built from. The result type comes
    // from the generic argument, so no cast is needed.
    return ViewDataBinding.<ActivityInvalidUploadProofBinding>inflateInternal(inflater, R.layout.activity_invalid_upload_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvalidUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvalidUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ActivityInvalidUploadProofBinding>inflateInternal(inflater, R.layout.activity_invalid_upload_proof, null, false, component);
  }

  public static ActivityInvalidUploadProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvalidUploadProofBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvalidUploadProofBinding)bind(component, view, R.layout.activity_invalid_upload_proof);
  }
}
