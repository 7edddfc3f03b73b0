/*
 * Holds typed references to the system message detail screen's views: a title bar, a check time
 * text, bold content text and a title text. Static inflate overloads build them from
 * R.layout.activity_system_message_des through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each final field once.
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

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;

public abstract class ActivitySystemMessageDesBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbMsgDes;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in this parameter order. Swapping the two TextViews would still
   * compile but point tvCheckTime and tvTitle at the wrong views.
   */
  protected ActivitySystemMessageDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar tbMsgDes, TextView tvCheckTime, BoldTextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbMsgDes = tbMsgDes;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySystemMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySystemMessageDesBinding>inflateInternal(
        inflater, R.layout.activity_system_message_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the view detached for the caller to place.
    return ViewDataBinding.<ActivitySystemMessageDesBinding>inflateInternal(
        inflater, R.layout.activity_system_message_des, null, false, component);
  }

  public static ActivitySystemMessageDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id.
    return (ActivitySystemMessageDesBinding)bind(component, view, R.layout.activity_system_message_des);
  }
}
