/*
 * Gives typed access to the fragment_good_des layout: a banner, name, price, tag and description
 * texts, collect, selection and address rows, a comment block with avatar, rating, photos and an
 * all-comments button, a content list, and a title bar with back and share icons. Static inflate
 * and bind calls pass the fragment_good_des layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass locates all twenty-eight views and passes them up through the
 * protected constructor in a fixed order. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.qualavo.health.views.SimpleRatingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.view.ShapeButton;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentGoodDesBinding extends ViewDataBinding {
  public final Banner banner;

  public final CircleImageView circleImageView;

  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivJumpToAllComment;

  public final ImageView ivShare;

  public final LinearLayout llAddress;

  public final LinearLayout llCollect;

  public final LinearLayout llSelected;

  public final LinearLayout llTitle;

  public final RelativeLayout rlComment;

  public final RecyclerView rvCommitPhoto;

  public final RecyclerView rvContent;

  public final ShapeButton sbAllComment;

  public final SimpleRatingBar simpleRatingBar;

  public final TextView tvAddress;

  public final TextView tvCommentDes;

  public final TextView tvCommentNum;

  public final TextView tvDate;

  public final TextView tvFavComment;

  public final TextView tvGoodsDes;

  public final BoldTextView tvGoodsName;

  public final BoldTextView tvGoodsPrice;

  public final TextView tvSelectGoods;

  public final TextView tvSizeColor;

  public final TextView tvTag;

  public final BoldTextView tvUserName;

  public final TextView tvYolo;

  /**
   * Twenty-eight views arrive positionally. Many share a type: four ImageViews, four
   * LinearLayouts, two RecyclerViews, ten TextViews and three BoldTextViews. A different argument
   * order can therefore still compile while assigning views to the wrong fields. Any change to
   * this list must be matched by every subclass constructor call.
   */
  protected FragmentGoodDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CircleImageView circleImageView, ImageView ivBack, ImageView ivCollect,
      ImageView ivJumpToAllComment, ImageView ivShare, LinearLayout llAddress,
      LinearLayout llCollect, LinearLayout llSelected, LinearLayout llTitle, RelativeLayout rlComment,
      RecyclerView rvCommitPhoto, RecyclerView rvContent, ShapeButton sbAllComment,
      SimpleRatingBar simpleRatingBar, TextView tvAddress, TextView tvCommentDes,
      TextView tvCommentNum, TextView tvDate, TextView tvFavComment, TextView tvGoodsDes,
      BoldTextView tvGoodsName, BoldTextView tvGoodsPrice, TextView tvSelectGoods,
      TextView tvSizeColor, TextView tvTag, BoldTextView tvUserName, TextView tvYolo) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    // FragmentGoodDesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.circleImageView = circleImageView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivJumpToAllComment = ivJumpToAllComment;
    this.ivShare = ivShare;
    this.llAddress = llAddress;
    this.llCollect = llCollect;
    this.llSelected = llSelected;
    this.llTitle = llTitle;
    this.rlComment = rlComment;
    this.rvCommitPhoto = rvCommitPhoto;
    this.rvContent = rvContent;
    this.sbAllComment = sbAllComment;
    this.simpleRatingBar = simpleRatingBar;
    this.tvAddress = tvAddress;
    this.tvCommentDes = tvCommentDes;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvFavComment = tvFavComment;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSelectGoods = tvSelectGoods;
    this.tvSizeColor = tvSizeColor;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
    this.tvYolo = tvYolo;
  }

  @NonNull
  public static FragmentGoodDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only contributes layout parameters and
    // the returned view stays detached.
    return ViewDataBinding.<FragmentGoodDesBinding>inflateInternal(inflater, R.layout.fragment_good_des, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root view into a
    // container.
    return ViewDataBinding.<FragmentGoodDesBinding>inflateInternal(inflater, R.layout.fragment_good_des, null, false, component);
  }

  public static FragmentGoodDesBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_good_des, this wraps it in a binding using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build. The cast then narrows the base-class
    // result to this type.
    return (FragmentGoodDesBinding)bind(component, view, R.layout.fragment_good_des);
  }
}
