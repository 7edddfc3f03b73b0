/*
 * Fills the fields of ActivitySearchGoodsBinding from a thirteen-slot array that mapBindings
 * builds with the static id table, and keeps a dirty flag with nothing to apply. The root in slot
 * 0 is itself the drawerLayout field, so no separate root field is kept. The three dirty-flag
 * methods share mDirtyFlags under the object's lock.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivitySearchGoodsBindingImpl extends ActivitySearchGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // View ids map to slots 1 to 12, with R.id.fragment_container at slot 6; slot 0 is kept
        // for the root DrawerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362972, 1);
        sViewsWithIds.put(2131362754, 2);
        sViewsWithIds.put(2131363800, 3);
        sViewsWithIds.put(2131361973, 4);
        sViewsWithIds.put(2131364363, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(2131363789, 7);
        sViewsWithIds.put(2131362521, 8);
        sViewsWithIds.put(2131362518, 9);
        sViewsWithIds.put(2131363966, 10);
        sViewsWithIds.put(2131362120, 11);
        sViewsWithIds.put(2131362112, 12);
    }

    public ActivitySearchGoodsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not numeric order. For example, allSearchText
        // takes slot 4 (key 2131361973), btConfirm takes slot 12 (key 2131362112), btResetting
        // takes slot 11 and drawerLayout takes the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared through drawerLayout, because that field holds the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Nothing is stored; true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag, under the same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
