/*
 * Connects this layout's views to a click proxy. The constructor maps the inflated view tree into
 * one array and keeps the views it needs as fields. It then builds sixteen click listeners, each
 * carrying a numeric source id. The first binding pass, scheduled by invalidateAll, attaches those
 * listeners to their views. After that, each click comes back through _internalCallbackOnClick,
 * which switches on the id and calls the matching method on whatever proxy mClick holds at that
 * moment. Dirty flags guarded by synchronized(this) record pending work, and only the 0x4 bit
 * attaches listeners, so replacing the proxy never rewires views.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.ui.mine.service.PeopleServicesActivity;
import com.qualavo.health.ui.mine.service.PeopleServicesViewModel;

/**
 * Implements the listener callback interface so each listener object can route its click back here
 * by id; mVm and mClick are assigned here but declared in the superclass.
 */
public class ActivityPeopleServicesBindingImpl extends ActivityPeopleServicesBinding implements com.qualavo.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to a fixed slot from 17 to 35 in the array mapBindings
     * fills; slots 0 to 16 hold the views located through their binding tags, which is why the
     * constructor asks for 36 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding is created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363002, 17);
        sViewsWithIds.put(2131364459, 18);
        sViewsWithIds.put(2131362899, 19);
        sViewsWithIds.put(2131364379, 20);
        sViewsWithIds.put(2131362829, 21);
        sViewsWithIds.put(2131364053, 22);
        sViewsWithIds.put(2131362818, 23);
        sViewsWithIds.put(2131364335, 24);
        sViewsWithIds.put(2131362815, 25);
        sViewsWithIds.put(2131364212, 26);
        sViewsWithIds.put(2131362846, 27);
        sViewsWithIds.put(2131363373, 28);
        sViewsWithIds.put(2131363372, 29);
        sViewsWithIds.put(2131363466, 30);
        sViewsWithIds.put(2131363789, 31);
        sViewsWithIds.put(2131364449, 32);
        sViewsWithIds.put(2131364448, 33);
        sViewsWithIds.put(2131362906, 34);
        sViewsWithIds.put(2131364058, 35);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bound views with no public field in the superclass, kept only so executeBindings can give
     * each one its listener; each field's suffix equals its slot index in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView13;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView14;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener field's suffix is three above the source id it carries, e.g. mCallback4
     * carries id 1 and mCallback19 carries id 16; the id, not the field name, decides which proxy
     * method runs.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root once and returns 36 slots, filled by tag for bound views and through
     * sViewsWithIds for the rest, which the private constructor then unpacks.
     */
    public ActivityPeopleServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched; slot 0 is the root
        // DrawerLayout, and every other view is cast from its fixed slot.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[29]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.qualavo.widget.layout.SettingBar) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[31]
            , (com.qualavo.widget.view.BoldTextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (com.qualavo.widget.view.BoldTextView) bindings[26]
            , (com.qualavo.widget.view.BoldTextView) bindings[24]
            , (com.qualavo.widget.view.BoldTextView) bindings[20]
            , (com.qualavo.widget.view.BoldTextView) bindings[33]
            , (com.qualavo.widget.view.BoldTextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free for other use.
        this.circleImageView.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.llArea.setTag(null);
        this.llServiceRange.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.qualavo.widget.layout.SettingBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qualavo.widget.layout.SettingBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qualavo.widget.layout.SettingBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sbAuth.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.qualavo.health.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.qualavo.health.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.qualavo.health.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.qualavo.health.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.qualavo.health.generated.callback.OnClickListener(this, 16);
        mCallback8 = new com.qualavo.health.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.qualavo.health.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.qualavo.health.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.qualavo.health.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.qualavo.health.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.qualavo.health.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.qualavo.health.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.qualavo.health.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.qualavo.health.generated.callback.OnClickListener(this, 15);
        mCallback7 = new com.qualavo.health.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.qualavo.health.generated.callback.OnClickListener(this, 2);
        // Called last, after every listener exists: it sets the 0x4 bit and schedules the first
        // executeBindings, which reads the listener fields and would hand views null if they were
        // created afterwards.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4, the one bit executeBindings acts on, so a full
     * rebind reattaches all sixteen listeners; requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; executeBindings zeroes the flags at its start, so this turns
     * false once a pass begins.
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
     * Id 9 goes to setVm and id 2 to setClick; any other id returns false so the caller knows this
     * layout has no such variable, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((PeopleServicesViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((PeopleServicesActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mVm.
     */
    @Override
    public void setVm(@Nullable PeopleServicesViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Sets bit 0x2 and notifies property id 2, the id setVariable uses for click, then schedules a
     * rebind. That pass attaches nothing, because listeners read mClick when tapped, so the new
     * proxy takes effect on the next click.
     */
    @Override
    public void setClick(@Nullable PeopleServicesActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
        // Only the 0x4 bit from invalidateAll attaches listeners: after construction the flags are
        // 0x4 and all sixteen are set, while after setClick alone they are 0x2 and this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.circleImageView.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView13.setOnClickListener(mCallback16);
            this.mboundView14.setOnClickListener(mCallback17);
            this.mboundView15.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback11);
            this.mboundView9.setOnClickListener(mCallback12);
            this.sbAuth.setOnClickListener(mCallback19);
            this.ivAvatar.setOnClickListener(mCallback6);
            this.llArea.setOnClickListener(mCallback9);
            this.llServiceRange.setOnClickListener(mCallback8);
        }
    }

    /**
     * Every listener calls back here with its source id. Each case copies mClick into a local
     * before the null check, so a concurrent setClick(null) cannot clear it between the check and
     * the call. With no proxy set, the click is dropped, and an id outside 1 to 16 matches no case
     * and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mboundView1 via mCallback4.
            case 1: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBack();
                }
                break;
            }
            // Id 2 comes from mboundView2 via mCallback5.
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.selectLocation();
                }
                break;
            }
            // Id 3 comes from ivAvatar via mCallback6.
            case 3: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openDrawer();
                }
                break;
            }
            // Id 4 comes from mboundView4 via mCallback7.
            case 4: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.searchServices();
                }
                break;
            }
            // Id 5 comes from llServiceRange via mCallback8.
            case 5: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onServiceRange();
                }
                break;
            }
            // Id 6 comes from llArea via mCallback9.
            case 6: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onArea();
                }
                break;
            }
            // Id 7 comes from mboundView7 via mCallback10.
            case 7: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onPrice();
                }
                break;
            }
            // Id 8 comes from mboundView8 via mCallback11.
            case 8: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onTime();
                }
                break;
            }
            // Id 9 comes from mboundView9 via mCallback12.
            case 9: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onReset();
                }
                break;
            }
            // Id 10 comes from mboundView10 via mCallback13.
            case 10: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.addService();
                }
                break;
            }
            // Id 11 comes from circleImageView via mCallback14.
            case 11: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.enterHome();
                }
                break;
            }
            // Id 12 comes from mboundView12 via mCallback15.
            case 12: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showQRcord();
                }
                break;
            }
            // Id 13 comes from mboundView13 via mCallback16.
            case 13: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.enterIncomeWithdrawal();
                }
                break;
            }
            // Id 14 comes from mboundView14 via mCallback17.
            case 14: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.enterMyOrder();
                }
                break;
            }
            // Id 15 comes from mboundView15 via mCallback18.
            case 15: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.enterMyOrderTaking();
                }
                break;
            }
            // Id 16 comes from sbAuth via mCallback19.
            case 16: {
                boolean clickJavaLangObjectNull = false;
                com.qualavo.health.ui.mine.service.PeopleServicesActivity.ClickProxy click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.enterAuthBinding();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
