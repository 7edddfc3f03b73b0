/*
 * Concrete binding for activity_hrcheck. A static table maps six view ids to array slots 1 to 6,
 * and mapBindings fills a seven-slot array from the view tree. The private constructor casts each
 * slot to its view type for the parent's fields, and slot 0 holds the root RelativeLayout. The
 * view model is stored when set, but nothing reads it here, so executeBindings only clears the
 * dirty flags that invalidateAll set.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityHrcheckBindingImpl extends ActivityHrcheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array: for example, R.id.vp_days maps to 5, so
        // bindings[5] becomes vpDays.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hr_titleBar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.iv_select_date, 3);
        sViewsWithIds.put(R.id.indicator_days, 4);
        sViewsWithIds.put(R.id.vp_days, 5);
        sViewsWithIds.put(R.id.sb_start_check, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHrcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: 0 for the root and 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHrcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: indicatorDays takes
        // slot 4 and ivSelectDate takes slot 3.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.qualavo.widget.layout.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
     * zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false and leaves the view model unchanged. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setHrCheckViewModel((com.qualavo.health.ui.health.hr.HRCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHrCheckViewModel(@Nullable com.qualavo.health.ui.health.hr.HRCheckViewModel HrCheckViewModel) {
        // Stores the reference without marking anything dirty and without requesting a rebind.
        this.mHrCheckViewModel = HrCheckViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the view model, so executing bindings only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
