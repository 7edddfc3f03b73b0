/*
 * Gives typed access to the views of the activity_vsm_hrcheck layout, a LineChart, a TitleBar, an
 * ImageView and six TextViews, and holds a VsmHRCheckViewModel variable in mVm. The static inflate
 * and bind methods call ViewDataBinding with R.layout.activity_vsm_hrcheck and return the concrete
 * subclass. That subclass fills the final view fields through the protected constructor. setVm is
 * abstract, so the subclass can store the model and schedule a rebind. getVm only reads the stored
 * field.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.hr.VsmHRCheckViewModel;

public abstract class ActivityVsmHrcheckBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartHr;
    @NonNull
    public final com.hjq.bar.TitleBar hrTitleBar;
    @NonNull
    public final ImageView ivSelectDate;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHrAvg;
    @NonNull
    public final TextView tvHrMax;
    @NonNull
    public final TextView tvHrMin;
    @NonNull
    public final TextView tvHrNotice;
    @NonNull
    public final TextView tvHrSuggest;
    @Bindable
    protected VsmHRCheckViewModel mVm;

    /**
     * Keeps the nine views passed by the subclass. The subclass passes 1 for _localFieldCount,
     * which reserves one observed-field slot.
     */
    protected ActivityVsmHrcheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.mikephil.charting.charts.LineChart chartHr, com.hjq.bar.TitleBar hrTitleBar,
        ImageView ivSelectDate, TextView tvDate, TextView tvHrAvg, TextView tvHrMax, TextView tvHrMin,
        TextView tvHrNotice, TextView tvHrSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartHr = chartHr;
        this.hrTitleBar = hrTitleBar;
        this.ivSelectDate = ivSelectDate;
        this.tvDate = tvDate;
        this.tvHrAvg = tvHrAvg;
        this.tvHrMax = tvHrMax;
        this.tvHrMin = tvHrMin;
        this.tvHrNotice = tvHrNotice;
        this.tvHrSuggest = tvHrSuggest;
    }

    /**
     * The implementation stores the model and marks it for the next binding pass. Null is
     * accepted, and the chart then receives a null list.
     */
    public abstract void setVm(@Nullable VsmHRCheckViewModel vm);

    @Nullable
    public VsmHRCheckViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component; root and attachToRoot are passed through to LayoutInflater.
     */
    @NonNull
    public static ActivityVsmHrcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; forwards the caller's component with the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityVsmHrcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVsmHrcheckBinding>inflateInternal(inflater, R.layout.activity_vsm_hrcheck, root, attachToRoot, component);
    }
    /**
     * Creates a detached tree, because no parent is given.
     */
    @NonNull
    public static ActivityVsmHrcheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false for attachToRoot leave the tree unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityVsmHrcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVsmHrcheckBinding>inflateInternal(inflater, R.layout.activity_vsm_hrcheck, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_vsm_hrcheck.
     */
    public static ActivityVsmHrcheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts what ViewDataBinding.bind returns for this layout id.
     */
    @Deprecated
    public static ActivityVsmHrcheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVsmHrcheckBinding)bind(component, view, R.layout.activity_vsm_hrcheck);
    }
}
