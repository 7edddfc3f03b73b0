/*
 * Declares typed view fields for the friend layout, one FriendViewModel variable, and static
 * factories that either inflate R.layout.activity_friend or bind a view already inflated from it.
 * Twelve views (one ShapeButton, five CheckBoxes and six SettingBars) come in through the
 * protected constructor. setFriendViewModel is abstract and left to a subclass. getFriendViewModel
 * returns mFriendViewModel as it stands, which is null unless something has assigned it. The
 * factory overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the inflation.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.mine.friend.FriendViewModel;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityFriendBinding extends ViewDataBinding {
  public final ShapeButton cancelSB;

  public final CheckBox cbBo;

  public final CheckBox cbBp;

  public final CheckBox cbEcg;

  public final CheckBox cbHealthReport;

  public final CheckBox cbTw;

  public final SettingBar sbBpRemind;

  public final SettingBar sbBsRemind;

  public final SettingBar sbBtRemind;

  public final SettingBar sbFriendHealth;

  public final SettingBar sbUserId;

  public final SettingBar sbUserName;

  @Bindable
  protected FriendViewModel mFriendViewModel;

  /**
   * Each view is stored once in a final field, so these references never change after
   * construction.
   */
  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton cancelSB, CheckBox cbBo, CheckBox cbBp, CheckBox cbEcg, CheckBox cbHealthReport,
      CheckBox cbTw, SettingBar sbBpRemind, SettingBar sbBsRemind, SettingBar sbBtRemind,
      SettingBar sbFriendHealth, SettingBar sbUserId, SettingBar sbUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSB = cancelSB;
    this.cbBo = cbBo;
    this.cbBp = cbBp;
    this.cbEcg = cbEcg;
    this.cbHealthReport = cbHealthReport;
    this.cbTw = cbTw;
    this.sbBpRemind = sbBpRemind;
    this.sbBsRemind = sbBsRemind;
    this.sbBtRemind = sbBtRemind;
    this.sbFriendHealth = sbFriendHealth;
    this.sbUserId = sbUserId;
    this.sbUserName = sbUserName;
  }

  public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);

  @Nullable
  public FriendViewModel getFriendViewModel() {
    return mFriendViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root serves only for layout
   * parameters.
   */
  public static ActivityFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  public static ActivityFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  public static ActivityFriendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from activity_friend, the layout id passed here.
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}
