/*
 * Gives typed access to the three id'd views of the activity_commit_rv layout: an empty-state
 * view, a product list and a title bar. The inflate and bind overloads come in pairs. The forms
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_commit_rv. The fields are final and are set once, in the protected
 * constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityCommitRvBinding extends ViewDataBinding {
  /**
   * It is typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TitleBar tbCommitList;

  /**
   * The subclass passes the views it found. _localFieldCount tells ViewDataBinding how many
   * observable fields it can track.
   */
  protected ActivityCommitRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView rvProducts, TitleBar tbCommitList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvProducts = rvProducts;
    this.tbCommitList = tbCommitList;
  }

  @NonNull
  public static ActivityCommitRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new tree is added to root or root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCommitRvBinding>inflateInternal(inflater, R.layout.activity_commit_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ActivityCommitRvBinding>inflateInternal(inflater, R.layout.activity_commit_rv, null, false, component);
  }

  @NonNull
  public static ActivityCommitRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ActivityCommitRvBinding)bind(component, view, R.layout.activity_commit_rv);
  }
}
