/*
 * Holds typed, final references to the views of the activity_servicer_home layout, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_servicer_home. A subclass fills the fields through the protected constructor
 * once the view tree has been mapped. The class declares no bindable variables, so it exposes
 * views only.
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
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityServicerHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView ivIsCompany;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llGoldService;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvHistoryService;

  @NonNull
  public final RecyclerView rvServiceLabel;

  @NonNull
  public final ShapeButton sbConnectTa;

  @NonNull
  public final ShapeButton sbPublish;

  @NonNull
  public final TitleBar tbPublish;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ShapeTextView tvIsAuth;

  @NonNull
  public final ShapeTextView tvIsCollection;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvServiceYear;

  @NonNull
  public final TextView tvStarNum;

  /**
   * Protected, so only a subclass or this package can call it. _localFieldCount goes straight to
   * ViewDataBinding, and each view argument is stored as it is in the public field of the same
   * name, which never changes afterward.
   */
  protected ActivityServicerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, ImageView ivIsCompany, ImageView ivStar,
      LinearLayout llGoldService, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      RecyclerView rvHistoryService, RecyclerView rvServiceLabel, ShapeButton sbConnectTa,
      ShapeButton sbPublish, TitleBar tbPublish, TextView tvCompanyName, ShapeTextView tvIsAuth,
      ShapeTextView tvIsCollection, BoldTextView tvName, TextView tvServiceContent,
      TextView tvServiceNum, TextView tvServiceYear, TextView tvStarNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.ivIsCompany = ivIsCompany;
    this.ivStar = ivStar;
    this.llGoldService = llGoldService;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvHistoryService = rvHistoryService;
    this.rvServiceLabel = rvServiceLabel;
    this.sbConnectTa = sbConnectTa;
    this.sbPublish = sbPublish;
    this.tbPublish = tbPublish;
    this.tvCompanyName = tvCompanyName;
    this.tvIsAuth = tvIsAuth;
    this.tvIsCollection = tvIsCollection;
    this.tvName = tvName;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceYear = tvServiceYear;
    this.tvStarNum = tvStarNum;
  }

  @NonNull
  public static ActivityServicerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. When attachToRoot is false,
    // root only lends layout parameters and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component on in place of the default one. Every other inflate overload
    // funnels into this one or its parentless twin below.
    return ViewDataBinding.<ActivityServicerHomeBinding>inflateInternal(inflater, R.layout.activity_servicer_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters come from the
    // layout alone, and the caller must place getRoot() in a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicerHomeBinding>inflateInternal(inflater, R.layout.activity_servicer_home, null, false, component);
  }

  public static ActivityServicerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_servicer_home layout. The generic binding
    // result is cast to this type.
    return (ActivityServicerHomeBinding)bind(component, view, R.layout.activity_servicer_home);
  }
}
