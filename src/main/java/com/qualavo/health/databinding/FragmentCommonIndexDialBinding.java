/*
 * Holds typed references to the views of the fragment_common_index_dial layout and offers static
 * factories that inflate or bind that layout. Each factory hands the layout id to ViewDataBinding,
 * which builds the concrete binding for it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class FragmentCommonIndexDialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryIv;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final BoldTextView deviceType;

  @NonNull
  public final ImageView ivMyWatch;

  @NonNull
  public final LinearLayout llMyWatch;

  @NonNull
  public final RecyclerView rvWatchDial;

  @NonNull
  public final ShapeLinearLayout sllMyWatch;

  /**
   * Takes views that the concrete subclass has already located and stores them in the public final
   * fields. _localFieldCount goes up to ViewDataBinding as the number of observed fields.
   */
  protected FragmentCommonIndexDialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView batteryIv, TextView batteryTv, TextView deviceModel,
      BoldTextView deviceType, ImageView ivMyWatch, LinearLayout llMyWatch,
      RecyclerView rvWatchDial, ShapeLinearLayout sllMyWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIv = batteryIv;
    this.batteryTv = batteryTv;
    this.deviceModel = deviceModel;
    this.deviceType = deviceType;
    this.ivMyWatch = ivMyWatch;
    this.llMyWatch = llMyWatch;
    this.rvWatchDial = rvWatchDial;
    this.sllMyWatch = sllMyWatch;
  }

  @NonNull
  public static FragmentCommonIndexDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonIndexDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root is used only for
    // layout parameters, and the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentCommonIndexDialBinding>inflateInternal(inflater, R.layout.fragment_common_index_dial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonIndexDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonIndexDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentCommonIndexDialBinding>inflateInternal(inflater, R.layout.fragment_common_index_dial, null, false, component);
  }

  @NonNull
  public static FragmentCommonIndexDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonIndexDialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the layout id tells ViewDataBinding which binding
    // class to build for it.
    return (FragmentCommonIndexDialBinding)bind(component, view, R.layout.fragment_common_index_dial);
  }
}
