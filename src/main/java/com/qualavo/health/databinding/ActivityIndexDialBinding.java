/*
 * Wraps the activity_index_dial layout and exposes only its MagicIndicator and ViewPager as final
 * fields. The inflate overloads create that tree and the bind overloads adopt one already
 * inflated, each using the default component unless one is passed in.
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

public abstract class ActivityIndexDialBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is forwarded to the parent, which sizes its observer slots by it. The two
   * view arguments are kept exactly as given.
   */
  protected ActivityIndexDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vp = vp;
  }

  @NonNull
  public static ActivityIndexDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false lets root only shape the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndexDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexDialBinding>inflateInternal(inflater, R.layout.activity_index_dial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndexDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexDialBinding>inflateInternal(inflater, R.layout.activity_index_dial, null, false, component);
  }

  public static ActivityIndexDialBinding bind(@NonNull View view) {
    // Binding an already inflated view does not inflate it again. The view must be the root of
    // activity_index_dial for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndexDialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndexDialBinding)bind(component, view, R.layout.activity_index_dial);
  }
}
