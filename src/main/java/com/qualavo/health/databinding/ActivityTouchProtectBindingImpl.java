/*
 * Concrete binding for activity_touch_protect, which has no variables and no observed data. The
 * constructor collects the root LinearLayout and the five id-tagged views into an array, passes
 * them to the abstract parent and then marks the binding dirty. executeBindings later only clears
 * that dirty state, because there is no expression to evaluate. mDirtyFlags is read and written
 * under the object's own lock.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityTouchProtectBindingImpl extends ActivityTouchProtectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchDeviceTb, 1);
        sViewsWithIds.put(R.id.sll_touch_protect, 2);
        sViewsWithIds.put(R.id.sb_touch_protect, 3);
        sViewsWithIds.put(R.id.sll_problem_check, 4);
        sViewsWithIds.put(R.id.sb_lock_duration, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTouchProtectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTouchProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order; for example,
        // sbLockDuration comes from slot 5 and searchDeviceTb from slot 1. The 0 means that no
        // observed fields are tracked.
        super(bindingComponent, root, 0
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so
        // that it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has; any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // The layout declares no variables, so the id and value are ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change can never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because there are no expressions to write
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
