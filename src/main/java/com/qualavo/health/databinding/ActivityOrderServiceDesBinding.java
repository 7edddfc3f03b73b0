/*
 * Holds typed references to the views of the activity_order_service_des layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding entry points, inflateInternal or bind, keyed by
 * R.layout.activity_order_service_des. The returned object is an instance of a concrete subclass
 * whose constructor resolves each view and hands it to the protected constructor here. Fields are
 * final and assigned once, so they point at the same view objects for the life of the binding.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOrderServiceDesBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btCancelOne;

    @NonNull
    public final Button btCancelTwo;

    @NonNull
    public final ShapeButton btToPay;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ShapeLinearLayout llCancel;

    @NonNull
    public final LinearLayout llOneBtn;

    @NonNull
    public final LinearLayout llTwoBtn;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvProof;

    @NonNull
    public final ShapeButton sbAccept;

    @NonNull
    public final TitleBar tbPublish;

    @NonNull
    public final TextView tvCancelPerson;

    @NonNull
    public final TextView tvCancelReason;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final ShapeTextView tvCheck;

    @NonNull
    public final TextView tvDaddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final ShapeTextView tvIsAuth;

    @NonNull
    public final ShapeTextView tvLabel;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final BoldTextView tvPrice;

    @NonNull
    public final TextView tvProof;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final BoldTextView tvPublisherName;

    @NonNull
    public final ShapeTextView tvRemark;

    @NonNull
    public final TextView tvScondition;

    @NonNull
    public final ShapeTextView tvSingle;

    @NonNull
    public final ShapeTextView tvSsore;

    @NonNull
    public final TextView tvStime;

    @NonNull
    public final BoldTextView tvTitle;

    @NonNull
    public final ShapeTextView tvUrgent;

    /**
     * Takes each view already resolved and cast by the subclass, in a fixed argument order that
     * the subclass call must match. Swapping two arguments of the same type, such as btCancelOne
     * and btToPay, would still compile yet wire the wrong view to a field. _localFieldCount goes
     * straight to the ViewDataBinding constructor.
     */
    protected ActivityOrderServiceDesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeButton btCancelOne, Button btCancelTwo,
            ShapeButton btToPay, CircleImageView circleImageView, ImageView ivLocation,
            LinearLayout llBottom, ShapeLinearLayout llCancel, LinearLayout llOneBtn,
            LinearLayout llTwoBtn, RelativeLayout rlBottom, RecyclerView rvProof,
            ShapeButton sbAccept, TitleBar tbPublish, TextView tvCancelPerson, TextView tvCancelReason,
            TextView tvCancelTime, ShapeTextView tvCheck, TextView tvDaddress, TextView tvDistance,
            ShapeTextView tvIsAuth, ShapeTextView tvLabel, TextView tvPhone, BoldTextView tvPrice,
            TextView tvProof, TextView tvPublishTime, BoldTextView tvPublisherName,
            ShapeTextView tvRemark, TextView tvScondition, ShapeTextView tvSingle,
            ShapeTextView tvSsore, TextView tvStime, BoldTextView tvTitle, ShapeTextView tvUrgent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancelOne = btCancelOne;
        this.btCancelTwo = btCancelTwo;
        this.btToPay = btToPay;
        this.circleImageView = circleImageView;
        this.ivLocation = ivLocation;
        this.llBottom = llBottom;
        this.llCancel = llCancel;
        this.llOneBtn = llOneBtn;
        this.llTwoBtn = llTwoBtn;
        this.rlBottom = rlBottom;
        this.rvProof = rvProof;
        this.sbAccept = sbAccept;
        this.tbPublish = tbPublish;
        this.tvCancelPerson = tvCancelPerson;
        this.tvCancelReason = tvCancelReason;
        this.tvCancelTime = tvCancelTime;
        this.tvCheck = tvCheck;
        this.tvDaddress = tvDaddress;
        this.tvDistance = tvDistance;
        this.tvIsAuth = tvIsAuth;
        this.tvLabel = tvLabel;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvProof = tvProof;
        this.tvPublishTime = tvPublishTime;
        this.tvPublisherName = tvPublisherName;
        this.tvRemark = tvRemark;
        this.tvScondition = tvScondition;
        this.tvSingle = tvSingle;
        this.tvSsore = tvSsore;
        this.tvStime = tvStime;
        this.tvTitle = tvTitle;
        this.tvUrgent = tvUrgent;
    }

    @NonNull
    public static ActivityOrderServiceDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload. With
        // attachToRoot false, root only supplies layout parameters and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderServiceDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id through the inflater and returns the
        // binding for it; the type argument only fixes the static return type.
        return ViewDataBinding.<ActivityOrderServiceDesBinding>inflateInternal(inflater, R.layout.activity_order_service_des, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderServiceDesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout parameters from a container
        // and the caller must attach it, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderServiceDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderServiceDesBinding>inflateInternal(inflater, R.layout.activity_order_service_des, null, false, component);
    }

    public static ActivityOrderServiceDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderServiceDesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // passed here selects which binding is produced for the view.
        return (ActivityOrderServiceDesBinding)bind(component, view, R.layout.activity_order_service_des);
    }
}
