/*
 * Declares the thirteen view fields of R.layout.activity_search_goods, including a DrawerLayout,
 * three EditTexts and a TagFlowLayout, together with the static methods that inflate that layout
 * or bind an existing view to it. Both inflate paths reach ViewDataBinding.inflateInternal with
 * this layout id. The first path passes the caller's parent and attach flag, and the second passes
 * no parent with attaching off. Both bind overloads reach ViewDataBinding.bind, and
 * DataBindingUtil's default component fills in wherever none is given. The constructor sets each
 * final field once, so a subclass must supply all thirteen views in parameter order.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText allSearchText;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btResetting;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etMprice;

  @NonNull
  public final EditText etNprice;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchHead;

  @NonNull
  public final ShapeLinearLayout sllDrawView;

  @NonNull
  public final ShapeLinearLayout sllSearchGoods;

  @NonNull
  public final TagFlowLayout tflBrand;

  @NonNull
  public final TextView tvSearch;

  /**
   * Three EditTexts, two Buttons and two ShapeLinearLayouts share types, so only their position
   * keeps them apart; for example, swapping etMprice and etNprice would still compile but would
   * bind the two views to the wrong fields.
   */
  protected ActivitySearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText allSearchText, Button btConfirm, Button btResetting, DrawerLayout drawerLayout,
      EditText etMprice, EditText etNprice, FrameLayout fragmentContainer, ImageView ivBack,
      LinearLayout llSearchHead, ShapeLinearLayout sllDrawView, ShapeLinearLayout sllSearchGoods,
      TagFlowLayout tflBrand, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchText = allSearchText;
    this.btConfirm = btConfirm;
    this.btResetting = btResetting;
    this.drawerLayout = drawerLayout;
    this.etMprice = etMprice;
    this.etNprice = etNprice;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.llSearchHead = llSearchHead;
    this.sllDrawView = sllDrawView;
    this.sllSearchGoods = sllSearchGoods;
    this.tflBrand = tflBrand;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_goods under the given parent, with root and attachToRoot
    // keeping their LayoutInflater meaning.
    return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.activity_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySearchGoodsBinding>inflateInternal(inflater, R.layout.activity_search_goods, null, false, component);
  }

  public static ActivitySearchGoodsBinding bind(@NonNull View view) {
    // Fills in the default component for the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_search_goods and casts the result to
    // this type.
    return (ActivitySearchGoodsBinding)bind(component, view, R.layout.activity_search_goods);
  }
}
