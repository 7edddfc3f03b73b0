/*
 * Exposes a MagicIndicator and a ViewPager from activity_history_record. The static inflate and
 * bind methods build instances, with the shorter overloads forwarding DataBindingUtil's default
 * component to deprecated twins that call ViewDataBinding.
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

public abstract class ActivityHistoryRecordBinding extends ViewDataBinding {
  /**
   * The two fields are independent references; any link between indicator and pager has to be set
   * up by the caller.
   */
  @NonNull
  public final MagicIndicator indicatorRecord;

  @NonNull
  public final ViewPager vpRecord;

  protected ActivityHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorRecord, ViewPager vpRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorRecord = indicatorRecord;
    this.vpRecord = vpRecord;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_history_record and returns its binding.
    return ViewDataBinding.<ActivityHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with a null parent, the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityHistoryRecordBinding>inflateInternal(inflater, R.layout.activity_history_record, null, false, component);
  }

  public static ActivityHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_history_record.
    return (ActivityHistoryRecordBinding)bind(component, view, R.layout.activity_history_record);
  }
}
