/*
 * Declares the abstract binding for the history layout: four non-null view fields and static
 * factories that return this type. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_history. Each bind overload ends in the base class bind with the same id. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent. The fields are
 * final and set once, by a subclass constructor.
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

/**
 * Typed holder for R.layout.fragment_history: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvSearchFind;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvSearchFind;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must come in exactly this order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearHistory, RecyclerView rvSearchFind, RecyclerView rvSearchHistory,
      TextView tvSearchFind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearHistory = ivClearHistory;
    this.rvSearchFind = rvSearchFind;
    this.rvSearchHistory = rvSearchHistory;
    this.tvSearchFind = tvSearchFind;
  }

  /**
   * As with LayoutInflater, root, when given, supplies the layout params, and attachToRoot true
   * also adds the new view to it.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_history.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
