/*
 * Binds the activity_people_services layout: it holds final references to its drawer, refresh,
 * loading, list and filter views, plus two @Bindable slots for a PeopleServicesActivity.ClickProxy
 * and a PeopleServicesViewModel. Callers create it through the static inflate or bind factories
 * and then supply the two variables through setClick and setVm. The setters are abstract, leaving
 * storage of each value to the concrete subclass, while the getters here read back the protected
 * fields. Until something assigns them, both fields stay null.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.health.ui.mine.service.PeopleServicesActivity;
import com.qualavo.health.ui.mine.service.PeopleServicesViewModel;
import com.qualavo.widget.layout.SettingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPeopleServicesBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivPriceSort;

    @NonNull
    public final ImageView ivRange;

    @NonNull
    public final ImageView ivServiceRange;

    @NonNull
    public final ImageView ivTimeSort;

    @NonNull
    public final LinearLayout llAllFilter;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout llBindStore;

    @NonNull
    public final LinearLayout llServiceRange;

    @NonNull
    public final RelativeLayout llTitleBar;

    @NonNull
    public final LoadingLayout resultLoading;

    @NonNull
    public final SmartRefreshLayout resultRefreshLayout;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final SettingBar sbAuth;

    @NonNull
    public final ShapeLinearLayout sllDrawView;

    @NonNull
    public final BoldTextView tvArea;

    @NonNull
    public final TextView tvBindStore;

    @NonNull
    public final BoldTextView tvFilter;

    @NonNull
    public final BoldTextView tvPrice;

    @NonNull
    public final BoldTextView tvServiceRange;

    @NonNull
    public final BoldTextView tvUserId;

    @NonNull
    public final BoldTextView tvUserName;

    @NonNull
    public final TextView tvVillage;

    /**
     * Protected so the subclass setter can assign it; null until a ClickProxy is stored, so
     * getClick may return null.
     */
    @Bindable
    protected PeopleServicesActivity.ClickProxy mClick;

    /**
     * Follows the same rule as mClick for the view model; getVm returns null before a value is
     * stored.
     */
    @Bindable
    protected PeopleServicesViewModel mVm;

    /**
     * Twenty-five views arrive already resolved. Several share a type, such as six BoldTextView
     * and four ImageView, so the subclass must keep this argument order or a field points at the
     * wrong view without a compile error. llTitleBar is typed RelativeLayout, not LinearLayout.
     */
    protected ActivityPeopleServicesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView circleImageView, DrawerLayout drawerLayout,
            CircleImageView ivAvatar, ImageView ivPriceSort, ImageView ivRange,
            ImageView ivServiceRange, ImageView ivTimeSort, LinearLayout llAllFilter,
            LinearLayout llArea, LinearLayout llBindStore, LinearLayout llServiceRange,
            RelativeLayout llTitleBar, LoadingLayout resultLoading,
            SmartRefreshLayout resultRefreshLayout, RecyclerView rvOrder, SettingBar sbAuth,
            ShapeLinearLayout sllDrawView, BoldTextView tvArea, TextView tvBindStore,
            BoldTextView tvFilter, BoldTextView tvPrice, BoldTextView tvServiceRange,
            BoldTextView tvUserId, BoldTextView tvUserName, TextView tvVillage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageView = circleImageView;
        this.drawerLayout = drawerLayout;
        this.ivAvatar = ivAvatar;
        this.ivPriceSort = ivPriceSort;
        this.ivRange = ivRange;
        this.ivServiceRange = ivServiceRange;
        this.ivTimeSort = ivTimeSort;
        this.llAllFilter = llAllFilter;
        this.llArea = llArea;
        this.llBindStore = llBindStore;
        this.llServiceRange = llServiceRange;
        this.llTitleBar = llTitleBar;
        this.resultLoading = resultLoading;
        this.resultRefreshLayout = resultRefreshLayout;
        this.rvOrder = rvOrder;
        this.sbAuth = sbAuth;
        this.sllDrawView = sllDrawView;
        this.tvArea = tvArea;
        this.tvBindStore = tvBindStore;
        this.tvFilter = tvFilter;
        this.tvPrice = tvPrice;
        this.tvServiceRange = tvServiceRange;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvVillage = tvVillage;
    }

    /**
     * Accepts null; how the value is stored is left to the concrete subclass.
     */
    public abstract void setClick(@Nullable PeopleServicesActivity.ClickProxy click);

    @Nullable
    public PeopleServicesActivity.ClickProxy getClick() {
        // Returns the field the subclass setter writes, not a copy held elsewhere.
        return mClick;
    }

    /**
     * Accepts null; the concrete subclass supplies the body that stores the view model.
     */
    public abstract void setVm(@Nullable PeopleServicesViewModel vm);

    @Nullable
    public PeopleServicesViewModel getVm() {
        // Returns null until a view model has been assigned to mVm.
        return mVm;
    }

    @NonNull
    public static ActivityPeopleServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; attachToRoot decides whether the inflated root joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPeopleServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPeopleServicesBinding>inflateInternal(inflater, R.layout.activity_people_services, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPeopleServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root and then sets the variables.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPeopleServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPeopleServicesBinding>inflateInternal(inflater, R.layout.activity_people_services, null, false, component);
    }

    public static ActivityPeopleServicesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_people_services; the click and view model
        // slots still need setting afterwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeopleServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-type result of ViewDataBinding.bind, keyed by
        // R.layout.activity_people_services.
        return (ActivityPeopleServicesBinding)bind(component, view, R.layout.activity_people_services);
    }
}
