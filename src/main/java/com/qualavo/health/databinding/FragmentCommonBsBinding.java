/*
 * Declares the binding type for the fragment_common_bs layout, holding four included bindings for
 * day, week, month and year plus a CommonBSViewModel whose setter is left to a subclass. The
 * static inflate and bind methods are the entry points. Each overload without a component passes
 * DataBindingUtil's default component on to the overload that does the work.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.bs.CommonBSViewModel;

public abstract class FragmentCommonBsBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected CommonBSViewModel mCommonBSViewModel;
    public final LayoutBsDayBinding bsDayLayout;
    public final LayoutBsMonthBinding bsMonthLayout;
    public final LayoutBsWeekBinding bsWeekLayout;
    public final LayoutBsYearBinding bsYearLayout;
    protected FragmentCommonBsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBsDayBinding bsDayLayout
        , LayoutBsMonthBinding bsMonthLayout
        , LayoutBsWeekBinding bsWeekLayout
        , LayoutBsYearBinding bsYearLayout
    ) {
        // _localFieldCount goes to the superclass, which sizes its change listeners by it; the
        // implementation passes 4, one per include.
        super(_bindingComponent, _root, _localFieldCount);
        this.bsDayLayout = bsDayLayout;
        this.bsMonthLayout = bsMonthLayout;
        this.bsWeekLayout = bsWeekLayout;
        this.bsYearLayout = bsYearLayout;
    }
    public abstract void setCommonBSViewModel(@Nullable CommonBSViewModel commonBSViewModel);
    @Nullable
    public CommonBSViewModel getCommonBSViewModel() {
        return mCommonBSViewModel;
    }
    @NonNull
    public static FragmentCommonBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommonBsBinding)inflateInternal(inflater, R.layout.fragment_common_bs, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommonBsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so no container supplies layout parameters
        // for the root.
        return (FragmentCommonBsBinding)inflateInternal(inflater, R.layout.fragment_common_bs, null, false, component);
    }
    public static FragmentCommonBsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonBsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the binder which layout the
        // view is expected to come from.
        return (FragmentCommonBsBinding)bind(component, view, R.layout.fragment_common_bs);
    }
}
