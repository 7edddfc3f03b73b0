/*
 * Binds a scrolling layout whose inner linear container includes four sub-bindings (day, week,
 * month and year) and gives all four the same CommonBOViewModel. The constructor maps views by
 * index, marks the four children as contained, and then invalidates everything. setVm stores the
 * model and sets a dirty bit. executeBindings takes and clears the dirty word under the lock,
 * pushes the model into every child when the model bit or the invalidate bit is set, and then runs
 * each child's pending bindings. Dirty bits 0x1, 0x2, 0x4 and 0x8 come from changes in the year,
 * day, week and month children, 0x10 from setVm and 0x20 from invalidateAll.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommonBoBindingImpl extends FragmentCommonBoBinding  {

    /**
     * Describes which binding slots are filled by included layouts rather than by plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The container in slot 1 hosts the four includes in slots 2 to 5, in day, week, month,
        // year order, each matched to its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bo_day", "layout_bo_week", "layout_bo_month", "layout_bo_year"},
            new int[] {2, 3, 4, 5},
            new int[] {com.qualavo.health.R.layout.layout_bo_day, com.qualavo.health.R.layout.layout_bo_week,
                com.qualavo.health.R.layout.layout_bo_month, com.qualavo.health.R.layout.layout_bo_year});
        sViewsWithIds = new android.util.SparseIntArray();
        // The suggestion text view takes the last slot, 6.
        sViewsWithIds.put(com.qualavo.health.R.id.tv_bo_suggest, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The container that holds the four included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCommonBoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array: 0 is the root scroll view, 1 the linear
        // container, 2 to 5 the included bindings and 6 the suggestion text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one observed slot per child binding, matching the four
        // cases in onFieldChange. The parameters run day, month, week, year, so month takes slot 4
        // ahead of week in slot 3.
        super(bindingComponent, root, 4
            , (LayoutBoDayBinding) bindings[2]
            , (LayoutBoMonthBinding) bindings[4]
            , (LayoutBoWeekBinding) bindings[3]
            , (LayoutBoYearBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers each child as contained by this binding, so the children's rebind requests go
        // through this parent.
        setContainedBinding(this.hrDayLayout);
        setContainedBinding(this.hrMonthLayout);
        setContainedBinding(this.hrWeekLayout);
        setContainedBinding(this.hrYearLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Done last, once every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone satisfies the 0x30 test in
                // executeBindings, so the model (possibly null) is pushed to the children even if
                // setVm was never called.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty flags, so each one must be invalidated separately.
        hrDayLayout.invalidateAll();
        hrWeekLayout.invalidateAll();
        hrMonthLayout.invalidateAll();
        hrYearLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the four children is dirty, checking
            // its own flags first.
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
        // Id 9 is the only variable this layout accepts. Any other id returns false and the value
        // is left unused.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.bo.CommonBOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavo.health.ui.health.bo.CommonBOViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 marks the model as changed so the next pass hands it to the children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings rather than running it right away.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the children, which observe data from the model, share the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        hrDayLayout.setLifecycleOwner(lifecycleOwner);
        hrWeekLayout.setLifecycleOwner(lifecycleOwner);
        hrMonthLayout.setLifecycleOwner(lifecycleOwner);
        hrYearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots 0 to 3 map to the year, day, week and month children. Any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHrYearLayout((LayoutBoYearBinding) object, fieldId);
            case 1 :
                return onChangeHrDayLayout((LayoutBoDayBinding) object, fieldId);
            case 2 :
                return onChangeHrWeekLayout((LayoutBoWeekBinding) object, fieldId);
            case 3 :
                return onChangeHrMonthLayout((LayoutBoMonthBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all change id. Only that one marks the binding dirty, with bit 0x1.
     * Other ids return false and change nothing.
     */
    private boolean onChangeHrYearLayout(LayoutBoYearBinding HrYearLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHrDayLayout(LayoutBoDayBinding HrDayLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHrWeekLayout(LayoutBoWeekBinding HrWeekLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHrMonthLayout(LayoutBoMonthBinding HrMonthLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
        // 0x30 is the setVm bit plus the invalidate bit. For example, a change in the day child
        // alone gives 0x2, which skips the model hand-off but still runs the children below.
        if ((dirtyFlags & 0x30L) != 0) {

            this.hrDayLayout.setVm(vm);
            this.hrMonthLayout.setVm(vm);
            this.hrWeekLayout.setVm(vm);
            this.hrYearLayout.setVm(vm);
        }
        // Runs each child's pending bindings within this same pass.
        executeBindingsOn(hrDayLayout);
        executeBindingsOn(hrWeekLayout);
        executeBindingsOn(hrMonthLayout);
        executeBindingsOn(hrYearLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
