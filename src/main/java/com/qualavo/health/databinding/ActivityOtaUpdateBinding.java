/*
 * Exposes the four views of activity_ota_update, two SettingBar rows, a TitleBar and a
 * ShapeButton, as final fields. Static inflate and bind factories all resolve to
 * R.layout.activity_ota_update through ViewDataBinding and return a concrete subclass. With no
 * bindable variables, the object serves only as a typed holder for those views.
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
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityOtaUpdateBinding extends ViewDataBinding {
    @NonNull
    public final SettingBar sbDownControl;

    @NonNull
    public final SettingBar sbTopControl;

    @NonNull
    public final TitleBar searchDeviceTb;

    @NonNull
    public final ShapeButton unbindDevice;

    /**
     * The two SettingBar parameters share a type, so the subclass must pass them in this order; a
     * swap would compile and silently exchange sbDownControl and sbTopControl.
     */
    protected ActivityOtaUpdateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SettingBar sbDownControl, SettingBar sbTopControl,
            TitleBar searchDeviceTb, ShapeButton unbindDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbDownControl = sbDownControl;
        this.sbTopControl = sbTopControl;
        this.searchDeviceTb = searchDeviceTb;
        this.unbindDevice = unbindDevice;
    }

    @NonNull
    public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated root is added
        // to root or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ota_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ota_update, null, false, component);
    }

    public static ActivityOtaUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-type result of ViewDataBinding.bind for a view already inflated from
        // activity_ota_update.
        return (ActivityOtaUpdateBinding)bind(component, view, R.layout.activity_ota_update);
    }
}
