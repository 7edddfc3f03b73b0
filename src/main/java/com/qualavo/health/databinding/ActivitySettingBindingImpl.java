/*
 * Concrete binding for the settings screen. It maps the layout's views, stores a
 * SettingActivity.ClickProxy supplied through the binding variable, and routes three click
 * listeners to that proxy. The constructor creates three OnClickListener callbacks with source ids
 * 1 to 3 and then calls invalidateAll, whose flag makes the first executeBindings attach them to
 * their views. A click then enters _internalCallbackOnClick with its source id, which reads the
 * current mClick and calls jumpToAccount, jumpToAbout or logout, or does nothing when no proxy is
 * set.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.qualavo.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table lists only slots 4 to 9. Slots 0 to 3 hold the root and the three views that
        // get listeners, and those are found by their tags, which the constructor clears
        // afterward. Slots 5, 6, 8 and 9 are keyed by numeric ids used as they stand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_account_safe, 4);
        sViewsWithIds.put(2131363597, 5);
        sViewsWithIds.put(2131363674, 6);
        sViewsWithIds.put(R.id.sb_health_cloud_data, 7);
        sViewsWithIds.put(2131364277, 8);
        sViewsWithIds.put(2131363578, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: mCallback20 uses
     * 1, mCallback21 uses 2 and mCallback22 uses 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, covering indices 0 to 9, and 9 is the highest value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are taken by slot number. Slots 1 and 3 are not passed to the base
        // constructor and are kept here as private fields instead.
        super(bindingComponent, root, 0
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.view.BoldTextView) bindings[7]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[9]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.qualavo.widget.layout.SettingBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeButton) bindings[3];
        this.mboundView3.setTag(null);
        // sbAbout also gets a listener in executeBindings, so its mapping tag is cleared just like
        // those of slots 0, 1 and 3.
        this.sbAbout.setTag(null);

        setRootTag(root);
        // listeners
        mCallback21 = new com.qualavo.health.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.qualavo.health.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.qualavo.health.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created, so the listeners that the scheduled
        // executeBindings attaches are already non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag and the only bit that attaches listeners. Assigning
                // it also drops any click bit set by an earlier setClick.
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
        // Id 2 is the same property id that setClick announces through notifyPropertyChanged, and
        // any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException, while null clears the proxy.
        if (2 == variableId) {
            setClick((com.qualavo.health.ui.mine.setting.SettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.qualavo.health.ui.mine.setting.SettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0 and requests a pass, but executeBindings acts only on 0x2. For example,
            // flags of 0x1 give 0x1 & 0x2 = 0, so the listeners stay as they are. They read mClick
            // at click time, so they still reach the new proxy.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.mine.setting.SettingActivity.ClickProxy click = mClick;

        // True after construction or invalidateAll, not after setClick alone. This is the only
        // place the three listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback22);
            this.sbAbout.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback's constructor: 1 belongs to mboundView1, 2 to
        // sbAbout and 3 to mboundView3, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.setting.SettingActivity.ClickProxy click = mClick;



                // A click that arrives before any proxy is set, or after setClick(null), is
                // dropped without error.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.setting.SettingActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the sbAbout listener with source id 2, and skipped when mClick
                    // is null.
                    click.jumpToAbout();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.setting.SettingActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from the listener on mboundView3 with source id 3, and skipped when
                    // mClick is null.
                    click.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
