/*
 * Exposes the TitleBar and ViewPager2 of the activity_invoice_review layout. Creation runs through
 * two deprecated, component-taking methods: inflateInternal for a fresh tree and bind for an
 * existing one. The shorter overloads only supply the default component and, in the case of
 * inflate(inflater), a null parent.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityInvoiceReviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbInvoiceReview;

  @NonNull
  public final ViewPager2 vpImagePreviewPager;

  /**
   * Both view references are assigned once here; the fields are final, so they can never be
   * reassigned.
   */
  protected ActivityInvoiceReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tbInvoiceReview, ViewPager2 vpImagePreviewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbInvoiceReview = tbInvoiceReview;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @NonNull
  public static ActivityInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case there is no parent to attach to and the tree comes back
    // detached.
    return ViewDataBinding.<ActivityInvoiceReviewBinding>inflateInternal(inflater, R.layout.activity_invoice_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceReviewBinding>inflateInternal(inflater, R.layout.activity_invoice_review, null, false, component);
  }

  public static ActivityInvoiceReviewBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceReviewBinding)bind(component, view, R.layout.activity_invoice_review);
  }
}
