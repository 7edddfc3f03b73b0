/*
 * Concrete binding for activity_ota_update that finds its four views with ids through a five-slot
 * mapBindings pass and hands them to the parent constructor, keeping slot 0 for the root
 * LinearLayout. With no variables to bind, its dirty-flag cycle reduces to one bit set by
 * invalidateAll and cleared by executeBindings, both under a lock on the binding.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityOtaUpdateBindingImpl extends ActivityOtaUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 fit the array of 5 passed to mapBindings, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchDeviceTb, 1);
        sViewsWithIds.put(R.id.sb_top_control, 2);
        sViewsWithIds.put(R.id.sb_down_control, 3);
        sViewsWithIds.put(R.id.unbindDevice, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sbDownControl reads slot 3 and sbTopControl slot 2, the reverse of their order in the
        // map, because arguments follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with one dirty bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false once the first pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
