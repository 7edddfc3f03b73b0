/*
 * Typed handle over the activity_my_appeal layout, exposing a MagicIndicator and a
 * NoScrollViewPager as final fields. The static inflate overloads build the tree from that layout,
 * and the bind overloads wrap a tree that is already inflated. The variants without a component
 * forward to DataBindingUtil's default component. A subclass passes the found views to the
 * protected constructor, which stores them and does nothing else.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyAppealBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorMessage;

  @NonNull
  public final NoScrollViewPager vpMessage;

  /**
   * The indicator comes first and the pager second; a subclass must keep this order.
   */
  protected ActivityMyAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorMessage, NoScrollViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorMessage = indicatorMessage;
    this.vpMessage = vpMessage;
  }

  @NonNull
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAppealBinding>inflateInternal(inflater, R.layout.activity_my_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityMyAppealBinding>inflateInternal(inflater, R.layout.activity_my_appeal, null, false, component);
  }

  public static ActivityMyAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses activity_my_appeal, so the view must come from that layout.
    return (ActivityMyAppealBinding)bind(component, view, R.layout.activity_my_appeal);
  }
}
