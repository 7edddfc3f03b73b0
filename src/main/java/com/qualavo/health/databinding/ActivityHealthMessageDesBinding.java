/*
 * Gives typed, final references to the twelve id-tagged views of the activity_health_message_des
 * layout. Instances come only from the static inflate and bind methods. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, and that
 * twin calls into ViewDataBinding. A subclass such as ActivityHealthMessageDesBindingImpl finds
 * the views and passes them to the protected constructor, which fixes them for the life of the
 * binding.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHealthMessageDesBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleIvHeadshot;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TitleBar tbMsgDes;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final BoldTextView tvEcg;

  @NonNull
  public final BoldTextView tvFirstKey;

  @NonNull
  public final BoldTextView tvFirstValue;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final BoldTextView tvSecondKey;

  @NonNull
  public final BoldTextView tvSecondValue;

  /**
   * Argument order must match the field list exactly. Six parameters are BoldTextView and two are
   * TextView, so swapping two of the same type still compiles but points a field at the wrong
   * view.
   */
  protected ActivityHealthMessageDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleIvHeadshot, LinearLayout llFirst, LinearLayout llSecond,
      TitleBar tbMsgDes, TextView tvCheckTime, BoldTextView tvContent, BoldTextView tvEcg,
      BoldTextView tvFirstKey, BoldTextView tvFirstValue, TextView tvNikeName, BoldTextView tvSecondKey,
      BoldTextView tvSecondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvHeadshot = circleIvHeadshot;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tbMsgDes = tbMsgDes;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvEcg = tvEcg;
    this.tvFirstKey = tvFirstKey;
    this.tvFirstValue = tvFirstValue;
    this.tvNikeName = tvNikeName;
    this.tvSecondKey = tvSecondKey;
    this.tvSecondValue = tvSecondValue;
  }

  @NonNull
  public static ActivityHealthMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_health_message_des through ViewDataBinding.inflateInternal, which
    // returns the binding for the new view tree.
    return ViewDataBinding.<ActivityHealthMessageDesBinding>inflateInternal(inflater, R.layout.activity_health_message_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthMessageDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree; it forwards the default component to the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthMessageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new tree hangs nowhere, so the caller must add
    // getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityHealthMessageDesBinding>inflateInternal(inflater, R.layout.activity_health_message_des, null, false, component);
  }

  public static ActivityHealthMessageDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthMessageDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the cast holds only if the view
    // came from activity_health_message_des.
    return (ActivityHealthMessageDesBinding)bind(component, view, R.layout.activity_health_message_des);
  }
}
