/*
 * Gives typed access to the indicator and pager views of R.layout.activity_message and the entry
 * points that inflate or bind that layout. The constructor stores both views once in final fields.
 * The non-deprecated inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which call the ViewDataBinding helpers with this layout id.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualavo.health.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed holder for R.layout.activity_message: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * ActivityMessageBindingImpl fills this from binding slot 1, the view with id
   * R.id.indicator_message.
   */
  @NonNull
  public final MagicIndicator indicatorMessage;

  /**
   * ActivityMessageBindingImpl fills this from binding slot 2, the view with id R.id.vp_message.
   */
  @NonNull
  public final ViewPager vpMessage;

  /**
   * The views arrive in the same order as their slots, 1 and then 2.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorMessage, ViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorMessage = indicatorMessage;
    this.vpMessage = vpMessage;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view tree to have been built from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
