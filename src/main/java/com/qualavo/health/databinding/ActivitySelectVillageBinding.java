/*
 * Declares the typed holder for activity_select_village: a header row, a back icon, a search field
 * and a container for child content, each final and set once by the protected constructor. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_select_village,
 * and both bind overloads reach ViewDataBinding.bind with that id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

/**
 * Typed holder for R.layout.activity_select_village: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivitySelectVillageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchHead;

  /**
   * Parameters run alphabetically, not in layout order, so a subclass must pass each view into its
   * matching position; the field count goes to ViewDataBinding unchanged.
   */
  protected ActivitySelectVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchText, FrameLayout fragmentContainer, ImageView ivBack,
      LinearLayout llSearchHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.llSearchHead = llSearchHead;
  }

  @NonNull
  public static ActivitySelectVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout parameters only; true adds the inflated
    // view to it.
    return ViewDataBinding.<ActivitySelectVillageBinding>inflateInternal(inflater, R.layout.activity_select_village, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned with no parent, ready for the caller to attach.
    return ViewDataBinding.<ActivitySelectVillageBinding>inflateInternal(inflater, R.layout.activity_select_village, null, false, component);
  }

  public static ActivitySelectVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVillageBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id; the cast throws ClassCastException if view belongs to another
    // layout's binding.
    return (ActivitySelectVillageBinding)bind(component, view, R.layout.activity_select_village);
  }
}
