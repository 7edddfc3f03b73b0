/*
 * Gives typed access to the views of the activity_upload_proof layout: a title bar, a
 * LinearLayout, a RecyclerView and an EditText. The inflate methods create a fresh tree from
 * R.layout.activity_upload_proof through ViewDataBinding.inflateInternal. The bind methods wrap an
 * existing tree through ViewDataBinding.bind. Either way, the concrete subclass fills the four
 * final fields through the protected constructor.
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

public abstract class ActivityUploadProofBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.LinearLayout llUploadPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;
    @NonNull
    public final com.hjq.bar.TitleBar tbRefund;

    /**
     * The concrete subclass passes the views it found; the constructor keeps the references and
     * does not check them.
     */
    protected ActivityUploadProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText editText, android.widget.LinearLayout llUploadPhoto,
        androidx.recyclerview.widget.RecyclerView rvPhoto, com.hjq.bar.TitleBar tbRefund) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.llUploadPhoto = llUploadPhoto;
        this.rvPhoto = rvPhoto;
        this.tbRefund = tbRefund;
    }

    /**
     * Uses the default binding component; when attachToRoot is true, the new tree is added to
     * root.
     */
    @NonNull
    public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; forwards the caller's component with the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadProofBinding>inflateInternal(inflater, R.layout.activity_upload_proof, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root has not yet been added to any view group.
     */
    @NonNull
    public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false for attachToRoot keep the tree detached.
     */
    @NonNull
    @Deprecated
    public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadProofBinding>inflateInternal(inflater, R.layout.activity_upload_proof, null, false, component);
    }
    /**
     * For a view that was inflated from activity_upload_proof outside this class; uses the default
     * component.
     */
    public static ActivityUploadProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, which is looked up by the layout id given here.
     */
    @Deprecated
    public static ActivityUploadProofBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUploadProofBinding)bind(component, view, R.layout.activity_upload_proof);
    }
}
