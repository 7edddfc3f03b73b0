/*
 * Exposes the views of the activity_auth_binding layout as non-null final fields and provides the
 * static factories that return a binding for that layout. Inflate overloads pass
 * R.layout.activity_auth_binding to ViewDataBinding.inflateInternal, and bind overloads wrap a
 * view tree that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * each entry kind has a single path. The protected constructor only copies in views that a
 * subclass has already located, so this class never searches the tree itself.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAuthBindingBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so a caller can keep a reference
   * for the binding's lifetime without reading it again.
   */
  @NonNull
  public final LinearLayout llApplyCommunityFail;

  @NonNull
  public final LinearLayout llBindStore;

  @NonNull
  public final LinearLayout llCompanyAuth;

  @NonNull
  public final LinearLayout llPersonalAuth;

  @NonNull
  public final ShapeRelativeLayout rlBindStore;

  @NonNull
  public final ShapeRelativeLayout rlBusinessAuth;

  @NonNull
  public final ShapeRelativeLayout rlPersonalAuth;

  @NonNull
  public final RecyclerView rvServiceRange;

  @NonNull
  public final RecyclerView rvServiceRangeCompany;

  @NonNull
  public final ShapeButton sbApplyCommunity;

  @NonNull
  public final SettingBar sbBindingShop;

  @NonNull
  public final SettingBar sbBusinessAuth;

  @NonNull
  public final ShapeButton sbJoinCommunity;

  @NonNull
  public final ShapeButton sbPayDeposit;

  @NonNull
  public final SettingBar sbPersonalAuth;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvCompanyAuthStatus;

  @NonNull
  public final TextView tvCompanyId;

  @NonNull
  public final BoldTextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyValidPeriod;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final BoldTextView tvPhysicianName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvValidPeriod;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Each argument lands in the field of the same name; _localFieldCount is the number of
   * observable objects ViewDataBinding tracks, and the subclass passes 0 because its
   * executeBindings updates no view.
   */
  protected ActivityAuthBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApplyCommunityFail, LinearLayout llBindStore, LinearLayout llCompanyAuth,
      LinearLayout llPersonalAuth, ShapeRelativeLayout rlBindStore,
      ShapeRelativeLayout rlBusinessAuth, ShapeRelativeLayout rlPersonalAuth,
      RecyclerView rvServiceRange, RecyclerView rvServiceRangeCompany, ShapeButton sbApplyCommunity,
      SettingBar sbBindingShop, SettingBar sbBusinessAuth, ShapeButton sbJoinCommunity,
      ShapeButton sbPayDeposit, SettingBar sbPersonalAuth, TextView tvAuthStatus,
      TextView tvCompanyAuthStatus, TextView tvCompanyId, BoldTextView tvCompanyName,
      TextView tvCompanyValidPeriod, TextView tvId, BoldTextView tvName,
      BoldTextView tvPhysicianName, TextView tvStoreAddress, TextView tvStoreName,
      TextView tvValidPeriod, TextView tvWorkTime) {
    // super() must run before any field is assigned, and ViewDataBinding keeps the root view and
    // component that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyCommunityFail = llApplyCommunityFail;
    this.llBindStore = llBindStore;
    this.llCompanyAuth = llCompanyAuth;
    this.llPersonalAuth = llPersonalAuth;
    this.rlBindStore = rlBindStore;
    this.rlBusinessAuth = rlBusinessAuth;
    this.rlPersonalAuth = rlPersonalAuth;
    this.rvServiceRange = rvServiceRange;
    this.rvServiceRangeCompany = rvServiceRangeCompany;
    this.sbApplyCommunity = sbApplyCommunity;
    this.sbBindingShop = sbBindingShop;
    this.sbBusinessAuth = sbBusinessAuth;
    this.sbJoinCommunity = sbJoinCommunity;
    this.sbPayDeposit = sbPayDeposit;
    this.sbPersonalAuth = sbPersonalAuth;
    this.tvAuthStatus = tvAuthStatus;
    this.tvCompanyAuthStatus = tvCompanyAuthStatus;
    this.tvCompanyId = tvCompanyId;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyValidPeriod = tvCompanyValidPeriod;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhysicianName = tvPhysicianName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvValidPeriod = tvValidPeriod;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * root supplies layout parameters for the inflated root; when attachToRoot is true and root is
   * non-null, the inflated view is also added to root. The default component is null unless one
   * was registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityAuthBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three methods that name R.layout.activity_auth_binding here, in the no-parent overload
    // and in bind must agree, or inflate and bind would build bindings for different layouts.
    return ViewDataBinding.<ActivityAuthBindingBinding>inflateInternal(inflater, R.layout.activity_auth_binding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and the caller must attach the view itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAuthBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBindingBinding>inflateInternal(inflater, R.layout.activity_auth_binding, null, false, component);
  }

  /**
   * The view must be the root of an activity_auth_binding inflation, since the lookup is keyed on
   * that layout id.
   */
  public static ActivityAuthBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so this cast depends on the layout id
    // matching this class.
    return (ActivityAuthBindingBinding)bind(component, view, R.layout.activity_auth_binding);
  }
}
