/*
 * Declares the eight view fields of R.layout.activity_search_service and the static methods that
 * inflate that layout or bind an existing view to it. The overloads without a component add
 * DataBindingUtil's default component and delegate. Inflation ends in
 * ViewDataBinding.inflateInternal with this layout id, and binding ends in ViewDataBinding.bind.
 * The constructor sets every final field once, so a subclass must pass all eight views in
 * parameter order.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivitySearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchTxt;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeLinearLayout sllSearchService;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * llSelectType and llTitle are both LinearLayouts, and tvSearch and tvType are both TextViews,
   * so only their position tells them apart; swapping either pair would store views under the
   * wrong names.
   */
  protected ActivitySearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchTxt, FrameLayout fragmentContainer, ImageView ivBack,
      LinearLayout llSelectType, LinearLayout llTitle, ShapeLinearLayout sllSearchService,
      TextView tvSearch, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchTxt = etSearchTxt;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.llSelectType = llSelectType;
    this.llTitle = llTitle;
    this.sllSearchService = sllSearchService;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_service under the given parent, with root and attachToRoot
    // keeping their LayoutInflater meaning.
    return ViewDataBinding.<ActivitySearchServiceBinding>inflateInternal(inflater, R.layout.activity_search_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySearchServiceBinding>inflateInternal(inflater, R.layout.activity_search_service, null, false, component);
  }

  public static ActivitySearchServiceBinding bind(@NonNull View view) {
    // Fills in the default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_search_service and casts the result to
    // this type.
    return (ActivitySearchServiceBinding)bind(component, view, R.layout.activity_search_service);
  }
}
