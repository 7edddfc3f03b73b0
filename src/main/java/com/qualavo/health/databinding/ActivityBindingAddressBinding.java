/*
 * Holds final typed references to the fourteen views of the activity_binding_address layout and
 * provides static factories that inflate that layout or bind an existing view. Those views are a
 * search field, an image and a result list, several containers, two SettingBar rows, a save button
 * and two text views. The binding declares no variables, so callers read and write these views
 * directly. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which give the layout id to ViewDataBinding.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBindingAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAreaDes;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final ShapeLinearLayout llSecondInfo;

  @NonNull
  public final LinearLayout llServiceProvider;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SettingBar sbHead;

  @NonNull
  public final ShapeButton sbSave;

  @NonNull
  public final SettingBar sbTelephone;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvServiceProvider;

  /**
   * The subclass passes views from mapped array slots in this parameter order; all fourteen are
   * stored as final and never reassigned.
   */
  protected ActivityBindingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAreaDes, EditText etSearch, ImageView ivSearch,
      LinearLayout llContent, ShapeLinearLayout llSearch, LinearLayout llSearchResult,
      ShapeLinearLayout llSecondInfo, LinearLayout llServiceProvider, RecyclerView rvSearchResult,
      SettingBar sbHead, ShapeButton sbSave, SettingBar sbTelephone, TextView tvCommunity,
      TextView tvServiceProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAreaDes = etAreaDes;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.llSecondInfo = llSecondInfo;
    this.llServiceProvider = llServiceProvider;
    this.rvSearchResult = rvSearchResult;
    this.sbHead = sbHead;
    this.sbSave = sbSave;
    this.sbTelephone = sbTelephone;
    this.tvCommunity = tvCommunity;
    this.tvServiceProvider = tvServiceProvider;
  }

  @NonNull
  public static ActivityBindingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the inflated root detached from any hierarchy.
    return ViewDataBinding.<ActivityBindingAddressBinding>inflateInternal(inflater, R.layout.activity_binding_address, null, false, component);
  }

  @NonNull
  public static ActivityBindingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingAddressBinding>inflateInternal(inflater, R.layout.activity_binding_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingAddressBinding bind(@NonNull View view) {
    // For a view already inflated from activity_binding_address, this returns its existing binding
    // or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_binding_address.
    return (ActivityBindingAddressBinding)bind(component, view, R.layout.activity_binding_address);
  }
}
