/*
 * Declares the thirteen views of the fragment_mine layout as public final fields and holds one
 * bindable variable, mClick, of type MineFragment.ClickProxy. FragmentMineBindingImpl implements
 * setClick to store the proxy and schedule a rebind, while getClick just returns the stored value.
 * The static inflate and bind methods all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.ui.mine.MineFragment;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFriendsIv;

  @NonNull
  public final ShapeButton editDataSB;

  @NonNull
  public final RecyclerView friendsRv;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llEffectDate;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final ShapeRelativeLayout srlBindServices;

  @NonNull
  public final ShapeRelativeLayout srlServices;

  @NonNull
  public final TextView tvEffectTime;

  @NonNull
  public final BoldTextView tvNikeName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout userInfoLl;

  /**
   * Null until setClick is called; the click handlers in FragmentMineBindingImpl read this field
   * at click time and skip the call when it is null.
   */
  @Bindable
  protected MineFragment.ClickProxy mClick;

  /**
   * The parameter order must match the casts in FragmentMineBindingImpl, which pass bindings
   * entries in exactly this sequence.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFriendsIv, ShapeButton editDataSB, RecyclerView friendsRv, CircleImageView ivAvatar,
      ImageView ivQrCode, LinearLayout llEffectDate, LinearLayout llInner,
      ShapeRelativeLayout srlBindServices, ShapeRelativeLayout srlServices, TextView tvEffectTime,
      BoldTextView tvNikeName, TextView tvUserId, LinearLayout userInfoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendsIv = addFriendsIv;
    this.editDataSB = editDataSB;
    this.friendsRv = friendsRv;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.llEffectDate = llEffectDate;
    this.llInner = llInner;
    this.srlBindServices = srlBindServices;
    this.srlServices = srlServices;
    this.tvEffectTime = tvEffectTime;
    this.tvNikeName = tvNikeName;
    this.tvUserId = tvUserId;
    this.userInfoLl = userInfoLl;
  }

  /**
   * Implementations must store the proxy in mClick and mark it dirty, as FragmentMineBindingImpl
   * does, so that getClick and later clicks see it.
   */
  public abstract void setClick(@Nullable MineFragment.ClickProxy Click);

  @Nullable
  public MineFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument form with the default component, so a component set with
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
