/*
 * Declares the six view fields of R.layout.activity_search_area and the static methods that
 * inflate that layout or bind an existing view to it. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind
 * in the same way. Fields are final and set once by the constructor, which a subclass calls with
 * views it has already found.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivitySearchAreaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchTxt;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final ShapeLinearLayout sllSearchArea;

  @NonNull
  public final TitleBar tbLocation;

  @NonNull
  public final TextView tvCity;

  /**
   * Stores each view once in its final field; the subclass must pass them in this parameter order.
   */
  protected ActivitySearchAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchTxt, FrameLayout fragmentContainer, LinearLayout llSelectCity,
      ShapeLinearLayout sllSearchArea, TitleBar tbLocation, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchTxt = etSearchTxt;
    this.fragmentContainer = fragmentContainer;
    this.llSelectCity = llSelectCity;
    this.sllSearchArea = sllSearchArea;
    this.tbLocation = tbLocation;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivitySearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_area under the given parent; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<ActivitySearchAreaBinding>inflateInternal(inflater, R.layout.activity_search_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySearchAreaBinding>inflateInternal(inflater, R.layout.activity_search_area, null, false, component);
  }

  public static ActivitySearchAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_search_area and casts the result to
    // this type.
    return (ActivitySearchAreaBinding)bind(component, view, R.layout.activity_search_area);
  }
}
