/*
 * Connects the views of activity_bpcheck to the fields declared in ActivityBpcheckBinding. The
 * root RelativeLayout goes into slot 0 and seven id-carrying views go into slots 1 to 7, read
 * through a static id-to-slot table. The layout has no variables and no observed fields, so a
 * rebind evaluates nothing. invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBpcheckBindingImpl extends ActivityBpcheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout. Slot 0 is absent because mapBindings
        // always stores the root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bp_titleBar, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.iv_select_date, 3);
        sViewsWithIds.put(R.id.indicator_days, 4);
        sViewsWithIds.put(R.id.vp_days, 5);
        sViewsWithIds.put(R.id.sb_bp_adjust, 6);
        sViewsWithIds.put(R.id.sb_start_check, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBpcheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An 8-slot array covers the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBpcheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the date text view comes from slot 2 even
        // though it is declared sixth. The leading 0 says nothing is observed.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.qualavo.widget.layout.NoScrollViewPager) bindings[5]
            );
        // Slot 0 holds the root. Clearing its marker tag and then calling setRootTag lets this
        // binding be found from the root view, and invalidateAll schedules the initial pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single rebind bit and drops any other bits, including the all-ones
                // start value.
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
        // No variables are declared for this layout, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No localFieldId is ever registered here, so a change notification never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; once it is clear, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
