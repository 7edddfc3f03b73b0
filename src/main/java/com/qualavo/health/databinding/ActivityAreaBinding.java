/*
 * Provides typed, final references to the four id'd views of layout R.layout.activity_area:
 * etArea, ivClose, recyclerView and sidebar. It also provides static inflate and bind factories,
 * all of which use that layout id. The subclass hands the views to the protected constructor in
 * parameter order.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.sidebar.SideBarLayout;

public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etArea;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sidebar;

  /**
   * The subclass must pass the four views in this order, and each is stored once.
   */
  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etArea, ImageView ivClose, RecyclerView recyclerView, SideBarLayout sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
  }

  public static ActivityAreaBinding bind(@NonNull View view) {
    // Attaches to a tree already inflated from activity_area instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to an ActivityAreaBinding.
    return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
  }
}
