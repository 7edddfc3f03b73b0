/*
 * Exposes the four period sub-layouts of the fragment_common_bp screen (day, month, week and year)
 * as nested bindings, plus a bindable CommonBPViewModel slot filled by setCommonBPViewModel in a
 * concrete subclass. The inflate overloads create a new tree from R.layout.fragment_common_bp and
 * return its binding. The bind overloads wrap a tree already inflated from that layout. The
 * shorter overloads forward with DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.bp.CommonBPViewModel;

/**
 * Each field is the binding of an included layout, so its views are reached through that nested
 * binding rather than directly on this class.
 */
public abstract class FragmentCommonBpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBpDayBinding bpDayLayout;

  @NonNull
  public final LayoutBpMonthBinding bpMonthLayout;

  @NonNull
  public final LayoutBpWeekBinding bpWeekLayout;

  @NonNull
  public final LayoutBpYearBinding bpYearLayout;

  /**
   * Set by setCommonBPViewModel and returned by getCommonBPViewModel; null until first set.
   */
  @Bindable
  protected CommonBPViewModel mCommonBPViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots; the four nested bindings arrive
   * already built and are stored as given.
   */
  protected FragmentCommonBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBpDayBinding bpDayLayout, LayoutBpMonthBinding bpMonthLayout,
      LayoutBpWeekBinding bpWeekLayout, LayoutBpYearBinding bpYearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpDayLayout = bpDayLayout;
    this.bpMonthLayout = bpMonthLayout;
    this.bpWeekLayout = bpWeekLayout;
    this.bpYearLayout = bpYearLayout;
  }

  public abstract void setCommonBPViewModel(@Nullable CommonBPViewModel commonBPViewModel);

  @Nullable
  public CommonBPViewModel getCommonBPViewModel() {
    return mCommonBPViewModel;
  }

  @NonNull
  public static FragmentCommonBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; a null root returns it detached.
    return ViewDataBinding.<FragmentCommonBpBinding>inflateInternal(inflater, R.layout.fragment_common_bp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentCommonBpBinding>inflateInternal(inflater, R.layout.fragment_common_bp, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_common_bp for the cast below to
   * succeed.
   */
  public static FragmentCommonBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonBpBinding)bind(component, view, R.layout.fragment_common_bp);
  }
}
