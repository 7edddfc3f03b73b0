/*
 * Declares the typed view holder for activity_search_guide and the static factories that produce
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_search_guide, and both bind overloads end in ViewDataBinding.bind with the
 * same id; the shorter forms fill in DataBindingUtil.getDefaultComponent() as the component. The
 * three view fields are final and are set once, by the protected constructor that a concrete
 * subclass calls after it has located the views.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

/**
 * Typed holder for R.layout.activity_search_guide. The mapper has no entry for this layout, so
 * SearchGuideActivity inflates it without data binding.
 */
public abstract class ActivitySearchGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; it is the number of observable fields the
   * subclass tracks.
   */
  protected ActivitySearchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivitySearchGuideBinding>inflateInternal(inflater, R.layout.activity_search_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent and gets default layout
    // parameters.
    return ViewDataBinding.<ActivitySearchGuideBinding>inflateInternal(inflater, R.layout.activity_search_guide, null, false, component);
  }

  public static ActivitySearchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id; the cast throws ClassCastException if view came
    // from a different layout's binding.
    return (ActivitySearchGuideBinding)bind(component, view, R.layout.activity_search_guide);
  }
}
