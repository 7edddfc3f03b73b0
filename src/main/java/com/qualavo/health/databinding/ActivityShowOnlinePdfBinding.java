/*
 * Holds the three views of the online PDF screen (the title bar, a LinearLayout container and a
 * PDFView) and offers the inflate and bind factories for R.layout.activity_show_online_pdf. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind and return the concrete
 * subclass.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;

public abstract class ActivityShowOnlinePdfBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view found under R.id.pdfView.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout showOnlinePdfLl;

  @NonNull
  public final TitleBar tbInvoiceReview;

  protected ActivityShowOnlinePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, LinearLayout showOnlinePdfLl, TitleBar tbInvoiceReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.showOnlinePdfLl = showOnlinePdfLl;
    this.tbInvoiceReview = tbInvoiceReview;
  }

  @NonNull
  public static ActivityShowOnlinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowOnlinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityShowOnlinePdfBinding>inflateInternal(inflater, R.layout.activity_show_online_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowOnlinePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowOnlinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityShowOnlinePdfBinding>inflateInternal(inflater, R.layout.activity_show_online_pdf, null, false, component);
  }

  public static ActivityShowOnlinePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowOnlinePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_show_online_pdf tree for this cast to hold.
    return (ActivityShowOnlinePdfBinding)bind(component, view, R.layout.activity_show_online_pdf);
  }
}
