/*
 * Declares the typed view fields for the leasing-policy screen and the static ways to get an
 * instance. Each inflate overload ends in inflateInternal with R.layout.activity_leasing_policy,
 * and bind attaches to a view that is already inflated from that layout. The non-deprecated
 * overloads pass DataBindingUtil's default component, which is null unless one was set. The
 * concrete subclass fills indicator and vp through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualavo.health.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed holder for R.layout.activity_leasing_policy: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityLeasingPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vp;

  protected ActivityLeasingPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager vp) {
    // Fields are final and assigned once here, so they refer to the same views for the binding's
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vp = vp;
  }

  @NonNull
  public static ActivityLeasingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; when attachToRoot is true the inflated root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeasingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the generated
    // binding class registered for this layout id.
    return ViewDataBinding.<ActivityLeasingPolicyBinding>inflateInternal(inflater, R.layout.activity_leasing_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeasingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeasingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params come from a container.
    return ViewDataBinding.<ActivityLeasingPolicyBinding>inflateInternal(inflater, R.layout.activity_leasing_policy, null, false, component);
  }

  public static ActivityLeasingPolicyBinding bind(@NonNull View view) {
    // Used when the view was inflated without data binding, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeasingPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout must be the one this class was
    // generated for.
    return (ActivityLeasingPolicyBinding)bind(component, view, R.layout.activity_leasing_policy);
  }
}
