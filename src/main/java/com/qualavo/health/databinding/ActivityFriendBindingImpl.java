/*
 * Binds the friend screen's layout to Java view references and to an optional FriendViewModel
 * variable. mapBindings uses the id table to fill an array of views. Twelve of them go to the
 * superclass constructor, and the root LinearLayout is kept here. A dirty-flag word, read and
 * written inside synchronized(this), records whether a rebind is pending. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityFriendBindingImpl extends ActivityFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is left for the
        // root, so the values run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363685, 1);
        sViewsWithIds.put(2131363684, 2);
        sViewsWithIds.put(2131363573, 3);
        sViewsWithIds.put(2131362208, 4);
        sViewsWithIds.put(2131362207, 5);
        sViewsWithIds.put(2131362201, 6);
        sViewsWithIds.put(2131363530, 7);
        sViewsWithIds.put(2131362200, 8);
        sViewsWithIds.put(2131363533, 9);
        sViewsWithIds.put(2131362227, 10);
        sViewsWithIds.put(2131363534, 11);
        sViewsWithIds.put(2131362189, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are requested: the root at 0 plus the twelve ids above. A smaller size
        // would leave no room for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. Each cast index must
        // equal the slot that its id was given in the static table.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (com.qualavo.widget.layout.SettingBar) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[9]
            , (com.qualavo.widget.layout.SettingBar) bindings[11]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end up as 0x2 rather than all ones, and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; setFriendViewModel sets no flag, so assigning the
                // model alone schedules no rebind.
                mDirtyFlags = 0x2L;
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
        // Only id 6 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller can tell that the variable was not taken.
        if (6 == variableId) {
            setFriendViewModel((com.qualavo.health.ui.mine.friend.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendViewModel(@Nullable com.qualavo.health.ui.mine.friend.FriendViewModel FriendViewModel) {
        this.mFriendViewModel = FriendViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads mFriendViewModel here, so clearing the flags is all a rebind
            // does, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
