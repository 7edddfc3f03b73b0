/*
 * Binds the fragment_common_bo layout to a CommonBOViewModel. It exposes a suggestion text and
 * four nested bindings for the day, week, month and year sections. The view model is held in mVm;
 * setVm is left abstract, so the concrete subclass decides how a new model is stored and when the
 * views are refreshed. Callers inflate or bind the layout first, then call setVm, and can read the
 * model back with getVm.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.bo.CommonBOViewModel;

public abstract class FragmentCommonBoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBoDayBinding hrDayLayout;

  @NonNull
  public final LayoutBoMonthBinding hrMonthLayout;

  @NonNull
  public final LayoutBoWeekBinding hrWeekLayout;

  @NonNull
  public final LayoutBoYearBinding hrYearLayout;

  @NonNull
  public final TextView tvBoSuggest;

  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * The four nested arguments are complete bindings of their own, each with its own views, so code
   * reaches a day-section view through hrDayLayout rather than through this class.
   */
  protected FragmentCommonBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBoDayBinding hrDayLayout, LayoutBoMonthBinding hrMonthLayout,
      LayoutBoWeekBinding hrWeekLayout, LayoutBoYearBinding hrYearLayout, TextView tvBoSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrDayLayout = hrDayLayout;
    this.hrMonthLayout = hrMonthLayout;
    this.hrWeekLayout = hrWeekLayout;
    this.hrYearLayout = hrYearLayout;
    this.tvBoSuggest = tvBoSuggest;
  }

  /**
   * getVm returns mVm, so what it reports depends on the subclass's implementation assigning mVm
   * here.
   */
  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only inflates; the caller must still call setVm before any expression that reads the model
    // has data.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonBoBinding>inflateInternal(inflater, R.layout.fragment_common_bo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is created detached, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCommonBoBinding>inflateInternal(inflater, R.layout.fragment_common_bo, null, false, component);
  }

  public static FragmentCommonBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from fragment_common_bo; the layout id selects the binding type that
    // the cast expects.
    return (FragmentCommonBoBinding)bind(component, view, R.layout.fragment_common_bo);
  }
}
