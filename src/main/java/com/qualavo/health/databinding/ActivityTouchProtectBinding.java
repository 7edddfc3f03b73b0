/*
 * Gives typed access to the views of the activity_touch_protect layout: a title bar, two shape
 * layouts, a switch button and a setting bar. The static inflate methods build a new view tree
 * from that layout, and the bind methods wrap a tree that is already inflated. Both paths end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_touch_protect. The concrete
 * subclass they return fills the five final fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public abstract class ActivityTouchProtectBinding extends ViewDataBinding {
    @NonNull
    public final com.qualavo.widget.layout.SettingBar sbLockDuration;
    @NonNull
    public final com.xuexiang.xui.widget.button.switchbutton.SwitchButton sbTouchProtect;
    @NonNull
    public final com.hjq.bar.TitleBar searchDeviceTb;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout sllProblemCheck;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout sllTouchProtect;

    /**
     * Called by the concrete subclass with views it has already found in the tree.
     * _localFieldCount is the number of observed fields the parent keeps slots for, and each view
     * argument is stored exactly as passed.
     */
    protected ActivityTouchProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qualavo.widget.layout.SettingBar sbLockDuration, com.xuexiang.xui.widget.button.switchbutton.SwitchButton sbTouchProtect,
        com.hjq.bar.TitleBar searchDeviceTb, com.hjq.shape.layout.ShapeLinearLayout sllProblemCheck,
        com.hjq.shape.layout.ShapeLinearLayout sllTouchProtect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbLockDuration = sbLockDuration;
        this.sbTouchProtect = sbTouchProtect;
        this.searchDeviceTb = searchDeviceTb;
        this.sllProblemCheck = sllProblemCheck;
        this.sllTouchProtect = sllTouchProtect;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, root is used by
     * LayoutInflater only for layout parameters.
     */
    @NonNull
    public static ActivityTouchProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; passes the caller's component and the layout id straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityTouchProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTouchProtectBinding>inflateInternal(inflater, R.layout.activity_touch_protect, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view, for example as
     * activity content.
     */
    @NonNull
    public static ActivityTouchProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses null for the parent and false for attachToRoot, so the new tree is left detached.
     */
    @NonNull
    @Deprecated
    public static ActivityTouchProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTouchProtectBinding>inflateInternal(inflater, R.layout.activity_touch_protect, null, false, component);
    }
    /**
     * For a view tree that was already inflated from activity_touch_protect elsewhere; delegates
     * with the default component.
     */
    public static ActivityTouchProtectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding that ViewDataBinding returns for this layout id is of this
     * type.
     */
    @Deprecated
    public static ActivityTouchProtectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTouchProtectBinding)bind(component, view, R.layout.activity_touch_protect);
    }
}
