/*
 * Binds the sleep check screen's views and feeds the view model's sleep chart data into the chart
 * layout. The constructors map 25 views out of the root, hand them to ActivitySleepCheckBinding,
 * and mark the binding dirty. setVm and changes to the observed LiveData each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers the LiveData observer, and passes its current list to
 * SleepLevelViewBindingAdapter.sleepDatas. mDirtyFlags is shared between these paths and is only
 * read or written inside synchronized(this).
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivitySleepCheckBindingImpl extends ActivitySleepCheckBinding  {

    /**
     * Set to null in the static block, so no included layout is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root
        // LinearLayout and the chart layout) are not listed here, and the constructor clears their
        // tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_sleep, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.iv_select_date, 4);
        sViewsWithIds.put(R.id.tv_sleep_score, 5);
        sViewsWithIds.put(R.id.tv_sleep_des_title, 6);
        sViewsWithIds.put(R.id.tv_sleep_des, 7);
        sViewsWithIds.put(R.id.tv_deep_sleep_hour, 8);
        sViewsWithIds.put(R.id.tv_deep_sleep_min, 9);
        sViewsWithIds.put(R.id.tv_shadow_sleep_hour, 10);
        sViewsWithIds.put(R.id.tv_shadow_sleep_min, 11);
        sViewsWithIds.put(R.id.tv_no_one_hour, 12);
        sViewsWithIds.put(R.id.tv_no_one_min, 13);
        sViewsWithIds.put(R.id.tv_wake_hour, 14);
        sViewsWithIds.put(R.id.tv_wake_min, 15);
        sViewsWithIds.put(R.id.tv_total_time, 16);
        sViewsWithIds.put(R.id.tv_total_status, 17);
        sViewsWithIds.put(R.id.tv_deep_percentage, 18);
        sViewsWithIds.put(R.id.tv_deep_status, 19);
        sViewsWithIds.put(R.id.tv_shadow_title, 20);
        sViewsWithIds.put(R.id.tv_shadow_percentage, 21);
        sViewsWithIds.put(R.id.tv_shadow_status, 22);
        sViewsWithIds.put(R.id.tv_leave_bed, 23);
        sViewsWithIds.put(R.id.tv_leave_status, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySleepCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 25 covers slots 0 to 24, the highest being tv_leave_status at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySleepCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, index 0, used for vm.sleepShowData.
        // Views are passed in the superclass parameter order, not slot order, so bindings[4] goes
        // in second as the ImageView. Each cast must match the view type in the layout or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.qualavo.health.ui.health.view.HomeLinChartLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.qualavo.widget.view.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.hllSleep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so the first executeBindings runs its block even before any view
        // model is set, giving the chart a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x4, which alone still
                // passes the 0x7 mask in executeBindings.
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
        // Only variable id 9 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.sleep.SleepCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavo.health.ui.health.sleep.SleepCheckViewModel Vm) {
        // The field is written before the flag is raised, so a rebind that sees bit 0x2 reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable id 9 changed, then schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and is registered in executeBindings; other slots fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSleepShowData((androidx.lifecycle.MutableLiveData<java.util.List<com.qualavo.health.ui.health.bean.SleepLineChartData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSleepShowData(androidx.lifecycle.MutableLiveData<java.util.List<com.qualavo.health.ui.health.bean.SleepLineChartData>> VmSleepShowData, int fieldId) {
        // Only fieldId 0 marks the data dirty with bit 0x1; any other property id returns false
        // and causes no rebind.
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
        // Takes and clears the flags under the lock, so a change arriving while the views are
        // being updated sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.qualavo.health.ui.health.sleep.SleepCheckViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.util.List<com.qualavo.health.ui.health.bean.SleepLineChartData>> vmSleepShowData = null;
            java.util.List<com.qualavo.health.ui.health.bean.SleepLineChartData> vmSleepShowDataGetValue = null;

        // 0x7 covers all three flags, so any of them rereads the data; for example setVm leaves
        // 0x2, and 0x2 & 0x7 = 2 enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.sleepShowData
                    vmSleepShowData = vm.getSleepShowData();
                }
                // Called even when vmSleepShowData is null, which replaces whatever LiveData slot
                // 0 watched before. A new LiveData is observed so its changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, vmSleepShowData);

                if (vmSleepShowData != null) {
                    // read vm.sleepShowData.getValue()
                    vmSleepShowDataGetValue = vmSleepShowData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null when there is no view model, no LiveData, or no current
            // value.
            com.qualavo.health.common.adapter.SleepLevelViewBindingAdapter.sleepDatas(this.hllSleep, vmSleepShowDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sleepShowData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
