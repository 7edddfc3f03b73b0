/*
 * Wires a layout whose root LinearLayout holds four included layouts for day, week, month and
 * year, and hands one shared CommonBPViewModel to each of them. Pending work is kept as bits in
 * mDirtyFlags, which setters and child-change callbacks set under the instance lock. requestRebind
 * then schedules a pass, and executeBindings takes and clears the bits, passes the model on when
 * bit 4 or 5 is set, and runs each include's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach all four includes, so the group acts as one binding.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class FragmentCommonBpBindingImpl extends FragmentCommonBpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root LinearLayout, and slots 1 to 4 receive the
        // bindings included inside it, in the order day, week, month, year.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bp_day", "layout_bp_week", "layout_bp_month", "layout_bp_year"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_bp_day,
                R.layout.layout_bp_week,
                R.layout.layout_bp_month,
                R.layout.layout_bp_year});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommonBpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the five-element array that the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields, one per include, matching cases 0 to 3 in
        // onFieldChange; the superclass takes month before week, so slots 3 and 2 appear swapped
        // here.
        super(bindingComponent, root, 4
            , (com.qualavo.health.databinding.LayoutBpDayBinding) bindings[1]
            , (com.qualavo.health.databinding.LayoutBpMonthBinding) bindings[3]
            , (com.qualavo.health.databinding.LayoutBpWeekBinding) bindings[2]
            , (com.qualavo.health.databinding.LayoutBpYearBinding) bindings[4]
            );
        // Marks each include as contained in this binding, so its updates are driven from this
        // one's executeBindings.
        setContainedBinding(this.bpDayLayout);
        setContainedBinding(this.bpMonthLayout);
        setContainedBinding(this.bpWeekLayout);
        setContainedBinding(this.bpYearLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it is not matched as a bound
        // view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones value with bit 5
        // alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits; bit 5 is enough, because
                // 0x20 & 0x30 = 0x20 makes executeBindings push the model again.
                mDirtyFlags = 0x20L;
        }
        bpDayLayout.invalidateAll();
        bpWeekLayout.invalidateAll();
        bpMonthLayout.invalidateAll();
        bpYearLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due, without asking the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in order, and the first one with pending work ends the search.
        if (bpDayLayout.hasPendingBindings()) {
            return true;
        }
        if (bpWeekLayout.hasPendingBindings()) {
            return true;
        }
        if (bpMonthLayout.hasPendingBindings()) {
            return true;
        }
        if (bpYearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and changes nothing, and a value of
        // another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setCommonBPViewModel((com.qualavo.health.ui.health.bp.CommonBPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonBPViewModel(@Nullable com.qualavo.health.ui.health.bp.CommonBPViewModel CommonBPViewModel) {
        // A null model is stored as given and later passed to all four includes as null.
        this.mCommonBPViewModel = CommonBPViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        bpDayLayout.setLifecycleOwner(lifecycleOwner);
        bpWeekLayout.setLifecycleOwner(lifecycleOwner);
        bpMonthLayout.setLifecycleOwner(lifecycleOwner);
        bpYearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not slot order: 0 month, 1 day, 2 week, 3 year; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBpMonthLayout((com.qualavo.health.databinding.LayoutBpMonthBinding) object, fieldId);
            case 1 :
                return onChangeBpDayLayout((com.qualavo.health.databinding.LayoutBpDayBinding) object, fieldId);
            case 2 :
                return onChangeBpWeekLayout((com.qualavo.health.databinding.LayoutBpWeekBinding) object, fieldId);
            case 3 :
                return onChangeBpYearLayout((com.qualavo.health.databinding.LayoutBpYearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBpMonthLayout(com.qualavo.health.databinding.LayoutBpMonthBinding BpMonthLayout, int fieldId) {
        // Only fieldId 0, a change of the include as a whole, sets a bit; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Since 0x1 & 0x30 = 0, this bit does not push the model again; it only makes
                    // a pass due.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBpDayLayout(com.qualavo.health.databinding.LayoutBpDayBinding BpDayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBpWeekLayout(com.qualavo.health.databinding.LayoutBpWeekBinding BpWeekLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBpYearLayout(com.qualavo.health.databinding.LayoutBpYearBinding BpYearLayout, int fieldId) {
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
            // Reading and clearing in one locked step keeps bits that are set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four includes get the same model even if the setter runs meanwhile.
        com.qualavo.health.ui.health.bp.CommonBPViewModel commonBPViewModel = mCommonBPViewModel;
        // 0x30 covers bit 4 (model set) and bit 5 (invalidateAll); for example, flags 0x12 give
        // 0x10 and push the model, while 0x02 gives 0 and skips it.
        if ((dirtyFlags & 0x30L) != 0) {

            bpDayLayout.setCommonBPViewModel(commonBPViewModel);
            bpMonthLayout.setCommonBPViewModel(commonBPViewModel);
            bpWeekLayout.setCommonBPViewModel(commonBPViewModel);
            bpYearLayout.setCommonBPViewModel(commonBPViewModel);
        }
        // These run on every pass, whatever the bits, so each include applies its own pending
        // changes.
        executeBindingsOn(bpDayLayout);
        executeBindingsOn(bpWeekLayout);
        executeBindingsOn(bpMonthLayout);
        executeBindingsOn(bpYearLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bpMonthLayout
        flag 1 (0x2L): bpDayLayout
        flag 2 (0x4L): bpWeekLayout
        flag 3 (0x8L): bpYearLayout
        flag 4 (0x10L): commonBPViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
