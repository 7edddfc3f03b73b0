/*
 * Gives typed access to the two views of R.layout.activity_main and the entry points that inflate
 * or bind that layout. The constructor stores btvView and mainContainer once, and both fields are
 * final. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call the
 * ViewDataBinding helpers with this layout id.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.views.BottomTabView;

/**
 * Typed holder for R.layout.activity_main: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * ActivityMainBindingImpl fills this from binding slot 2, the view with id R.id.btv_view.
   */
  @NonNull
  public final BottomTabView btvView;

  /**
   * ActivityMainBindingImpl fills this from binding slot 1, the view with id R.id.main_container.
   */
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The views arrive as btvView and then mainContainer, which is the reverse of their slot order
   * (2, then 1) in ActivityMainBindingImpl.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabView btvView, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvView = btvView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view that has no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view tree to have been built from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
