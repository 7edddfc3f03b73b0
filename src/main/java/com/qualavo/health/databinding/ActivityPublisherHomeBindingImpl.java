/*
 * Locates the ten views of activity_publisher_home in one pass, hands nine of them to the parent's
 * fields and keeps the root LinearLayout for itself. With no variables, each rebind pass only
 * clears mDirtyFlags. After the first pass, hasPendingBindings reports false until invalidateAll
 * is called again.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityPublisherHomeBindingImpl extends ActivityPublisherHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_publish, 1);
        sViewsWithIds.put(R.id.circleImageView, 2);
        sViewsWithIds.put(R.id.tv_publisher_name, 3);
        sViewsWithIds.put(R.id.tv_is_auth, 4);
        sViewsWithIds.put(R.id.tv_ssore, 5);
        sViewsWithIds.put(R.id.tv_ip_address, 6);
        sViewsWithIds.put(R.id.tv_last_time, 7);
        sViewsWithIds.put(R.id.indicator_message, 8);
        sViewsWithIds.put(R.id.vp_message, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublisherHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublisherHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so circleImageView, the first parameter,
        // comes from slot 2.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.qualavo.widget.layout.NoScrollViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root so a later bind on
        // the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so one pass runs and clears it.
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
        // No variable is stored; the method returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this returns false for any input.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole effect of a pass here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
