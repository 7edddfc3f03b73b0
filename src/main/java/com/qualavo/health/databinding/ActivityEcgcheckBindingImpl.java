/*
 * Connects the ECG check screen's layout to an ECGCheckViewModel and shows the view model's
 * dateStr LiveData in the TextView held in binding slot 1. setVm stores the model, sets dirty bit
 * 0x2 and asks for a rebind, while a change in the observed LiveData reaches onFieldChange and
 * sets bit 0x1. executeBindings takes and clears the dirty bits under the object lock, reads
 * vm.getDateStr(), registers that LiveData as local field 0 and writes its current value to the
 * text view. All reads and writes of mDirtyFlags go through synchronized(this), so setters called
 * from other threads are not lost.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.BR;
import com.qualavo.health.R;

public class ActivityEcgcheckBindingImpl extends ActivityEcgcheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array (slots 2 to 6); slots 0 and 1 are
        // not listed here, and the constructor reads them as the root RelativeLayout and the
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ecg_titleBar, 2);
        sViewsWithIds.put(R.id.iv_select_date, 3);
        sViewsWithIds.put(R.id.iv_empty_view, 4);
        sViewsWithIds.put(R.id.rv_ecg, 5);
        sViewsWithIds.put(R.id.sb_start_check, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityEcgcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEcgcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed field, vm.dateStr at
        // local id 0.
        super(bindingComponent, root, 1
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the date text even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone lies inside the 0x7 mask that
                // executeBindings tests, so one bit is enough to force a full pass.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the vm variable id, the same number setVm passes to notifyPropertyChanged; any
        // other id returns false, so the caller can see it was not handled.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.ecg.ECGCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavo.health.ui.health.ecg.ECGCheckViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dateStr LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateStr, int fieldId) {
        // Only BR._all marks the text dirty; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.ecg.ECGCheckViewModel vm = mVm;
        java.lang.String vmDateStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateStr = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.dateStr
                    vmDateStr = vm.getDateStr();
                }
                // Runs even when vmDateStr is null, so a null or replaced vm removes the earlier
                // LiveData observer.
                updateLiveDataRegistration(0, vmDateStr);


                if (vmDateStr != null) {
                    // read vm.dateStr.getValue()
                    vmDateStrGetValue = vmDateStr.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no vm, no LiveData or no value, vmDateStrGetValue stays null, and that null is
            // what the text view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDateStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dateStr
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
