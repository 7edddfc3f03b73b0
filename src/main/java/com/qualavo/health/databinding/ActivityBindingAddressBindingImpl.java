/*
 * Wires views of a layout that has no variables, observed fields or expressions. mapBindings fills
 * a fifteen-slot array, with the root LinearLayout in slot 0 and every other view located by id
 * through sViewsWithIds. The private constructor casts those slots into the parent's fields. Dirty
 * state is a single flag that invalidateAll sets and executeBindings clears without updating any
 * view.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBindingAddressBindingImpl extends ActivityBindingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slots 1 to 14 are all listed, and the
        // one literal id fills slot 4, which the constructor casts to llSearchResult.
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(2131362973, 4);
        sViewsWithIds.put(R.id.rv_search_result, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_community, 7);
        sViewsWithIds.put(R.id.ll_service_provider, 8);
        sViewsWithIds.put(R.id.tv_service_provider, 9);
        sViewsWithIds.put(R.id.et_areaDes, 10);
        sViewsWithIds.put(R.id.ll_second_info, 11);
        sViewsWithIds.put(R.id.sb_head, 12);
        sViewsWithIds.put(R.id.sb_telephone, 13);
        sViewsWithIds.put(R.id.sb_save, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityBindingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBindingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never has a slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.qualavo.widget.layout.SettingBar) bindings[12]
            , (com.hjq.shape.view.ShapeButton) bindings[14]
            , (com.qualavo.widget.layout.SettingBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has a tag to clear, since every other view is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings reports true until the next
                // executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no values to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
