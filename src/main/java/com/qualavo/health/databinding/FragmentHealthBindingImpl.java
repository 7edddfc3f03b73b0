/*
 * Fills the view fields declared by FragmentHealthBinding from an inflated layout. The static
 * table gives each id-carrying view a slot in the array that mapBindings builds from the root, and
 * the private constructor casts each slot to its view type and hands it to the superclass. No
 * variables or observed fields exist here, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only raises and clears one flag.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHealthBindingImpl extends FragmentHealthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a view id to its array slot; slot 0 is not listed because mapBindings puts the root
        // there, and the constructor reads it as bindings[0].
        sViewsWithIds.put(2131363372, 1);
        sViewsWithIds.put(2131362936, 2);
        sViewsWithIds.put(2131362239, 3);
        sViewsWithIds.put(2131362767, 4);
        sViewsWithIds.put(com.qualavo.health.R.id.iv_device_status, 5);
        sViewsWithIds.put(2131362977, 6);
        sViewsWithIds.put(2131364185, 7);
        sViewsWithIds.put(2131364034, 8);
        sViewsWithIds.put(2131362821, 9);
        sViewsWithIds.put(2131362807, 10);
        sViewsWithIds.put(2131363486, 11);
        sViewsWithIds.put(2131362757, 12);
        sViewsWithIds.put(com.qualavo.health.R.id.rl_container, 13);
    }

    public FragmentHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 covers the root's slot 0 plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.qualavo.widget.view.BoldTextView) bindings[8]
            , (com.qualavo.widget.view.BoldTextView) bindings[7]
            );
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding.
        this.resultRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so one executeBindings pass is pending
        // after construction.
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
        // This class stores no variables, so the id is ignored and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
