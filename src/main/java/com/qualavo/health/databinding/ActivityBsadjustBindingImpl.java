/*
 * Pushes BSAdjustViewModel state into the activity_bsadjust views and sends edits in the text
 * field back to the model. Each change sets a bit in mDirtyFlags under a lock: 0x1 for time, 0x2
 * for value, 0x4 for vm and 0x8 for a full refresh. requestRebind later runs executeBindings,
 * which takes and clears the bits and updates only the views whose masks match. The model's two
 * LiveData fields are observed through local slots 0 and 1, whose callbacks arrive in
 * onFieldChange.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel;

public class ActivityBsadjustBindingImpl extends ActivityBsadjustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to slots 3 to 5 of the bindings array. Slots 0
        // to 2 hold the root, the selected-time bar and the text field, which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sll_chair, 3);
        sViewsWithIds.put(R.id.sb_height, 4);
        sViewsWithIds.put(R.id.sb_start_adjust, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText etValue;
    /**
     * Runs when the text field's content changes. It copies the text into vm.value, and drops the
     * text when vm or vm.value is null.
     */
    private InverseBindingListener valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.value.getValue()
            //         is vm.value.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel vm = mVm;
            // vm.value
            androidx.lifecycle.MutableLiveData<java.lang.String> vmValue = null;
            // vm.value != null
            boolean vmValueJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmValue = vm.getValue();

                vmValueJavaLangObjectNull = (vmValue) != (null);
                if (vmValueJavaLangObjectNull) {




                    vmValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor replaces it with 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ActivityBsadjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three views with expressions at 0 to 2, plus the three id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBsadjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the LiveData registrations for vm.time (slot 0) and
        // vm.value (slot 1).
        super(bindingComponent, root, 2
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that the view mapping read, so the view tags are free for app code.
        this.rootLayout.setTag(null);
        this.etValue = (android.widget.EditText) bindings[2];
        this.etValue.setTag(null);
        this.sbSelectTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and that is enough: both update masks 0xd and 0xe include 0x8,
                // so every view is refreshed and the watcher is attached.
                mDirtyFlags = 8L;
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
        // 9 is the vm variable's id, the same id setVm passes to notifyPropertyChanged. Any other
        // id returns false.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BSAdjustViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads and re-registers both time and
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTime, int fieldId) {
        // LiveData reports changes with field id 0; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmValue = null;
        java.lang.String vmTimeGetValue = null;
        com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTime = null;

        // Example: if only vm.value changed, the flags are 0x2. Then 0x2 & 0xd is 0, so this block
        // is skipped, and 0x2 & 0xe is 2, so only the value block and the text update run.
        if ((dirtyFlags & 0xdL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    vmTime = vm.getTime();
                }


                // When vm is null this registers null, which drops the observer on the previous
                // model's time.
                updateLiveDataRegistration(0, vmTime);


                if (vmTime != null) {
                    // read vm.time.getValue()
                    vmTimeGetValue = vmTime.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    vmValue = vm.getValue();
                }


                updateLiveDataRegistration(1, vmValue);


                if (vmValue != null) {
                    // read vm.value.getValue()
                    vmValueGetValue = vmValue.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Typing sets vm.value, which marks 0x2 and arrives here with the same string. The
            // adapter skips setText when the text is unchanged, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, vmValueGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full refresh (0x8), so model changes do not add it
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When vm or its time value is null, null is passed to the bar.
            com.qualavo.health.common.adapter.TitleBarBindingAdapterKt.setRightTxt(this.sbSelectTime, vmTimeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.time
        flag 1 (0x2L): vm.value
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
