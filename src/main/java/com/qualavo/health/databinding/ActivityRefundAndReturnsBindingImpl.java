/*
 * Maps a RelativeLayout root and eleven child views onto the constructor of its parent binding
 * class, and keeps a dirty flag that has no view values to apply. The static table tells
 * mapBindings which array slot each view id fills. The private constructor then hands those slots
 * to the parent in the order of the parent's parameters. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock, and a rebind only clears that flag.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityRefundAndReturnsBindingImpl extends ActivityRefundAndReturnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view ids, such as R.id.tb_refund_returns, and values are slots in the array
        // that mapBindings builds. Slot 0 is kept for the root, so the entries run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_refund_returns, 1);
        sViewsWithIds.put(2131363470, 2);
        sViewsWithIds.put(2131363630, 3);
        sViewsWithIds.put(2131363629, 4);
        sViewsWithIds.put(2131363681, 5);
        sViewsWithIds.put(2131363611, 6);
        sViewsWithIds.put(2131364036, 7);
        sViewsWithIds.put(2131363564, 8);
        sViewsWithIds.put(2131363565, 9);
        sViewsWithIds.put(2131362924, 10);
        sViewsWithIds.put(2131362125, 11);
    }

    public ActivityRefundAndReturnsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must be larger than the highest slot in sViewsWithIds, which is 11;
        // a table entry beyond it would have no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRefundAndReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in numeric order. For
        // example, slot 1, keyed by R.id.tb_refund_returns, becomes the TitleBar argument, and
        // slot 2 becomes the RecyclerView. A local field count of 0 means no observable is
        // watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[8]
            , (com.qualavo.widget.layout.SettingBar) bindings[9]
            , (com.qualavo.widget.layout.SettingBar) bindings[6]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so that it can later be found from that view.
        this.mboundView0.setTag(null);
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
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole rebind is this reset, taken under the same lock that invalidateAll uses; no
        // view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
