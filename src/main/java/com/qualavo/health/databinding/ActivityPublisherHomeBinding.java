/*
 * Exposes the nine views of the activity_publisher_home layout as final fields and offers inflate
 * and bind factories for it. The class declares no variables, so it has no setters and nothing in
 * it reacts to data changes. The concrete subclass only locates the views and passes them to the
 * protected constructor. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the ones that take it.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.NoScrollViewPager;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPublisherHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final MagicIndicator indicatorMessage;

  @NonNull
  public final TitleBar tbPublish;

  @NonNull
  public final ShapeTextView tvIpAddress;

  @NonNull
  public final ShapeTextView tvIsAuth;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final BoldTextView tvPublisherName;

  @NonNull
  public final ShapeTextView tvSsore;

  @NonNull
  public final NoScrollViewPager vpMessage;

  /**
   * Stores the views in parameter order. tvIpAddress, tvIsAuth and tvSsore share a type, so a
   * caller swapping their order would compile and run but point the fields at the wrong views.
   */
  protected ActivityPublisherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, MagicIndicator indicatorMessage, TitleBar tbPublish,
      ShapeTextView tvIpAddress, ShapeTextView tvIsAuth, TextView tvLastTime,
      BoldTextView tvPublisherName, ShapeTextView tvSsore, NoScrollViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.indicatorMessage = indicatorMessage;
    this.tbPublish = tbPublish;
    this.tvIpAddress = tvIpAddress;
    this.tvIsAuth = tvIsAuth;
    this.tvLastTime = tvLastTime;
    this.tvPublisherName = tvPublisherName;
    this.tvSsore = tvSsore;
    this.vpMessage = vpMessage;
  }

  @NonNull
  public static ActivityPublisherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublisherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_publisher_home and returns its binding, with the component passed through
    // to the binding.
    return ViewDataBinding.<ActivityPublisherHomeBinding>inflateInternal(inflater, R.layout.activity_publisher_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublisherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view stays detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublisherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublisherHomeBinding>inflateInternal(inflater, R.layout.activity_publisher_home, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from activity_publisher_home instead of
   * inflating it again.
   */
  public static ActivityPublisherHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublisherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityPublisherHomeBinding)bind(component, view, R.layout.activity_publisher_home);
  }
}
