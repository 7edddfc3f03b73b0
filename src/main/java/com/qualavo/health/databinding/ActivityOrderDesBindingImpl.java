/*
 * Connects the views of the order detail layout to a ClickProxy so that each of 22 tappable views
 * calls one of its methods. The constructor uses mapBindings to look up 52 views, hands 39 of them
 * to ActivityOrderDesBinding and keeps the other 13 in mboundView fields. It then builds 22
 * com.qualavo.health.generated.callback.OnClickListener objects with ids 1 to 22 and calls
 * invalidateAll. The first executeBindings pass attaches those listeners, and
 * _internalCallbackOnClick maps each id to a ClickProxy method, reading mClick at the moment of
 * the tap. mDirtyFlags, always accessed under synchronized(this), records pending work: bit 0x1
 * for the click variable and bit 0x2 for the full pass.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivityOrderDesBindingImpl extends ActivityOrderDesBinding implements com.qualavo.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are described to mapBindings.
        sIncludes = null;
        // Maps the R.id of each view that has no click listener to its slot in the bindings array,
        // slots 23 to 51, so mapBindings can find those views by id; slots 0 to 22 hold the root
        // and the 22 clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_confirm_order, 23);
        sViewsWithIds.put(R.id.tv_order_status, 24);
        sViewsWithIds.put(R.id.sll_address, 25);
        sViewsWithIds.put(R.id.tv_is_default, 26);
        sViewsWithIds.put(R.id.tv_area, 27);
        sViewsWithIds.put(R.id.tv_area_des, 28);
        sViewsWithIds.put(R.id.tv_name, 29);
        sViewsWithIds.put(R.id.tv_mobile, 30);
        sViewsWithIds.put(R.id.iv_enter, 31);
        sViewsWithIds.put(R.id.sll_goods, 32);
        sViewsWithIds.put(R.id.rv_products, 33);
        sViewsWithIds.put(R.id.tv_order_num, 34);
        sViewsWithIds.put(R.id.tv_create_time, 35);
        sViewsWithIds.put(R.id.ll_pay_time, 36);
        sViewsWithIds.put(R.id.tv_pay_time, 37);
        sViewsWithIds.put(R.id.ll_invoice, 38);
        sViewsWithIds.put(R.id.tv_invoice_type, 39);
        sViewsWithIds.put(R.id.tv_buyer_message, 40);
        sViewsWithIds.put(R.id.tv_total_price, 41);
        sViewsWithIds.put(R.id.tv_discounts, 42);
        sViewsWithIds.put(R.id.tv_freight, 43);
        sViewsWithIds.put(R.id.tv_real_price, 44);
        sViewsWithIds.put(R.id.ll_for_you, 45);
        sViewsWithIds.put(R.id.rv_goods, 46);
        sViewsWithIds.put(R.id.ll_obligation, 47);
        sViewsWithIds.put(R.id.ll_waiting, 48);
        sViewsWithIds.put(R.id.ll_pending, 49);
        sViewsWithIds.put(R.id.ll_received, 50);
        sViewsWithIds.put(R.id.ll_cancel, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have click listeners but no field in ActivityOrderDesBinding; the number in each
     * name is the view's bindings slot, e.g. mboundView10 is bindings[10] and gets the listener
     * with id 10, which calls onPay.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * 52 is the length of the bindings array, covering slot 0 (the root RelativeLayout) through
     * slot 51 (ll_cancel); mapBindings fills the array before the private constructor runs, since
     * Java requires the this(...) call to come first.
     */
    public ActivityOrderDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of ActivityOrderDesBinding's parameters, not in slot
        // order: btBuyAgain is bindings[19] while btCancelOrder is bindings[9]. The 0 means no
        // observable fields are tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[32]
            , (com.hjq.bar.TitleBar) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (com.qualavo.widget.view.BoldTextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (com.qualavo.widget.view.BoldTextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            );
        // Only views in slots 0 to 22 have their tag set to null; the id-only views in slots 23 to
        // 51 are left untouched.
        this.btBuyAgain.setTag(null);
        this.btCancelOrder.setTag(null);
        this.btCommit.setTag(null);
        this.btConfirmAccept.setTag(null);
        this.btViewLogistics.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (com.hjq.shape.view.ShapeButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sbAfterSales.setTag(null);
        this.sbConnectCs.setTag(null);
        this.sbReturnDes.setTag(null);
        this.tvOpenInvoice.setTag(null);
        this.tvViewInvoice.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding, or a later bind
        // on the same root, can find it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.qualavo.health.generated.callback.OnClickListener(this, 4);
        mCallback59 = new com.qualavo.health.generated.callback.OnClickListener(this, 16);
        mCallback55 = new com.qualavo.health.generated.callback.OnClickListener(this, 12);
        mCallback50 = new com.qualavo.health.generated.callback.OnClickListener(this, 7);
        mCallback62 = new com.qualavo.health.generated.callback.OnClickListener(this, 19);
        mCallback48 = new com.qualavo.health.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.qualavo.health.generated.callback.OnClickListener(this, 13);
        mCallback44 = new com.qualavo.health.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.qualavo.health.generated.callback.OnClickListener(this, 20);
        mCallback51 = new com.qualavo.health.generated.callback.OnClickListener(this, 8);
        mCallback49 = new com.qualavo.health.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.qualavo.health.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.qualavo.health.generated.callback.OnClickListener(this, 14);
        mCallback65 = new com.qualavo.health.generated.callback.OnClickListener(this, 22);
        mCallback52 = new com.qualavo.health.generated.callback.OnClickListener(this, 9);
        mCallback64 = new com.qualavo.health.generated.callback.OnClickListener(this, 21);
        mCallback60 = new com.qualavo.health.generated.callback.OnClickListener(this, 17);
        mCallback58 = new com.qualavo.health.generated.callback.OnClickListener(this, 15);
        mCallback46 = new com.qualavo.health.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.qualavo.health.generated.callback.OnClickListener(this, 11);
        mCallback53 = new com.qualavo.health.generated.callback.OnClickListener(this, 10);
        mCallback61 = new com.qualavo.health.generated.callback.OnClickListener(this, 18);
        // Must come after the listeners exist, because the pass it schedules attaches them; it
        // also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, because 0x2 alone triggers everything executeBindings does; a
     * pending 0x1 bit is dropped because on its own it causes no work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a setClick or invalidateAll call and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so the caller can tell the variable does not belong to this
     * layout; for id 2, a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated binding id of the "click" variable
        if (2 == variableId) {
            setClick((com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy Click) {
        // Assigned before the flag and the notification so that observers and the next pass
        // already see the new proxy.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 by itself changes nothing in executeBindings, because the listeners are
            // attached once under 0x2 and read mClick on every tap. Example: setClick(p) leaves
            // the flags at 0x1; executeBindings computes 0x1 & 0x2 = 0 and skips the block, yet
            // the next tap on btBuyAgain still calls p.buyAgain().
            mDirtyFlags |= 0x1L;
        }
        // 2 is the click property id, the same one setVariable checks, so observers of this
        // binding learn about the new proxy.
        notifyPropertyChanged(2);
        // Schedules a rebinding pass, which clears the 0x1 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every field change
        // is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes mDirtyFlags in one locked step, so a setClick that runs during this
        // pass sets a bit that survives until the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;

        // Runs only after invalidateAll. Each clickable view gets the listener whose id equals its
        // slot: btCancelOrder is bindings[9] and gets mCallback52, whose id is 9, and case 9 calls
        // cancelOrder.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btBuyAgain.setOnClickListener(mCallback62);
            this.btCancelOrder.setOnClickListener(mCallback52);
            this.btCommit.setOnClickListener(mCallback61);
            this.btConfirmAccept.setOnClickListener(mCallback59);
            this.btViewLogistics.setOnClickListener(mCallback58);
            this.mboundView10.setOnClickListener(mCallback53);
            this.mboundView11.setOnClickListener(mCallback54);
            this.mboundView12.setOnClickListener(mCallback55);
            this.mboundView13.setOnClickListener(mCallback56);
            this.mboundView14.setOnClickListener(mCallback57);
            this.mboundView17.setOnClickListener(mCallback60);
            this.mboundView20.setOnClickListener(mCallback63);
            this.mboundView21.setOnClickListener(mCallback64);
            this.mboundView22.setOnClickListener(mCallback65);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
            this.mboundView8.setOnClickListener(mCallback51);
            this.sbAfterSales.setOnClickListener(mCallback45);
            this.sbConnectCs.setOnClickListener(mCallback46);
            this.sbReturnDes.setOnClickListener(mCallback44);
            this.tvOpenInvoice.setOnClickListener(mCallback50);
            this.tvViewInvoice.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a tap by the id its listener was built with. Ids 3, 8, 11, 14, 17 and 20 all call
        // customerService, ids 9 and 12 both call cancelOrder, and ids 19 and 22 both call
        // buyAgain, so changing what one view does means editing only its own case.
        switch(sourceId) {
            // Id 1 belongs to sbReturnDes (bindings[1], mCallback44). In this case and every other
            // one, a tap while no proxy is set does nothing.
            case 1: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.returnDes();
                }
                break;
            }
            // Id 2 belongs to sbAfterSales (bindings[2]).
            case 2: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.afterSales();
                }
                break;
            }
            // Id 3 belongs to sbConnectCs (bindings[3]).
            case 3: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.customerService();
                }
                break;
            }
            // Id 4 belongs to mboundView4, the ShapeButton in slot 4.
            case 4: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addCart();
                }
                break;
            }
            // Id 5 belongs to mboundView5, the TextView in slot 5.
            case 5: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.copy();
                }
                break;
            }
            // Id 6 belongs to tvViewInvoice (bindings[6]), which calls invoiceDes.
            case 6: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.invoiceDes();
                }
                break;
            }
            // Id 7 belongs to tvOpenInvoice (bindings[7]).
            case 7: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.openInvoice();
                }
                break;
            }
            // Id 8 belongs to mboundView8, a LinearLayout, and gives the same result as
            // sbConnectCs.
            case 8: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.customerService();
                }
                break;
            }
            // Id 9 belongs to btCancelOrder (bindings[9]).
            case 9: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cancelOrder();
                }
                break;
            }
            // Id 10 belongs to the Button mboundView10.
            case 10: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onPay();
                }
                break;
            }
            // Id 11 belongs to the LinearLayout mboundView11.
            case 11: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.customerService();
                }
                break;
            }
            // Id 12 belongs to the Button mboundView12 and calls the same method as btCancelOrder.
            case 12: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cancelOrder();
                }
                break;
            }
            // Id 13 belongs to the Button mboundView13.
            case 13: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.reminder();
                }
                break;
            }
            // Id 14 belongs to the LinearLayout mboundView14.
            case 14: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.customerService();
                }
                break;
            }
            // Id 15 belongs to btViewLogistics (bindings[15]).
            case 15: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.viewLogistics();
                }
                break;
            }
            // Id 16 belongs to btConfirmAccept (bindings[16]).
            case 16: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.confirmAccept();
                }
                break;
            }
            // Id 17 belongs to the LinearLayout mboundView17.
            case 17: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.customerService();
                }
                break;
            }
            // Id 18 belongs to btCommit (bindings[18]).
            case 18: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.commit();
                }
                break;
            }
            // Id 19 belongs to btBuyAgain (bindings[19]).
            case 19: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.buyAgain();
                }
                break;
            }
            // Id 20 belongs to the LinearLayout mboundView20.
            case 20: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.customerService();
                }
                break;
            }
            // Id 21 belongs to the Button mboundView21.
            case 21: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.deleteOrder();
                }
                break;
            }
            // Id 22 belongs to the Button mboundView22 and calls the same method as btBuyAgain.
            case 22: {
                // localize variables for thread safety
                // click
                com.qualavo.health.ui.shop.order.OrderDesActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.buyAgain();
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
