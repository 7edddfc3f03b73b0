/*
 * Gives typed access to the six id'd views of the activity_commit layout: a text field, a
 * photo-upload row, a photo list, a release button, a rating bar and a title bar. The static
 * inflate overloads parse the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree that was inflated elsewhere. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one. A
 * concrete subclass finds the views and hands them to the protected constructor, which stores them
 * in final fields that callers read directly.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.views.SimpleRatingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityCommitBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ShapeButton sbRelease;

  @NonNull
  public final SimpleRatingBar simpleRatingBar;

  @NonNull
  public final TitleBar tbCommit;

  /**
   * The subclass locates each view before calling this. _localFieldCount goes to ViewDataBinding
   * and sets how many observable fields the binding can track.
   */
  protected ActivityCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout llUploadPhoto, RecyclerView rvPhoto, ShapeButton sbRelease,
      SimpleRatingBar simpleRatingBar, TitleBar tbCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.llUploadPhoto = llUploadPhoto;
    this.rvPhoto = rvPhoto;
    this.sbRelease = sbRelease;
    this.simpleRatingBar = simpleRatingBar;
    this.tbCommit = tbCommit;
  }

  /**
   * This follows LayoutInflater rules. With attachToRoot false, root only supplies layout
   * parameters and the new tree is not added to it; with true, the tree is added to root.
   */
  @NonNull
  public static ActivityCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil builds for the inflated tree.
    return ViewDataBinding.<ActivityCommitBinding>inflateInternal(inflater, R.layout.activity_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
    // parameters and is not attached to anything.
    return ViewDataBinding.<ActivityCommitBinding>inflateInternal(inflater, R.layout.activity_commit, null, false, component);
  }

  @NonNull
  public static ActivityCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityCommitBinding)bind(component, view, R.layout.activity_commit);
  }
}
