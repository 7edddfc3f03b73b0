/*
 * Exposes six views of the activity_hrcheck layout as final fields and holds an optional
 * HRCheckViewModel. The constructor fills each view field once, using views the concrete subclass
 * takes from its binding array, so the fields never change afterwards. The static inflate and bind
 * methods create the binding from a LayoutInflater or from an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. The view model
 * goes in through the abstract setter or setVariable and comes back out through
 * getHrCheckViewModel.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.hr.HRCheckViewModel;
import com.qualavo.widget.layout.NoScrollViewPager;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHrcheckBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar hrTitleBar;

  @NonNull
  public final MagicIndicator indicatorDays;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ShapeButton sbStartCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NoScrollViewPager vpDays;

  @Bindable
  protected HRCheckViewModel mHrCheckViewModel;

  /**
   * Each view argument must come from the same inflated tree as _root, because the fields are
   * final and cannot be replaced later.
   */
  protected ActivityHrcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar hrTitleBar, MagicIndicator indicatorDays, ImageView ivSelectDate,
      ShapeButton sbStartCheck, TextView tvDate, NoScrollViewPager vpDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrTitleBar = hrTitleBar;
    this.indicatorDays = indicatorDays;
    this.ivSelectDate = ivSelectDate;
    this.sbStartCheck = sbStartCheck;
    this.tvDate = tvDate;
    this.vpDays = vpDays;
  }

  /**
   * The subclass implements this setter, and its setVariable calls it for the matching variable
   * id.
   */
  public abstract void setHrCheckViewModel(@Nullable HRCheckViewModel hrCheckViewModel);

  @Nullable
  public HRCheckViewModel getHrCheckViewModel() {
    // Returns null until a view model has been set.
    return mHrCheckViewModel;
  }

  @NonNull
  public static ActivityHrcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent of the inflated view only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityHrcheckBinding>inflateInternal(inflater, R.layout.activity_hrcheck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHrcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityHrcheckBinding>inflateInternal(inflater, R.layout.activity_hrcheck, null, false, component);
  }

  @NonNull
  public static ActivityHrcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityHrcheckBinding)bind(component, view, R.layout.activity_hrcheck);
  }
}
