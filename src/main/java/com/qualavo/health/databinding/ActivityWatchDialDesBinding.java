/*
 * Gives typed access to the views of the activity_watch_dial_des layout: a title bar, a watch
 * image, name and description text, a list, a linear container and a button. The static inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal. The bind overloads attach
 * a binding to a tree that already exists. In both cases a concrete subclass's constructor hands
 * over each view, so every public field is set once and never reassigned. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityWatchDialDesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWatchDial;

  @NonNull
  public final RecyclerView rvWatchDial;

  @NonNull
  public final ShapeButton sbSynchronous;

  @NonNull
  public final ShapeLinearLayout sllMyWatch;

  @NonNull
  public final TitleBar tbWatchDialDes;

  @NonNull
  public final TextView tvWatchDes;

  @NonNull
  public final TextView tvWatchName;

  /**
   * Protected, so only a subclass calls it. _localFieldCount tells the base class how many
   * observable fields it tracks, and each view argument becomes the matching final field.
   */
  protected ActivityWatchDialDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWatchDial, RecyclerView rvWatchDial, ShapeButton sbSynchronous,
      ShapeLinearLayout sllMyWatch, TitleBar tbWatchDialDes, TextView tvWatchDes,
      TextView tvWatchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatchDial = ivWatchDial;
    this.rvWatchDial = rvWatchDial;
    this.sbSynchronous = sbSynchronous;
    this.sllMyWatch = sllMyWatch;
    this.tbWatchDialDes = tbWatchDialDes;
    this.tvWatchDes = tvWatchDes;
    this.tvWatchName = tvWatchName;
  }

  @NonNull
  public static ActivityWatchDialDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchDialDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchDialDesBinding>inflateInternal(inflater, R.layout.activity_watch_dial_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchDialDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so this path suits a view that the caller places into a window or container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchDialDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root view gets no layout parameters
    // from a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityWatchDialDesBinding>inflateInternal(inflater, R.layout.activity_watch_dial_des, null, false, component);
  }

  public static ActivityWatchDialDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchDialDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding. The cast only holds when view is the root of
    // this layout, because the layout id chooses which binding type is created.
    return (ActivityWatchDialDesBinding)bind(component, view, R.layout.activity_watch_dial_des);
  }
}
