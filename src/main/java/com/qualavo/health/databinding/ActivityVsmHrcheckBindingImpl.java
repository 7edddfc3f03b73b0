/*
 * Concrete binding for activity_vsm_hrcheck that passes the view model's vsmHrData list to the
 * chart. setVm stores the model and sets the vm dirty bit. executeBindings then reads
 * vm.getVsmHrData(), observes that LiveData as local field 0 and passes its current value to
 * LineCurveChartBindingAdapter.showLineChart with chartHr. When the LiveData changes,
 * onFieldChange sets another bit so that the next pass redraws the chart. The three bits of
 * mDirtyFlags, guarded by the object's lock, record what changed since the last pass.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.hr.VsmHRCheckViewModel;

public class ActivityVsmHrcheckBindingImpl extends ActivityVsmHrcheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // chartHr has no entry here but still fills slot 1 of the array, and the constructor
        // clears its tag as it does the root's. The ids therefore start at slot 2.
        sViewsWithIds.put(R.id.hr_title_bar, 2);
        sViewsWithIds.put(R.id.tv_hr_notice, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.iv_select_date, 5);
        sViewsWithIds.put(R.id.tv_hr_avg, 6);
        sViewsWithIds.put(R.id.tv_hr_max, 7);
        sViewsWithIds.put(R.id.tv_hr_min, 8);
        sViewsWithIds.put(R.id.tv_hr_suggest, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVsmHrcheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root, chartHr and the eight id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVsmHrcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot, which is later used for the vsmHrData
        // LiveData. Views are reordered from their slots; for example, tvHrNotice is slot 3 and
        // tvHrSuggest is slot 9.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.chartHr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Because executeBindings tests against the mask 0x7,
                // this bit alone is enough to rebuild the chart.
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
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((VsmHRCheckViewModel) variable);
        }
        else {
            // Any id other than 9 leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VsmHRCheckViewModel Vm) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // model. notifyPropertyChanged(9) informs listeners of the vm property, and the rebind is
        // scheduled rather than run at once.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot; executeBindings registers it for vm.vsmHrData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVsmHrData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVsmHrData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean>> VmVsmHrData, int fieldId) {
        // Only fieldId 0 is handled. Returning true tells the parent to schedule a rebind.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean> vmVsmHrDataGetValue = null;
        com.qualavo.health.ui.health.hr.VsmHRCheckViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean>> vmVsmHrData = null;

        // 0x7 covers vsmHrData, vm and the catch-all bit, so any change reaches this block; for
        // example, after setVm the flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                // read vm.vsmHrData
                vmVsmHrData = vm.getVsmHrData();
            }
            // Also runs when vmVsmHrData is null, which replaces any earlier registration in slot
            // 0; otherwise it starts observing the new LiveData.
            updateLiveDataRegistration(0, vmVsmHrData);


            // A null model or a null LiveData leaves the list null, and showLineChart is then
            // called with null.
            if (vmVsmHrData != null) {
                // read vm.vsmHrData.getValue()
                vmVsmHrDataGetValue = vmVsmHrData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask, so the chart is redrawn in every pass that found any flag set.
            com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showLineChart(this.chartHr, vmVsmHrDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vsmHrData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
