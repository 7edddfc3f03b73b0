/*
 * Typed handle on the activity_ecgayalyse layout. It holds a TitleBar, a RecyclerView, a
 * SwitchButton, a ShapeLinearLayout, a LinearLayout, a BoldTextView and several TextViews, all
 * final and set once by the protected constructor. Static inflate and bind overloads resolve to
 * that layout id through ViewDataBinding, and the shorter forms supply DataBindingUtil's default
 * component. Instances therefore come from the layout rather than from direct construction.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

@SuppressWarnings("unchecked")
public abstract class ActivityEcgayalyseBinding extends ViewDataBinding {
  /**
   * Every view field is public final and filled by the constructor, so code reading them gets the
   * same view objects for the life of the binding.
   */
  @NonNull
  public final LinearLayout llAiAnalysis;

  @NonNull
  public final RecyclerView rvEcg;

  @NonNull
  public final SwitchButton sbHeartAge;

  @NonNull
  public final ShapeLinearLayout sllMark;

  @NonNull
  public final TitleBar tbAnalysis;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeDes;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvDtime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHrTitle;

  @NonNull
  public final BoldTextView tvMark;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical order of field name. tvMark is the only BoldTextView, so a
   * subclass must cast that slot to BoldTextView, not to TextView.
   */
  protected ActivityEcgayalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAiAnalysis, RecyclerView rvEcg, SwitchButton sbHeartAge,
      ShapeLinearLayout sllMark, TitleBar tbAnalysis, TextView tvAge, TextView tvAgeDes,
      TextView tvBpm, TextView tvDtime, TextView tvDuration, TextView tvHrTitle, BoldTextView tvMark,
      TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAiAnalysis = llAiAnalysis;
    this.rvEcg = rvEcg;
    this.sbHeartAge = sbHeartAge;
    this.sllMark = sllMark;
    this.tbAnalysis = tbAnalysis;
    this.tvAge = tvAge;
    this.tvAgeDes = tvAgeDes;
    this.tvBpm = tvBpm;
    this.tvDtime = tvDtime;
    this.tvDuration = tvDuration;
    this.tvHrTitle = tvHrTitle;
    this.tvMark = tvMark;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityEcgayalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root and is also reachable through the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgayalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, keyed by R.layout.activity_ecgayalyse.
    return ViewDataBinding.<ActivityEcgayalyseBinding>inflateInternal(inflater, R.layout.activity_ecgayalyse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcgayalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgayalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityEcgayalyseBinding>inflateInternal(inflater, R.layout.activity_ecgayalyse, null, false, component);
  }

  public static ActivityEcgayalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgayalyseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ecgayalyse.
    return (ActivityEcgayalyseBinding)bind(component, view, R.layout.activity_ecgayalyse);
  }
}
