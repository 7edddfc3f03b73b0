/*
 * Connects a form screen's edit fields and setting rows to a view model's seven string LiveData
 * values, in both directions. Setters and LiveData callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes a snapshot of the bits and clears them, re-reads only the values
 * whose bits are set, and pushes them into the views. Text typed into an EditText goes back
 * through the matching InverseBindingListener into the view model. Clicks on three views reach
 * _internalCallbackOnClick by source id, and the current click proxy is read at that moment.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualavo.health.R;
import com.qualavo.health.generated.callback.OnClickListener;

/**
 * Also acts as the receiver for the three numbered OnClickListener instances, so each click
 * arrives here with its source id.
 */
public class ActivityBpadjustBindingImpl extends ActivityBpadjustBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots in the bindings array for views that are looked up by ID and
     * have no expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shares vm.hp with mboundView8, so text typed here also appears in mboundView8 after the next
     * rebind.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Shares vm.lp with mboundView9, in the same way that mboundView1 and mboundView8 share vm.hp.
     */
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    /**
     * Source id 2; set on sbBirth and routed to openBirth.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3; set on cancelConnectSB and routed to startAdjust.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1; set on sbSex and routed to openSex.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs when mboundView1's text changes and writes the new string into vm.hp. If vm or vm.hp is
     * null, the edit is dropped without error.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.hp
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.hp != null
            boolean vmHpSetValueJavaLangStringCallbackArg_0 = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;
            // vm.hp
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHp = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Reads mVm once into a local, so a concurrent setVm cannot null it between the check
            // and the call.
            if (vmJavaLangObjectNull) {


                // vm.hp
                vmHp = vm.getHp();

                // vm.getHp() may return null, so it is checked before setValue is called.
                vmHpSetValueJavaLangStringCallbackArg_0 = (vmHp) != (null);
                if (vmHpSetValueJavaLangStringCallbackArg_0) {
                    // vm.hp.setValue(java.lang.String)
                    vmHp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;
    /**
     * Mirrors the hp listener, but writes mboundView2's text into vm.lp.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lp
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // vm.lp
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLp = null;
            // vm.lp != null
            boolean vmLpSetValueJavaLangStringCallbackArg_0 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.lp
                vmLp = vm.getLp();

                vmLpSetValueJavaLangStringCallbackArg_0 = (vmLp) != (null);
                if (vmLpSetValueJavaLangStringCallbackArg_0) {
                    // vm.lp.setValue(java.lang.String)
                    vmLp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;
    /**
     * Writes mboundView3's text into vm.bp, following the same null checks as the other listeners.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bp
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // vm.bp
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBp = null;
            // vm.bp != null
            boolean vmBpSetValueJavaLangStringCallbackArg_0 = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.bp
                vmBp = vm.getBp();

                vmBpSetValueJavaLangStringCallbackArg_0 = (vmBp) != (null);
                if (vmBpSetValueJavaLangStringCallbackArg_0) {
                    // vm.bp.setValue(java.lang.String)
                    vmBp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;
    /**
     * Writes mboundView6's text into vm.high.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.high
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;
            // vm.high != null
            boolean vmHighSetValueJavaLangStringCallbackArg_0 = false;
            // vm.high
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHigh = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.high
                vmHigh = vm.getHigh();

                vmHighSetValueJavaLangStringCallbackArg_0 = (vmHigh) != (null);
                if (vmHighSetValueJavaLangStringCallbackArg_0) {
                    // vm.high.setValue(java.lang.String)
                    vmHigh.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;
    /**
     * Writes mboundView7's text into vm.weight.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.weight
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // vm.weight != null
            boolean vmWeightSetValueJavaLangStringCallbackArg_0 = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.weight
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWeight = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.weight
                vmWeight = vm.getWeight();

                vmWeightSetValueJavaLangStringCallbackArg_0 = (vmWeight) != (null);
                if (vmWeightSetValueJavaLangStringCallbackArg_0) {
                    // vm.weight.setValue(java.lang.String)
                    vmWeight.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;
    /**
     * Second writer for vm.hp. Both mboundView1 and mboundView8 feed the same LiveData, so
     * whichever was edited last sets the value.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.hp
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;
            // vm.hp != null
            boolean vmHpSetValueJavaLangStringCallbackArg_0 = false;
            // vm.hp
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHp = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.hp
                vmHp = vm.getHp();

                vmHpSetValueJavaLangStringCallbackArg_0 = (vmHp) != (null);
                if (vmHpSetValueJavaLangStringCallbackArg_0) {
                    // vm.hp.setValue(java.lang.String)
                    vmHp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;
    /**
     * Second writer for vm.lp, paired with mboundView2.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lp
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;
            // vm.lp != null
            boolean vmLpSetValueJavaLangStringCallbackArg_0 = false;
            // vm.lp
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLp = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.lp
                vmLp = vm.getLp();

                vmLpSetValueJavaLangStringCallbackArg_0 = (vmLp) != (null);
                if (vmLpSetValueJavaLangStringCallbackArg_0) {
                    // vm.lp.setValue(java.lang.String)
                    vmLp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
            ;


    static {
        sIncludes = null;

        // Slots 11 to 19 hold views found by ID, and they sit above slots 0 to 10 in the array of
        // 20 that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sll_watch, 11);
        sViewsWithIds.put(R.id.sb_hp_watch, 12);
        sViewsWithIds.put(R.id.sb_lp_watch, 13);
        sViewsWithIds.put(R.id.sb_bp, 14);
        sViewsWithIds.put(R.id.sll_chair, 15);
        sViewsWithIds.put(R.id.sb_height, 16);
        sViewsWithIds.put(R.id.sb_weight, 17);
        sViewsWithIds.put(R.id.sb_hp, 18);
        sViewsWithIds.put(R.id.sb_lp, 19);
    }
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x200 through
     * invalidateAll. Bits: 0x01 weight, 0x02 lp, 0x04 hp, 0x08 high, 0x10 bp, 0x20 birth, 0x40
     * sex, 0x80 vm, 0x100 click, 0x200 full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * Resolves the root's views into a 20-slot array and hands it to the private constructor.
     */
    public ActivityBpadjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityBpadjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. It matches LiveData slots 0 to 6, which
        // are used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (com.hjq.shape.view.ShapeButton) bindings[10]
                , (com.qualavo.widget.layout.SettingBar) bindings[5]
                , (com.qualavo.widget.layout.SettingBar) bindings[14]
                , (com.qualavo.widget.layout.SettingBar) bindings[16]
                , (com.qualavo.widget.layout.SettingBar) bindings[18]
                , (com.qualavo.widget.layout.SettingBar) bindings[12]
                , (com.qualavo.widget.layout.SettingBar) bindings[19]
                , (com.qualavo.widget.layout.SettingBar) bindings[13]
                , (com.qualavo.widget.layout.SettingBar) bindings[4]
                , (com.qualavo.widget.layout.SettingBar) bindings[17]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[15]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
        );
        // Tags are cleared on the bound views, presumably so that later lookups do not mistake
        // them for unprocessed views.
        this.cancelConnectSB.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.sbBirth.setTag(null);
        this.sbSex.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, which sets the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only 0x200 rather than ORing it in. Every mask in
            // executeBindings includes 0x200, so this one bit re-evaluates everything.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable ids 9 (vm) and 2 (click). Any other id leaves the state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel) variable);
        } else if (2 == variableId) {
            setClick((com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel Vm) {
        // The field is written before the bit is set. A rebind that has already run on the old
        // value will still see 0x80 and run again.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x80 is in every LiveData mask, so a new view model re-reads and re-registers
            // all seven values. It does not reset the listeners, which need 0x200.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x100 is outside the 0x2ff guard in executeBindings, so changing click triggers no
            // view updates. The proxy is read fresh on each click instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 0 is weight and slot 6 is sex. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmLp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmHp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmHigh((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmBp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmWeight(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeight, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLp(androidx.lifecycle.MutableLiveData<java.lang.String> VmLp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHp(androidx.lifecycle.MutableLiveData<java.lang.String> VmHp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHigh(androidx.lifecycle.MutableLiveData<java.lang.String> VmHigh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBp(androidx.lifecycle.MutableLiveData<java.lang.String> VmBp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSex(androidx.lifecycle.MutableLiveData<java.lang.String> VmSex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.weight.getValue()
        java.lang.String vmWeightGetValue = null;
        // vm.weight != null
        boolean vmWeightJavaLangObjectNull = false;
        // vm
        com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel vm = mVm;
        // vm.lp
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLp = null;
        // vm.lp.getValue()
        java.lang.String vmLpGetValue = null;
        // vm.lp != null
        boolean vmLpJavaLangObjectNull = false;
        // vm.bp
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBp = null;
        // vm.bp != null
        boolean vmBpJavaLangObjectNull = false;
        // vm.hp != null
        boolean vmHpJavaLangObjectNull = false;
        // vm.hp
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHp = null;
        // vm.bp.getValue()
        java.lang.String vmBpGetValue = null;
        // vm.high.getValue()
        java.lang.String vmHighGetValue = null;
        // vm.weight
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWeight = null;
        // vm.hp.getValue()
        java.lang.String vmHpGetValue = null;
        // vm.high != null
        boolean vmHighJavaLangObjectNull = false;
        // vm.birth != null
        boolean vmBirthJavaLangObjectNull = false;
        // vm.sex != null
        boolean vmSexJavaLangObjectNull = false;
        // vm.birth.getValue()
        java.lang.String vmBirthGetValue = null;
        // vm.sex.getValue()
        java.lang.String vmSexGetValue = null;
        // vm.high
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHigh = null;
        // vm.birth
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBirth = null;
        // vm.sex
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSex = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // click
        com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity.ClickProxy click = mClick;

        // When vm is null, every LiveData stays null, each slot's registration is cleared, and the
        // views receive null text.
        vmJavaLangObjectNull = (vm) != (null);

        // 0x2ff covers every bit except 0x100 (click), so a click-only change skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // The mask is 0x200 | 0x80 | 0x01. For example, a weight emission sets 0x01, and 0x01
            // & 0x281 is nonzero, so weight alone is re-read and the other six are left alone.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.weight
                        vmWeight = vm.getWeight();
                    }
                    // Observes the current weight LiveData in slot 0, replacing any earlier one,
                    // so changes to it come back through onFieldChange.
                    updateLiveDataRegistration(0, vmWeight);

                    // read vm.weight != null
                    vmWeightJavaLangObjectNull = (vmWeight) != (null);
                    if (vmWeightJavaLangObjectNull) {
                        // read vm.weight.getValue()
                        vmWeightGetValue = vmWeight.getValue();
                    }
                }
            // This group handles lp (0x02), and the four blocks below follow the same pattern for
            // hp 0x04, high 0x08, bp 0x10, birth 0x20 and sex 0x40.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.lp
                        vmLp = vm.getLp();
                    }
                    updateLiveDataRegistration(1, vmLp);

                    // read vm.lp != null
                    vmLpJavaLangObjectNull = (vmLp) != (null);
                    if (vmLpJavaLangObjectNull) {
                        // read vm.lp.getValue()
                        vmLpGetValue = vmLp.getValue();
                    }
                }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.hp
                        vmHp = vm.getHp();
                    }
                    updateLiveDataRegistration(2, vmHp);

                    // read vm.hp != null
                    vmHpJavaLangObjectNull = (vmHp) != (null);
                    if (vmHpJavaLangObjectNull) {
                        // read vm.hp.getValue()
                        vmHpGetValue = vmHp.getValue();
                    }
                }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.high
                        vmHigh = vm.getHigh();
                    }
                    updateLiveDataRegistration(3, vmHigh);

                    // read vm.high != null
                    vmHighJavaLangObjectNull = (vmHigh) != (null);
                    if (vmHighJavaLangObjectNull) {
                        // read vm.high.getValue()
                        vmHighGetValue = vmHigh.getValue();
                    }
                }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.bp
                        vmBp = vm.getBp();
                    }
                    updateLiveDataRegistration(4, vmBp);

                    // read vm.bp != null
                    vmBpJavaLangObjectNull = (vmBp) != (null);
                    if (vmBpJavaLangObjectNull) {
                        // read vm.bp.getValue()
                        vmBpGetValue = vmBp.getValue();
                    }
                }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.birth
                        vmBirth = vm.getBirth();
                    }
                    updateLiveDataRegistration(5, vmBirth);

                    // read vm.birth != null
                    vmBirthJavaLangObjectNull = (vmBirth) != (null);
                    if (vmBirthJavaLangObjectNull) {
                        // read vm.birth.getValue()
                        vmBirthGetValue = vmBirth.getValue();
                    }
                }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.sex
                        vmSex = vm.getSex();
                    }
                    updateLiveDataRegistration(6, vmSex);

                    // read vm.sex != null
                    vmSexJavaLangObjectNull = (vmSex) != (null);
                    if (vmSexJavaLangObjectNull) {
                        // read vm.sex.getValue()
                        vmSexGetValue = vmSex.getValue();
                    }
                }
        }
        // Listeners and text watchers are set only on a full rebind (0x200). A new vm reuses them
        // because each listener reads mVm when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelConnectSB.setOnClickListener(mCallback3);
                // With the three text callbacks null, only the inverse listener is attached, which
                // carries typed text back into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // sbBirth gets source id 2 and sbSex gets source id 1, which matches the case order in
            // _internalCallbackOnClick.
            this.sbBirth.setOnClickListener(mCallback2);
            this.sbSex.setOnClickListener(mCallback1);
        }
        // One hp value fills both mboundView1 and mboundView8, so the two fields show the same
        // text after any hp change.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHpGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmHpGetValue);
        }
        // lp is written to mboundView2 and mboundView9 in the same way.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLpGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmLpGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBpGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmHighGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmWeightGetValue);
        }
        // birth and sex are shown through setRightTxt on the setting rows, not in an EditText, so
        // these rows have no inverse path.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.qualavo.health.common.adapter.TitleBarBindingAdapterKt.setRightTxt(this.sbBirth, vmBirthGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.qualavo.health.common.adapter.TitleBarBindingAdapterKt.setRightTxt(this.sbSex, vmSexGetValue);
        }
    }
    /**
     * Reads mClick at click time, so a proxy set after binding still receives clicks, and a null
     * proxy makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickProxy
        com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity.ClickProxy clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity.ClickProxy clickProxy2 = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull2 = false;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull3 = false;



        // Source ids match the constructor: 1 goes to openSex, 2 to openBirth, 3 to startAdjust.
        // An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull2 = (clickProxy2) != (null);
                if (clickProxyJavaLangObjectNull2) {
                    // clickProxy.openSex()
                    clickProxy2.openSex();
                }

                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull3 = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull3) {
                    // clickProxy.openBirth()
                    clickProxy.openBirth();
                }

                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy.startAdjust()
                    clickProxy.startAdjust();
                }

                break;
            }
        }
    }
}
