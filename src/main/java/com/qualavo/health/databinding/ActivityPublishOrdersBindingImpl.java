/*
 * Connects the activity_publish_orders view tree to a click handler. The constructor locates the
 * views, passes them to the parent class and creates eight click wrappers, and executeBindings
 * attaches those wrappers to the clickable rows. A tap on any of those rows runs
 * _internalCallbackOnClick, which reads the handler stored in mClick at that moment and calls the
 * method that matches the row. Dirty bits in mDirtyFlags, read and cleared under the binding's
 * lock, record what executeBindings still has to apply: setClick sets 0x1, invalidateAll sets 0x2,
 * and only 0x2 attaches listeners. Because the handler is looked up at tap time, replacing it
 * needs no listener changes.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.generated.callback.OnClickListener;

public class ActivityPublishOrdersBindingImpl extends ActivityPublishOrdersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_publish, 9);
        sViewsWithIds.put(R.id.et_service_content, 10);
        sViewsWithIds.put(R.id.et_service_price, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.tv_area, 13);
        sViewsWithIds.put(R.id.et_address, 14);
        sViewsWithIds.put(R.id.edit_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 is a clickable row with no field of its own in the parent class; its listener leads
     * to location().
     */
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public ActivityPublishOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root at 0 plus the fifteen views numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPublishOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, editText
        // comes from slot 15 and sbAge from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.qualavo.widget.layout.SettingBar) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (com.qualavo.widget.layout.SettingBar) bindings[1]
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.qualavo.widget.layout.SettingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.sbAge.setTag(null);
        this.sbIsUrgent.setTag(null);
        this.sbPublish.setTag(null);
        this.sbServiceDate.setTag(null);
        this.sbServiceTime.setTag(null);
        this.sbServiceType.setTag(null);
        this.sbSex.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 8);
        mCallback36 = new OnClickListener(this, 6);
        mCallback37 = new OnClickListener(this, 7);
        mCallback34 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClick is dropped.
                // executeBindings ignores 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value of another type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setClick((com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that click changed. The
        // rebind requested next finds only bit 0x1 set and reattaches nothing, since listeners
        // read mClick on every tap.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so there is no observable field and nothing is
        // ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running at the same time sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;
        // Only a full invalidation attaches listeners. A pass caused by setClick alone, with flags
        // 0x1, changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setOnClickListener(mCallback35);
            this.sbAge.setOnClickListener(mCallback37);
            this.sbIsUrgent.setOnClickListener(mCallback33);
            this.sbPublish.setOnClickListener(mCallback38);
            this.sbServiceDate.setOnClickListener(mCallback31);
            this.sbServiceTime.setOnClickListener(mCallback32);
            this.sbServiceType.setOnClickListener(mCallback34);
            this.sbSex.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping sbAge runs mCallback37 with source 7, which calls click.age(). If no
        // handler has been set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.serviceDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.serviceTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.isUrgent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.serviceType();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.location();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.sex();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.age();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.publish();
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
