/*
 * Declares the abstract binding for the result layout: ten non-null view fields (a plain View, an
 * ImageView, four LinearLayouts, a RecyclerView and three TextViews) plus static factories. Each
 * inflate overload funnels into inflateInternal with R.layout.fragment_result. Each bind overload
 * funnels into the base bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, and the final fields are set only by the constructor.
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

/**
 * Typed holder for R.layout.fragment_result: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view class at empty_view.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llAllFilter;

  @NonNull
  public final LinearLayout llComprehensiveRecommendation;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvComprehensiveRecommendation;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrice;

  /**
   * Callers must keep this order. The four LinearLayout and three TextView parameters sit side by
   * side, so a mix-up among them still compiles and fills the wrong fields.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ImageView ivSort, LinearLayout llAllFilter,
      LinearLayout llComprehensiveRecommendation, LinearLayout llFilter, LinearLayout llSort,
      RecyclerView rvSearchResult, TextView tvComprehensiveRecommendation, TextView tvFilter,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivSort = ivSort;
    this.llAllFilter = llAllFilter;
    this.llComprehensiveRecommendation = llComprehensiveRecommendation;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.rvSearchResult = rvSearchResult;
    this.tvComprehensiveRecommendation = tvComprehensiveRecommendation;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root; root, when given, also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_result; the cast returns this abstract type.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
