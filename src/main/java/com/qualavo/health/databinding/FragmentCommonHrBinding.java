/*
 * Declares the binding type for the fragment_common_hr layout, with four included bindings for
 * day, week, month and year, a plain LinearLayout, and a CommonHRViewModel held in mVm. setVm is
 * abstract, so a subclass decides how the model reaches the includes. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * do the work.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.hr.CommonHRViewModel;

public abstract class FragmentCommonHrBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected CommonHRViewModel mVm;
    public final LayoutHrDayBinding hrDayLayout;
    public final LayoutHrMonthBinding hrMonthLayout;
    public final LayoutHrWeekBinding hrWeekLayout;
    public final LayoutHrYearBinding hrYearLayout;
    /**
     * A direct view reference, unlike the four fields above, which are bindings of included
     * layouts.
     */
    public final LinearLayout llChairHr;
    protected FragmentCommonHrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHrDayBinding hrDayLayout
        , LayoutHrMonthBinding hrMonthLayout
        , LayoutHrWeekBinding hrWeekLayout
        , LayoutHrYearBinding hrYearLayout
        , LinearLayout llChairHr
    ) {
        // Fields are set only after the superclass constructor returns, so they are still null
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.hrDayLayout = hrDayLayout;
        this.hrMonthLayout = hrMonthLayout;
        this.hrWeekLayout = hrWeekLayout;
        this.hrYearLayout = hrYearLayout;
        this.llChairHr = llChairHr;
    }
    public abstract void setVm(@Nullable CommonHRViewModel vm);
    @Nullable
    public CommonHRViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentCommonHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout parameters and does not receive the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommonHrBinding)inflateInternal(inflater, R.layout.fragment_common_hr, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommonHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach.
        return (FragmentCommonHrBinding)inflateInternal(inflater, R.layout.fragment_common_hr, null, false, component);
    }
    public static FragmentCommonHrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonHrBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view expected to come from fragment_common_hr.
        return (FragmentCommonHrBinding)bind(component, view, R.layout.fragment_common_hr);
    }
}
