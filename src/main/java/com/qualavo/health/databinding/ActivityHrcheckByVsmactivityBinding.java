/*
 * Exposes six views of the activity_hrcheck_by_vsmactivity layout as final fields, with no view
 * model or other variable. The constructor sets each field once, using views the concrete subclass
 * takes from its binding array. The static inflate methods create the layout from a
 * LayoutInflater, and bind attaches to a view already inflated from this layout. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads, and
 * those call ViewDataBinding with this layout's resource id.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.NoScrollViewPager;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHrcheckByVsmactivityBinding extends ViewDataBinding {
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

  /**
   * The view arguments arrive in this parameter order from the subclass and must belong to the
   * same tree as _root, because the fields are final.
   */
  protected ActivityHrcheckByVsmactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar hrTitleBar, MagicIndicator indicatorDays, ImageView ivSelectDate,
      ShapeButton sbStartCheck, TextView tvDate, NoScrollViewPager vpDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrTitleBar = hrTitleBar;
    this.indicatorDays = indicatorDays;
    this.ivSelectDate = ivSelectDate;
    this.sbStartCheck = sbStartCheck;
    this.tvDate = tvDate;
    this.vpDays = vpDays;
  }

  @NonNull
  public static ActivityHrcheckByVsmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckByVsmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent of the inflated view only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityHrcheckByVsmactivityBinding>inflateInternal(inflater, R.layout.activity_hrcheck_by_vsmactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHrcheckByVsmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckByVsmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityHrcheckByVsmactivityBinding>inflateInternal(inflater, R.layout.activity_hrcheck_by_vsmactivity, null, false, component);
  }

  @NonNull
  public static ActivityHrcheckByVsmactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckByVsmactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityHrcheckByVsmactivityBinding)bind(component, view, R.layout.activity_hrcheck_by_vsmactivity);
  }
}
