/*
 * Wires a NestedScrollView whose inner LinearLayout holds four included layouts for day, week,
 * month and year, and hands one shared CommonBSViewModel to each. Setters and child-change
 * callbacks set bits in mDirtyFlags under the instance lock, and requestRebind schedules
 * executeBindings. That method takes and clears the bits, passes the model on when bit 4 or 5 is
 * set, and then runs each include's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach all four includes as well.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class FragmentCommonBsBindingImpl extends FragmentCommonBsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root NestedScrollView, 1 is the LinearLayout inside it, and 2 to 5
        // hold the includes (day, week, month, year) declared in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bs_day", "layout_bs_week", "layout_bs_month", "layout_bs_year"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_bs_day,
                R.layout.layout_bs_week,
                R.layout.layout_bs_month,
                R.layout.layout_bs_year});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCommonBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the six-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observed fields, one per include; the superclass takes month before week, so
        // slots 4 and 3 appear swapped here.
        super(bindingComponent, root, 4
            , (com.qualavo.health.databinding.LayoutBsDayBinding) bindings[2]
            , (com.qualavo.health.databinding.LayoutBsMonthBinding) bindings[4]
            , (com.qualavo.health.databinding.LayoutBsWeekBinding) bindings[3]
            , (com.qualavo.health.databinding.LayoutBsYearBinding) bindings[5]
            );
        // Marks each include as contained in this binding, so its updates run from this binding's
        // passes.
        setContainedBinding(this.bsDayLayout);
        setContainedBinding(this.bsMonthLayout);
        setContainedBinding(this.bsWeekLayout);
        setContainedBinding(this.bsYearLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both container views have the tags that mapBindings matched cleared, so they are not
        // matched as bound views again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 5 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so other pending bits are dropped; 0x20 & 0x30 = 0x20 still
                // makes the next pass push the model.
                mDirtyFlags = 0x20L;
        }
        bsDayLayout.invalidateAll();
        bsWeekLayout.invalidateAll();
        bsMonthLayout.invalidateAll();
        bsYearLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is due, without asking the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first include with pending work ends the check.
        if (bsDayLayout.hasPendingBindings()) {
            return true;
        }
        if (bsWeekLayout.hasPendingBindings()) {
            return true;
        }
        if (bsMonthLayout.hasPendingBindings()) {
            return true;
        }
        if (bsYearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (4 == variableId) {
            setCommonBSViewModel((com.qualavo.health.ui.health.bs.CommonBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonBSViewModel(@Nullable com.qualavo.health.ui.health.bs.CommonBSViewModel CommonBSViewModel) {
        // A null model is stored and later passed to all four includes as null.
        this.mCommonBSViewModel = CommonBSViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with id 4, the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to every include.
        bsDayLayout.setLifecycleOwner(lifecycleOwner);
        bsWeekLayout.setLifecycleOwner(lifecycleOwner);
        bsMonthLayout.setLifecycleOwner(lifecycleOwner);
        bsYearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here are 0 week, 1 day, 2 month, 3 year, an order that differs from the BP
        // binding; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBsWeekLayout((com.qualavo.health.databinding.LayoutBsWeekBinding) object, fieldId);
            case 1 :
                return onChangeBsDayLayout((com.qualavo.health.databinding.LayoutBsDayBinding) object, fieldId);
            case 2 :
                return onChangeBsMonthLayout((com.qualavo.health.databinding.LayoutBsMonthBinding) object, fieldId);
            case 3 :
                return onChangeBsYearLayout((com.qualavo.health.databinding.LayoutBsYearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBsWeekLayout(com.qualavo.health.databinding.LayoutBsWeekBinding BsWeekLayout, int fieldId) {
        // Only fieldId 0 sets a bit; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0x30 = 0, so this makes a pass due without pushing the model again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsDayLayout(com.qualavo.health.databinding.LayoutBsDayBinding BsDayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsMonthLayout(com.qualavo.health.databinding.LayoutBsMonthBinding BsMonthLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsYearLayout(com.qualavo.health.databinding.LayoutBsYearBinding BsYearLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps bits set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four includes receive the same instance.
        com.qualavo.health.ui.health.bs.CommonBSViewModel commonBSViewModel = mCommonBSViewModel;
        // For example, flags 0x11 give 0x10 and push the model, while 0x01 gives 0 and only runs
        // the includes below.
        if ((dirtyFlags & 0x30L) != 0) {

            bsDayLayout.setCommonBSViewModel(commonBSViewModel);
            bsMonthLayout.setCommonBSViewModel(commonBSViewModel);
            bsWeekLayout.setCommonBSViewModel(commonBSViewModel);
            bsYearLayout.setCommonBSViewModel(commonBSViewModel);
        }
        // These run on every pass, in day, week, month, year order, whatever the bits.
        executeBindingsOn(bsDayLayout);
        executeBindingsOn(bsWeekLayout);
        executeBindingsOn(bsMonthLayout);
        executeBindingsOn(bsYearLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bsWeekLayout
        flag 1 (0x2L): bsDayLayout
        flag 2 (0x4L): bsMonthLayout
        flag 3 (0x8L): bsYearLayout
        flag 4 (0x10L): commonBSViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
