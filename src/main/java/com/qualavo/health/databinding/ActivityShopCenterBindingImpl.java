/*
 * Wires the eight SettingBar rows of the shop-centre screen to a ClickProxy. The constructor maps
 * the inflated views into fields and builds eight OnClickListener objects, each pointing back to
 * this binding with a fixed source id from 1 to 8. The first executeBindings pass, queued by
 * invalidateAll, attaches those listeners to the rows. A later tap arrives in
 * _internalCallbackOnClick, which reads the current mClick and calls the matching jump method.
 * mDirtyFlags is the state shared between the setters and the rebind pass, and it is only touched
 * inside synchronized(this).
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;
import com.qualavo.health.generated.callback.OnClickListener;

public class ActivityShopCenterBindingImpl extends ActivityShopCenterBinding implements com.qualavo.health.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; slots 0
     * to 8 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar lands in slot 9, which is why the constructor passes bindings[9] to the
        // superclass and why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.tb_cart, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 8 each get one listener in executeBindings, and row n fires the callback whose
     * source id is n.
     */
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView1;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView2;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView3;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView4;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView5;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView6;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView7;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is created once in the constructor and holds this binding plus a fixed source
     * id. The field suffixes 23 to 30 correspond to ids 1 to 8 in suffix order, for example
     * mCallback27 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityShopCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 10-element array of views, indexed
        // by binding tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualavo.widget.layout.SettingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualavo.widget.layout.SettingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualavo.widget.layout.SettingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualavo.widget.layout.SettingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualavo.widget.layout.SettingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualavo.widget.layout.SettingBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualavo.widget.layout.SettingBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualavo.widget.layout.SettingBar) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 8);
        mCallback29 = new OnClickListener(this, 7);
        // Sets flag 0x2 and schedules a rebind; only passes that see flag 0x2 attach the row
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value with
                // just the 0x2 bit, which stays until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, after setClick alone the word is 0x1, and this
            // returns true even though executeBindings will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click variable, the same id passed to notifyPropertyChanged in setClick. Any
        // other id returns false, telling the caller the variable is not part of this layout. A
        // non-null value of another type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setClick((com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy Click) {
        // The proxy is read at tap time in _internalCallbackOnClick, so a new one takes effect on
        // the next tap without re-attaching listeners. Passing null makes every row tap do
        // nothing.
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 marks the click variable as changed. executeBindings acts only on 0x2, so
            // this bit just keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 2 changed, then the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the dirty word under the lock means bits set by setters during this
        // pass are not lost: they queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Prepared Variables
        com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;
        // Dispatch Data
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when flag 0x2 is set, that is, after invalidateAll. A click-only change
            // (0x1) skips this block because the listeners look up mClick themselves.
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
            this.mboundView6.setOnClickListener(mCallback28);
            this.mboundView7.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
        }
    }

    /**
     * Receives every row tap through the OnClickListener objects built in the constructor.
     * sourceId is the id given to that listener, so a tap on mboundView3 arrives as 3 and calls
     * jumpToShopCart. An id outside 1 to 8 matches no case and is ignored, and the tapped view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                // The check is made on the local copy, not the field, so a setClick(null) on
                // another thread after this point cannot make the call fail. With no proxy set,
                // the tap is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToMyOrder();
                }
                break;
            }
            // Cases 2 to 8 repeat the same null-guarded pattern; only the row and the proxy method
            // differ.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToAfterSales();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToShopCart();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToMyCollect();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToMyAddress();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToLeaseApplication();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.jumpToMessage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.qualavo.health.ui.shop.center.ShopCenterActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Row 8, the last row, reaches this case through mCallback30.
                    click.jumpToServicePolicy();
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
