/*
 * Gives typed access to the views of the activity_publish_orders layout and holds the click
 * handler that the layout's clickable rows call into. The inflate overloads inflate that layout
 * and bind it in one step. The bind overloads wrap a view tree already inflated from it. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the ones
 * that take it. The concrete subclass fills the view fields through the protected constructor and
 * implements setClick, which stores the handler in mClick and schedules a rebind.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityPublishOrdersBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etServiceContent;

  @NonNull
  public final EditText etServicePrice;

  @NonNull
  public final SettingBar sbAge;

  @NonNull
  public final SettingBar sbIsUrgent;

  @NonNull
  public final ShapeButton sbPublish;

  @NonNull
  public final SettingBar sbServiceDate;

  @NonNull
  public final SettingBar sbServiceTime;

  @NonNull
  public final SettingBar sbServiceType;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final TitleBar tbPublish;

  @NonNull
  public final TextView tvArea;

  /**
   * Handler the layout's click bindings call into; it stays null until setClick is used, and
   * getClick returns whatever was last set.
   */
  @Bindable
  protected PublishOrdersActivity.ClickProxy mClick;

  /**
   * Receives each view already located in the inflated tree and stores it once. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ActivityPublishOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, EditText etAddress, EditText etPhone, EditText etServiceContent,
      EditText etServicePrice, SettingBar sbAge, SettingBar sbIsUrgent, ShapeButton sbPublish,
      SettingBar sbServiceDate, SettingBar sbServiceTime, SettingBar sbServiceType,
      SettingBar sbSex, TitleBar tbPublish, TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etServiceContent = etServiceContent;
    this.etServicePrice = etServicePrice;
    this.sbAge = sbAge;
    this.sbIsUrgent = sbIsUrgent;
    this.sbPublish = sbPublish;
    this.sbServiceDate = sbServiceDate;
    this.sbServiceTime = sbServiceTime;
    this.sbServiceType = sbServiceType;
    this.sbSex = sbSex;
    this.tbPublish = tbPublish;
    this.tvArea = tvArea;
  }

  /**
   * The implementation stores the handler in mClick, which getClick returns, and requests a
   * rebind. With null set, taps on the bound rows have no handler to call.
   */
  public abstract void setClick(@Nullable PublishOrdersActivity.ClickProxy Click);

  @Nullable
  public PublishOrdersActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPublishOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishOrdersBinding>inflateInternal(inflater, R.layout.activity_publish_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view stays detached and its layout
    // attributes have no parent to apply to.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishOrdersBinding>inflateInternal(inflater, R.layout.activity_publish_orders, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from activity_publish_orders instead of
   * inflating it again.
   */
  public static ActivityPublishOrdersBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the activity_publish_orders layout id being of this
    // type.
    return (ActivityPublishOrdersBinding)bind(component, view, R.layout.activity_publish_orders);
  }
}
