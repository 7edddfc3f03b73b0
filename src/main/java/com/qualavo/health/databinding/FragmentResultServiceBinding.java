/*
 * Declares the abstract binding for the service result layout: fifteen non-null view fields and
 * static factories. The fields form four trios of ImageView, LinearLayout and TextView, named
 * area, score, service number and service range. The rest are a LoadingLayout from this app, a
 * SmartRefreshLayout and a RecyclerView. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_result_service, and every bind overload ends in the base bind with the same
 * id. Forms without a component pass DataBindingUtil.getDefaultComponent.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.fragment_result_service: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class FragmentResultServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivServiceNum;

  @NonNull
  public final ImageView ivServiceRange;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llServiceNum;

  @NonNull
  public final LinearLayout llServiceRange;

  /**
   * A view class from this app; the view at result_loading must be of this type for the subclass
   * cast to hold.
   */
  @NonNull
  public final LoadingLayout resultLoading;

  /**
   * Typed as the library's concrete SmartRefreshLayout class rather than View, so its own methods
   * can be called directly.
   */
  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvServiceRange;

  /**
   * Fifteen view arguments arrive in a fixed order. The four ImageViews, four LinearLayouts and
   * four TextViews each sit together, so a mix-up within a group compiles and fills the wrong
   * field.
   */
  protected FragmentResultServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArea, ImageView ivScore, ImageView ivServiceNum, ImageView ivServiceRange,
      LinearLayout llArea, LinearLayout llScore, LinearLayout llServiceNum,
      LinearLayout llServiceRange, LoadingLayout resultLoading,
      SmartRefreshLayout resultRefreshLayout, RecyclerView rvSearchResult, TextView tvArea,
      TextView tvScore, TextView tvServiceNum, TextView tvServiceRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArea = ivArea;
    this.ivScore = ivScore;
    this.ivServiceNum = ivServiceNum;
    this.ivServiceRange = ivServiceRange;
    this.llArea = llArea;
    this.llScore = llScore;
    this.llServiceNum = llServiceNum;
    this.llServiceRange = llServiceRange;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.tvArea = tvArea;
    this.tvScore = tvScore;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceRange = tvServiceRange;
  }

  @NonNull
  public static FragmentResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot true also adds the new view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultServiceBinding>inflateInternal(inflater, R.layout.fragment_result_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have none to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultServiceBinding>inflateInternal(inflater, R.layout.fragment_result_service, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_result_service.
   */
  public static FragmentResultServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultServiceBinding)bind(component, view, R.layout.fragment_result_service);
  }
}
