/*
 * Gives typed access to the views of the activity_vr_card layout: a BoldTextView, a TextView and a
 * ShapeButton. The inflate overloads create the tree from R.layout.activity_vr_card, and the bind
 * overloads wrap a tree that already exists. Both go through ViewDataBinding, which returns the
 * concrete subclass. That subclass sets the three final fields through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public abstract class ActivityVrCardBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeButton sbStartCheck;
    @NonNull
    public final com.qualavo.widget.view.BoldTextView tvCardTitle;
    @NonNull
    public final android.widget.TextView tvCardTitleNotice;

    /**
     * Stores the three views handed over by the subclass; _localFieldCount tells the parent how
     * many observed fields to reserve.
     */
    protected ActivityVrCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hjq.shape.view.ShapeButton sbStartCheck, com.qualavo.widget.view.BoldTextView tvCardTitle,
        android.widget.TextView tvCardTitleNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbStartCheck = sbStartCheck;
        this.tvCardTitle = tvCardTitle;
        this.tvCardTitleNotice = tvCardTitleNotice;
    }

    /**
     * Uses the default component; root and attachToRoot go to LayoutInflater unchanged.
     */
    @NonNull
    public static ActivityVrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the caller's component is passed through with the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityVrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVrCardBinding>inflateInternal(inflater, R.layout.activity_vr_card, root, attachToRoot, component);
    }
    /**
     * Produces a detached tree, because no parent is supplied.
     */
    @NonNull
    public static ActivityVrCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false for attachToRoot keep the tree detached.
     */
    @NonNull
    @Deprecated
    public static ActivityVrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVrCardBinding>inflateInternal(inflater, R.layout.activity_vr_card, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_vr_card, using the default component.
     */
    public static ActivityVrCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts what ViewDataBinding.bind returns for R.layout.activity_vr_card.
     */
    @Deprecated
    public static ActivityVrCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVrCardBinding)bind(component, view, R.layout.activity_vr_card);
    }
}
