/*
 * Binds the views of a RelativeLayout-rooted layout to six typed fields; it declares no variables
 * and evaluates no expressions. The constructor finds the views once through mapBindings, hands
 * them to the parent and marks the binding dirty. executeBindings only clears that flag, so
 * hasPendingBindings is true only from an invalidation until the next executeBindings.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBocheckBindingImpl extends ActivityBocheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362055, 1);
        sViewsWithIds.put(2131364171, 2);
        sViewsWithIds.put(2131362825, 3);
        sViewsWithIds.put(2131362710, 4);
        sViewsWithIds.put(2131364562, 5);
        sViewsWithIds.put(2131363667, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBocheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array: one root slot plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBocheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Views are passed in the parent's
        // parameter order rather than slot order, so bindings[4] goes in second.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.qualavo.widget.layout.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared first; setRootTag then stores this binding on the root
        // so it can be looked up from that view.
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
