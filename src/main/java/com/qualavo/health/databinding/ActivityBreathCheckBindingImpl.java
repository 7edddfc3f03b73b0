/*
 * Connects the breath-check layout to ActivityBreathCheckBinding and keeps its line chart in step
 * with the view model's LiveData. setVm stores the model and sets flag 0x2. A change in the
 * observed LiveData sets flag 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of these
 * bits causes executeBindings to read vm.getBreathChartDatas(), re-register it as observed field
 * 0, and pass its current list to LineCurveChartBindingAdapter.showLineChart. mDirtyFlags is
 * shared between these setters and the binding pass, and every access to it is synchronized on
 * this binding.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBreathCheckBindingImpl extends ActivityBreathCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 come from ids. The chart in slot 1 is not listed because mapBindings
        // locates it by the marker tag it carries as a bound view, and the root takes slot 0.
        sViewsWithIds.put(R.id.tb_breath, 2);
        sViewsWithIds.put(R.id.tv_notice, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.iv_select_date, 5);
        sViewsWithIds.put(R.id.tv_breath_avg, 6);
        sViewsWithIds.put(R.id.tv_breath_des, 7);
        sViewsWithIds.put(R.id.tv_breath_max, 8);
        sViewsWithIds.put(R.id.tv_breath_min, 9);
        sViewsWithIds.put(R.id.tv_breath_suggest, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBreathCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the chart, and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBreathCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the breathChartDatas LiveData. Views
        // are picked in the parent's parameter order, for example the title bar from slot 2 and
        // the notice text from slot 3.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The chart's marker tag is cleared once mapBindings has used it to find the chart.
        this.chartBreath.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is enough on its own because executeBindings
                // tests the combined mask 0x7.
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
        // Returns false only for ids other than 9, so callers can tell that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 9 is the variable id of vm
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.breath.BreathCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavo.health.ui.health.breath.BreathCheckViewModel Vm) {
        // The new model is stored even if it equals the old one, and a rebind is always requested.
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 0x2 so the next pass reads the chart data from this model.
            mDirtyFlags |= 0x2L;
        }
        // 9 is the vm variable id, matching setVariable, so listeners on this binding see the
        // change.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBreathChartDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBreathChartDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean>> VmBreathChartDatas, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true asks the base class to
        // schedule a rebind, and flag 0x1 ensures the pass rereads the value.
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.breath.BreathCheckViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean>> vmBreathChartDatasGetValue = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.VsmBean> vmBreathChartDatasGetValueJavaUtilArrayListCo = null;

        // Any of 0x1, 0x2 and 0x4 leads to a full re-read. For example, after setVm the flags are
        // 0x2, 0x2 & 0x7 is nonzero, and the chart is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.breathChartDatas
                    vmBreathChartDatasGetValue = vm.getBreathChartDatas();
                }
                // Runs even when vm is null, so passing null drops the observer on the previous
                // model's LiveData instead of leaving it attached.
                updateLiveDataRegistration(0, vmBreathChartDatasGetValue);


                // With a null vm or a null LiveData, the list stays null and showLineChart
                // receives null.
                if (vmBreathChartDatasGetValue != null) {
                    // read vm.breathChartDatas.getValue()
                    vmBreathChartDatasGetValueJavaUtilArrayListCo = vmBreathChartDatasGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shares the same mask as the block above, so the chart is updated in every pass that
            // reread the data.
            com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showLineChart(this.chartBreath, vmBreathChartDatasGetValueJavaUtilArrayListCo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.breathChartDatas
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
