/*
 * Holds the views of the fragment_common_guide layout: a RecyclerView, a button and a TextView. It
 * declares no bound variables, so callers fill the list and attach listeners through these fields.
 * Static inflate and bind methods create the binding, and each overload without a component falls
 * back to DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

public abstract class FragmentCommonGuideBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView guideRv;
    @NonNull
    public final ShapeButton startSearchBtn;
    @NonNull
    public final TextView tvDisconnect;
    protected FragmentCommonGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView guideRv
        , ShapeButton startSearchBtn
        , TextView tvDisconnect
    ) {
        // Only the view references are stored; the local field count goes unchanged to the
        // superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideRv = guideRv;
        this.startSearchBtn = startSearchBtn;
        this.tvDisconnect = tvDisconnect;
    }
    @NonNull
    public static FragmentCommonGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommonGuideBinding)inflateInternal(inflater, R.layout.fragment_common_guide, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommonGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach gives a root that has no container layout parameters.
        return (FragmentCommonGuideBinding)inflateInternal(inflater, R.layout.fragment_common_guide, null, false, component);
    }
    public static FragmentCommonGuideBinding bind(@NonNull View view) {
        // For a view that is already inflated; it should come from fragment_common_guide, the
        // layout id passed on below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonGuideBinding)bind(component, view, R.layout.fragment_common_guide);
    }
}
