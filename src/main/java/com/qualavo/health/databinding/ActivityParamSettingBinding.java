/*
 * Wraps the activity_param_setting layout, whose only exposed view is the SwitchButton sbBedMode,
 * and supplies static inflate and bind factories that all resolve to that layout id through
 * ViewDataBinding. The concrete instance comes from the binding lookup for that layout; this
 * abstract type stores the switch reference passed to its constructor.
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
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class ActivityParamSettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton sbBedMode;

    /**
     * sbBedMode is assigned once here and, being final, never changes for this binding.
     */
    protected ActivityParamSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchButton sbBedMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbBedMode = sbBedMode;
    }

    @NonNull
    public static ActivityParamSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false the root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParamSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParamSettingBinding>inflateInternal(inflater, R.layout.activity_param_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParamSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParamSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityParamSettingBinding>inflateInternal(inflater, R.layout.activity_param_setting, null, false, component);
    }

    public static ActivityParamSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParamSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-type result of ViewDataBinding.bind for a view already inflated from
        // activity_param_setting.
        return (ActivityParamSettingBinding)bind(component, view, R.layout.activity_param_setting);
    }
}
