/*
 * Concrete binding for activity_search_service: it finds eight views by id and hands them to the
 * superclass fields, then only tracks whether a rebind is pending. The public constructor runs
 * mapBindings over the inflated tree; the private one casts each slot, tags the root and calls
 * invalidateAll. invalidateAll sets mDirtyFlags and asks for a rebind; executeBindings later
 * clears it, and hasPendingBindings reports on it. Every read and write of mDirtyFlags happens
 * under the binding's own monitor.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_search_service declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivitySearchServiceBindingImpl extends ActivitySearchServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.et_search_txt, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_select_type, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.sll_search_service, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight ids registered above; an id missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange has nothing to
        // handle. Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tree, so the root's plain tag is cleared; setRootTag
        // then attaches this binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings to run later instead of calling
        // executeBindings here.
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
        // Returns true for any variable id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            // The layout declares no variables, so there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
