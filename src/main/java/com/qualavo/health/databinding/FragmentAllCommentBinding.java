/*
 * Gives typed access to the fragment_all_comment layout. The layout holds a title row with a back
 * image, a rating bar and a favourable-comment label. It also has a list of comment titles, a sort
 * bar with time and favourable-comment options split by a divider image, and a refresh layout that
 * wraps a loading layout and the main comment list. Callers create it through the inflate
 * overloads or wrap an existing tree with bind, and then reach views through the public final
 * fields. A concrete subclass supplies the views, so the fields never change after construction.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.health.views.SimpleRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCommentTitle;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SimpleRatingBar simpleRatingBar;

  @NonNull
  public final TextView tvFavComment;

  @NonNull
  public final TextView tvFavCommentSort;

  @NonNull
  public final TextView tvTimeSort;

  /**
   * Thirteen views arrive in alphabetical order of the field names. Because a subclass passes them
   * by position, a mix-up between same-typed arguments such as rvCommentTitle and rvCommon would
   * not be caught at compile time.
   */
  protected FragmentAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDivider, LinearLayout llCommentTitle,
      LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout, RelativeLayout rlSort,
      RelativeLayout rlTitle, RecyclerView rvCommentTitle, RecyclerView rvCommon,
      SimpleRatingBar simpleRatingBar, TextView tvFavComment, TextView tvFavCommentSort,
      TextView tvTimeSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.llCommentTitle = llCommentTitle;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rlSort = rlSort;
    this.rlTitle = rlTitle;
    this.rvCommentTitle = rvCommentTitle;
    this.rvCommon = rvCommon;
    this.simpleRatingBar = simpleRatingBar;
    this.tvFavComment = tvFavComment;
    this.tvFavCommentSort = tvFavCommentSort;
    this.tvTimeSort = tvTimeSort;
  }

  @NonNull
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a fragment container as root and attachToRoot false, the view gets the container's
    // layout parameters but is left for the fragment framework to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to the data binding library unchanged; a null value is allowed by
    // the annotation.
    return ViewDataBinding.<FragmentAllCommentBinding>inflateInternal(inflater, R.layout.fragment_all_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters are supplied later by whatever
    // container receives it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAllCommentBinding>inflateInternal(inflater, R.layout.fragment_all_comment, null, false, component);
  }

  public static FragmentAllCommentBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_all_comment, for example the one a fragment
    // receives in onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view belongs to fragment_all_comment, because the layout id
    // decides which binding type is built.
    return (FragmentAllCommentBinding)bind(component, view, R.layout.fragment_all_comment);
  }
}
