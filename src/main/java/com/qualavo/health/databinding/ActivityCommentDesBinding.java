/*
 * Gives typed, final references to sixteen views of the activity_comment_des layout so callers can
 * use them without looking each view up by id. The static inflate methods build a new hierarchy
 * from the layout resource, and the bind methods wrap a hierarchy that already exists. Both paths
 * go through ViewDataBinding, which creates the concrete subclass; in this document that subclass
 * is ActivityCommentDesBindingImpl. The public overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated Object-typed overloads, so each entry
 * point reaches the same inflateInternal or bind call.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.health.views.SimpleRatingBar;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that only a subclass, which resolves each view from the layout, can supply the
 * values of the final fields.
 */
public abstract class ActivityCommentDesBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddCart;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final TextView favCommentSort;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llShopCart;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvCommentTitle;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SimpleRatingBar simpleRatingBar;

  @NonNull
  public final TitleBar tbAllComment;

  @NonNull
  public final TextView tvFavComment;

  /**
   * Each view argument is stored once in its field and cannot be replaced later. The subclass must
   * pass the views in exactly this parameter order, because several parameters share a type and a
   * swap would not be caught when the code is compiled.
   */
  protected ActivityCommentDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddCart, Button btBuy, TextView favCommentSort, ImageView ivDivider,
      RelativeLayout llBottom, LinearLayout llCommentTitle, LinearLayout llCustomerService,
      LinearLayout llShopCart, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      RelativeLayout rlSort, RecyclerView rvCommentTitle, RecyclerView rvCommon,
      SimpleRatingBar simpleRatingBar, TitleBar tbAllComment, TextView tvFavComment) {
    // The local field count passed on here tells ViewDataBinding how many observable fields it has
    // to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCart = btAddCart;
    this.btBuy = btBuy;
    this.favCommentSort = favCommentSort;
    this.ivDivider = ivDivider;
    this.llBottom = llBottom;
    this.llCommentTitle = llCommentTitle;
    this.llCustomerService = llCustomerService;
    this.llShopCart = llShopCart;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rlSort = rlSort;
    this.rvCommentTitle = rvCommentTitle;
    this.rvCommon = rvCommon;
    this.simpleRatingBar = simpleRatingBar;
    this.tbAllComment = tbAllComment;
    this.tvFavComment = tvFavComment;
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root. When root is null, layout
   * parameters cannot be taken from a parent.
   */
  @NonNull
  public static ActivityCommentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_comment_des and returns the binding created for
    // it, already cast to this type.
    return ViewDataBinding.<ActivityCommentDesBinding>inflateInternal(inflater, R.layout.activity_comment_des, root, attachToRoot, component);
  }

  /**
   * Suited to cases where the caller attaches the view itself, such as passing the root to
   * setContentView.
   */
  @NonNull
  public static ActivityCommentDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent and its layout
    // parameters come only from the XML.
    return ViewDataBinding.<ActivityCommentDesBinding>inflateInternal(inflater, R.layout.activity_comment_des, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_comment_des layout. bind only attaches to a
   * view hierarchy that is already there.
   */
  public static ActivityCommentDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only when view really comes from this layout id, because
    // ViewDataBinding.bind chooses the binding class by that id.
    return (ActivityCommentDesBinding)bind(component, view, R.layout.activity_comment_des);
  }
}
