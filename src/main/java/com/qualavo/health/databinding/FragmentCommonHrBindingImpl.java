/*
 * Binds a layout that nests four included period layouts (day, week, month, year) inside one
 * LinearLayout, and hands a single CommonHRViewModel to all four. Bits in mDirtyFlags record what
 * has changed. setVm and invalidateAll set their bits and request a rebind, and the on-change
 * handlers set a bit when an included binding reports a whole-object change. executeBindings takes
 * and clears the bits, pushes the view model to the children when needed, then runs each child's
 * pending bindings.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class FragmentCommonHrBindingImpl extends FragmentCommonHrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root scroll view, 1 is the LinearLayout that hosts the
        // includes, and 2 to 5 hold the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The names, slot indices and layout ids are matched by position, so day goes to slot 2,
        // week to 3, month to 4 and year to 5, all nested inside slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_hr_day", "layout_hr_week", "layout_hr_month", "layout_hr_year"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_hr_day,
                R.layout.layout_hr_week,
                R.layout.layout_hr_month,
                R.layout.layout_hr_year});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with only bit
     * 0x20. The flag mapping at the end of the class lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonHrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonHrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per included binding, matching cases 0 to
        // 3 in onFieldChange. The casts follow the base constructor's parameter order (day, month,
        // week, year), not the slot order.
        super(bindingComponent, root, 4
            , (com.qualavo.health.databinding.LayoutHrDayBinding) bindings[2]
            , (com.qualavo.health.databinding.LayoutHrMonthBinding) bindings[4]
            , (com.qualavo.health.databinding.LayoutHrWeekBinding) bindings[3]
            , (com.qualavo.health.databinding.LayoutHrYearBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Makes this binding the container of each child, so a change inside a child reaches
        // onFieldChange here.
        setContainedBinding(this.hrDayLayout);
        setContainedBinding(this.hrMonthLayout);
        setContainedBinding(this.hrWeekLayout);
        setContainedBinding(this.hrYearLayout);
        this.llChairHr.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the view model into every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than OR-ing because 0x20 on its own already forces the full pass that the
        // other bits would ask for.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty flags, so each one is invalidated separately.
        hrDayLayout.invalidateAll();
        hrWeekLayout.invalidateAll();
        hrMonthLayout.invalidateAll();
        hrYearLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each child in turn; the first child
        // with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hrDayLayout.hasPendingBindings()) {
            return true;
        }
        if (hrWeekLayout.hasPendingBindings()) {
            return true;
        }
        if (hrMonthLayout.hasPendingBindings()) {
            return true;
        }
        if (hrYearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted here, and it is the same id that setVm reports
        // through notifyPropertyChanged. Any other id returns false.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.hr.CommonHRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavo.health.ui.health.hr.CommonHRViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hrDayLayout.setLifecycleOwner(lifecycleOwner);
        hrWeekLayout.setLifecycleOwner(lifecycleOwner);
        hrMonthLayout.setLifecycleOwner(lifecycleOwner);
        hrYearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHrYearLayout((com.qualavo.health.databinding.LayoutHrYearBinding) object, fieldId);
            case 1 :
                return onChangeHrDayLayout((com.qualavo.health.databinding.LayoutHrDayBinding) object, fieldId);
            case 2 :
                return onChangeHrWeekLayout((com.qualavo.health.databinding.LayoutHrWeekBinding) object, fieldId);
            case 3 :
                return onChangeHrMonthLayout((com.qualavo.health.databinding.LayoutHrMonthBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts as handled and sets bit 0x1; any other field id
     * returns false. The day, week and month handlers follow the same rule with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeHrYearLayout(com.qualavo.health.databinding.LayoutHrYearBinding HrYearLayout, int fieldId) {
        if (fieldId == com.qualavo.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHrDayLayout(com.qualavo.health.databinding.LayoutHrDayBinding HrDayLayout, int fieldId) {
        if (fieldId == com.qualavo.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHrWeekLayout(com.qualavo.health.databinding.LayoutHrWeekBinding HrWeekLayout, int fieldId) {
        if (fieldId == com.qualavo.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHrMonthLayout(com.qualavo.health.databinding.LayoutHrMonthBinding HrMonthLayout, int fieldId) {
        if (fieldId == com.qualavo.health.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.hr.CommonHRViewModel vm = mVm;

        // 0x30 joins the vm bit 0x10 and the invalidate-all bit 0x20. After setVm the flags are
        // 0x10, so 0x10 & 0x30 is nonzero and the view model is pushed. After only a day-layout
        // change the flags are 0x2, so 0x2 & 0x30 is 0 and the push is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
                this.hrDayLayout.setVm(vm);
                this.hrMonthLayout.setVm(vm);
                this.hrWeekLayout.setVm(vm);
                this.hrYearLayout.setVm(vm);
        }
        // Runs every child's pending bindings on each pass, whichever bits were set.
        executeBindingsOn(hrDayLayout);
        executeBindingsOn(hrWeekLayout);
        executeBindingsOn(hrMonthLayout);
        executeBindingsOn(hrYearLayout);
    }
    /* flag mapping
        flag 0 (0x1L): hrYearLayout
        flag 1 (0x2L): hrDayLayout
        flag 2 (0x4L): hrWeekLayout
        flag 3 (0x8L): hrMonthLayout
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
