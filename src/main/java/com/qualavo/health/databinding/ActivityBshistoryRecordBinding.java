/*
 * Holds final, typed references to a MagicIndicator and a ViewPager from one layout, together with
 * the static factories for the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_bshistory_record, using DataBindingUtil's
 * default component unless one is passed. The bind overloads wrap an already inflated view. A
 * concrete subclass fills both fields through the protected constructor.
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
 * Typed holder for R.layout.activity_bshistory_record: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityBshistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorRecord;

  @NonNull
  public final ViewPager vpRecord;

  /**
   * Both references are final and set only here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityBshistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicatorRecord, ViewPager vpRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorRecord = indicatorRecord;
    this.vpRecord = vpRecord;
  }

  /**
   * Defaults the component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ActivityBshistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBshistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBshistoryRecordBinding>inflateInternal(inflater, R.layout.activity_bshistory_record, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  public static ActivityBshistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBshistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBshistoryRecordBinding>inflateInternal(inflater, R.layout.activity_bshistory_record, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_bshistory_record layout.
   */
  public static ActivityBshistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityBshistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBshistoryRecordBinding)bind(component, view, R.layout.activity_bshistory_record);
  }
}
