/*
 * Builds the concrete binding for activity_device_logout. Eight view ids are assigned slots 1 to
 * 8, mapBindings fills a 9-slot array with the root LinearLayout in slot 0, and the constructor
 * casts each slot to its type and passes it up. The layout has no variables, so one dirty bit,
 * guarded by this object's lock, only marks whether a binding pass is pending.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityDeviceLogoutBindingImpl extends ActivityDeviceLogoutBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the constructor reads. For example,
        // R.id.rv_device_logout maps to 8 and bindings[8] is cast to RecyclerView, so changing one
        // without the other breaks the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_device, 1);
        sViewsWithIds.put(R.id.tv_space, 2);
        sViewsWithIds.put(R.id.tv_user, 3);
        sViewsWithIds.put(R.id.tv_recently_launched, 4);
        sViewsWithIds.put(R.id.tv_recently_offline, 5);
        sViewsWithIds.put(R.id.result_refreshLayout, 6);
        sViewsWithIds.put(R.id.result_loading, 7);
        sViewsWithIds.put(R.id.rv_device_logout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observable. The argument order is the parent's
        // alphabetical one, giving slots 7, 6, 8, 1, 4, 5, 2, 3.
        super(bindingComponent, root, 0
            , (com.qualavo.health.common.view.LoadingLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.qualavo.widget.view.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.qualavo.widget.view.BoldTextView) bindings[2]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has finished locating views.
        this.mboundView0.setTag(null);
        // Associates this binding with the root so a later bind on that view returns it.
        setRootTag(root);
        // Last so the fields are set first; it turns the all-ones start value of mDirtyFlags into
        // 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because nothing else in this layout can be invalidated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers, so the long cannot be read halfway through a write on
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables belong to this layout; any id is accepted and nothing is stored.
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
            // With no expressions to apply, executing only resets the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
