/*
 * Gives typed access to the seven id'd views of the activity_commit_service layout. These are two
 * rating bars, each paired with an EditText, plus a release button, a title bar and a bold
 * heading. The inflate overloads create the tree from R.layout.activity_commit_service through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree that already
 * exists. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated forms. The protected constructor stores the views in final fields, so the
 * references never change after construction.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.views.SimpleRatingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityCommitServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPlatform;

  @NonNull
  public final EditText etServer;

  /**
   * It pairs with etPlatform. Likewise, serverSimpleRatingBar pairs with etServer.
   */
  @NonNull
  public final SimpleRatingBar platformSimpleRatingBar;

  @NonNull
  public final ShapeButton sbRelease;

  @NonNull
  public final SimpleRatingBar serverSimpleRatingBar;

  @NonNull
  public final TitleBar tbCommit;

  @NonNull
  public final BoldTextView tvTitle1;

  /**
   * The parameters come in alphabetical field order, not in layout order. A subclass must pass
   * each view to its matching position, because the two EditText and the two SimpleRatingBar
   * parameters share a type and the compiler cannot catch a swap.
   */
  protected ActivityCommitServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPlatform, EditText etServer,
      SimpleRatingBar platformSimpleRatingBar, ShapeButton sbRelease,
      SimpleRatingBar serverSimpleRatingBar, TitleBar tbCommit, BoldTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlatform = etPlatform;
    this.etServer = etServer;
    this.platformSimpleRatingBar = platformSimpleRatingBar;
    this.sbRelease = sbRelease;
    this.serverSimpleRatingBar = serverSimpleRatingBar;
    this.tbCommit = tbCommit;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityCommitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityCommitServiceBinding>inflateInternal(inflater, R.layout.activity_commit_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCommitServiceBinding>inflateInternal(inflater, R.layout.activity_commit_service, null, false, component);
  }

  @NonNull
  public static ActivityCommitServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ActivityCommitServiceBinding)bind(component, view, R.layout.activity_commit_service);
  }
}
