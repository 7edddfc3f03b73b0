/*
 * Abstract binding for activity_goods_type that exposes twenty-four views as public final fields.
 * One of them is the DrawerLayout root. The others include a RecyclerView inside a
 * SmartRefreshLayout with a LoadingLayout, EditTexts, a TagFlowLayout and two buttons. A subclass
 * looks the views up and passes them once through the protected constructor. Callers get an
 * instance only from the static inflate and bind methods. When no component is given, these
 * methods use DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityGoodsTypeBinding extends ViewDataBinding {

  @NonNull
  public final EditText allSearchText;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btResetting;

  /**
   * The layout root itself: the subclass passes bindings[0] here, so this field and getRoot refer
   * to the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * etMprice and etNprice are separate EditText fields; each is assigned from its own slot, so
   * swapping their arguments would swap the references without any error.
   */
  @NonNull
  public final EditText etMprice;

  @NonNull
  public final EditText etNprice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComprehensiveRecommendation;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llComprehensiveRecommendation;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearchHead;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ShapeLinearLayout sllDrawView;

  @NonNull
  public final ShapeLinearLayout sllSearchGoods;

  @NonNull
  public final TagFlowLayout tflBrand;

  @NonNull
  public final BoldTextView tvComprehensiveRecommendation;

  @NonNull
  public final BoldTextView tvFilter;

  @NonNull
  public final BoldTextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  /**
   * The twenty-four views arrive in alphabetical field order, not layout order, so the subclass
   * must pick each view from the slot that its id was given.
   */
  protected ActivityGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText allSearchText, Button btConfirm, Button btResetting, DrawerLayout drawerLayout,
      EditText etMprice, EditText etNprice, ImageView ivBack, ImageView ivComprehensiveRecommendation,
      ImageView ivFilter, ImageView ivSort, LinearLayout llComprehensiveRecommendation,
      LinearLayout llFilter, LinearLayout llSearchHead, LinearLayout llSort,
      LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      RecyclerView rvSearchResult, ShapeLinearLayout sllDrawView, ShapeLinearLayout sllSearchGoods,
      TagFlowLayout tflBrand, BoldTextView tvComprehensiveRecommendation, BoldTextView tvFilter,
      BoldTextView tvPrice, TextView tvSearch) {
    // Hands the root and field count to ViewDataBinding before the final view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchText = allSearchText;
    this.btConfirm = btConfirm;
    this.btResetting = btResetting;
    this.drawerLayout = drawerLayout;
    this.etMprice = etMprice;
    this.etNprice = etNprice;
    this.ivBack = ivBack;
    this.ivComprehensiveRecommendation = ivComprehensiveRecommendation;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.llComprehensiveRecommendation = llComprehensiveRecommendation;
    this.llFilter = llFilter;
    this.llSearchHead = llSearchHead;
    this.llSort = llSort;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.sllDrawView = sllDrawView;
    this.sllSearchGoods = sllSearchGoods;
    this.tflBrand = tflBrand;
    this.tvComprehensiveRecommendation = tvComprehensiveRecommendation;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.activity_goods_type and adds the result to parent only when attachToParent
    // is true.
    return ViewDataBinding.<ActivityGoodsTypeBinding>inflateInternal(inflater, R.layout.activity_goods_type, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params wait until the caller attaches it to a
    // container.
    return ViewDataBinding.<ActivityGoodsTypeBinding>inflateInternal(inflater, R.layout.activity_goods_type, null, false, component);
  }

  public static ActivityGoodsTypeBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the DrawerLayout root of an activity_goods_type layout for the cast to this
    // type to succeed.
    return (ActivityGoodsTypeBinding)bind(component, view, R.layout.activity_goods_type);
  }
}
