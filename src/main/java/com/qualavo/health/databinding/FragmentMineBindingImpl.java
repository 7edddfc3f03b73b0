/*
 * Connects the fragment_mine layout to FragmentMineBinding and routes taps on nine views to the
 * matching methods of a MineFragment.ClickProxy. The constructor casts the slots built by
 * mapBindings, clears their tags and creates nine OnClickListener wrappers numbered 1 to 9.
 * invalidateAll raises flag 0x2, which makes executeBindings attach those wrappers, while setClick
 * raises 0x1 and only stores the proxy. On a tap, _internalCallbackOnClick switches on the
 * wrapper's number and calls the proxy method. It reads mClick at that moment, so a proxy set
 * after the listeners were attached still takes effect.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.qualavo.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 10 to 19 come from ids. Slots 1 to 9 hold the clickable views, which
        // mapBindings finds by their binding tags instead, and slot 0 is the root.
        sViewsWithIds.put(2131362936, 10);
        sViewsWithIds.put(2131362752, 11);
        sViewsWithIds.put(com.qualavo.health.R.id.userInfoLl, 12);
        sViewsWithIds.put(2131364308, 13);
        sViewsWithIds.put(2131364448, 14);
        sViewsWithIds.put(2131362928, 15);
        sViewsWithIds.put(2131364202, 16);
        sViewsWithIds.put(2131362607, 17);
        sViewsWithIds.put(2131363834, 18);
        sViewsWithIds.put(2131363832, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views are kept only here because the superclass has no field for them; each one
     * receives one of the click wrappers.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView3;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView5;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView6;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView7;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView8;
    @NonNull
    private final com.qualavo.widget.layout.SettingBar mboundView9;
    /**
     * Each callback field's wrapper number is set in the constructor; for example, mCallback66
     * carries 1, is attached to ivQrCode and leads to jumpToQR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, the nine tagged clickable views at 1 to 9, and the ten
        // id-listed views at 10 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.qualavo.widget.view.BoldTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that let mapBindings find these views; each of slots 1 to 9 gets the
        // same treatment below.
        this.addFriendsIv.setTag(null);
        this.editDataSB.setTag(null);
        this.ivQrCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.qualavo.widget.layout.SettingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualavo.widget.layout.SettingBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualavo.widget.layout.SettingBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualavo.widget.layout.SettingBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualavo.widget.layout.SettingBar) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.qualavo.health.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.qualavo.health.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.qualavo.health.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.qualavo.health.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.qualavo.health.generated.callback.OnClickListener(this, 9);
        mCallback72 = new com.qualavo.health.generated.callback.OnClickListener(this, 7);
        mCallback73 = new com.qualavo.health.generated.callback.OnClickListener(this, 8);
        mCallback70 = new com.qualavo.health.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.qualavo.health.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist, so the first executeBindings pass attaches non-null
        // wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the flag that makes executeBindings attach the listeners.
                // Flag 0x1 for click is not needed here because the handlers read mClick when
                // tapped.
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
        // Only id 2 is accepted, and its value must be a MineFragment.ClickProxy or null,
        // otherwise the cast throws ClassCastException; any other id returns false.
        if (2 == variableId) {
            setClick((com.qualavo.health.ui.mine.MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.qualavo.health.ui.mine.MineFragment.ClickProxy Click) {
        // Stores the proxy first so that a rebind or a tap after this point sees it; null is
        // allowed and makes taps do nothing.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags raised by another thread during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
        // Example: after construction the flags are 0x2, so all nine listeners are attached. A
        // later setClick leaves 0x1, and since 0x1 & 0x2 is 0, the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addFriendsIv.setOnClickListener(mCallback69);
            this.editDataSB.setOnClickListener(mCallback67);
            this.ivQrCode.setOnClickListener(mCallback66);
            this.mboundView3.setOnClickListener(mCallback68);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
            this.mboundView7.setOnClickListener(mCallback72);
            this.mboundView8.setOnClickListener(mCallback73);
            this.mboundView9.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch key is the number given to the wrapper in the constructor; a number with no
        // case does nothing.
        switch(sourceId) {
            case 1: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                // mClick is read at tap time, so taps before setClick, or after setClick(null),
                // are ignored rather than throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToQR();
                }
                break;
            }
            // Case 2 comes from editDataSB, whose wrapper mCallback67 carries 2.
            case 2: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToMine();
                }
                break;
            }
            // Case 3 comes from mboundView3, the ShapeLinearLayout in slot 3.
            case 3: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToVip();
                }
                break;
            }
            case 4: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToAddFamily();
                }
                break;
            }
            // Cases 5 to 9 come from the SettingBar views in slots 5 to 9, in the same order.
            case 5: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToHealthRecord();
                }
                break;
            }
            case 6: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToServices();
                }
                break;
            }
            case 7: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToDeviceBind();
                }
                break;
            }
            case 8: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToSetting();
                }
                break;
            }
            case 9: {
                com.qualavo.health.ui.mine.MineFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.jumpToProblem();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
