/*
 * Keeps the login fields and the login view model in step. executeBindings reads the model's
 * account, code and areaCode LiveData, registers them in local slots 0 to 2 and writes their
 * values into etAccount, etCode and the area code text. When a watched LiveData changes,
 * onFieldChange sets that value's dirty bit and the next executeBindings rewrites only the
 * matching view. Typing in either edit text goes the other way: the installed inverse listeners
 * copy the text into the account or code LiveData. setLoginViewModel marks all three values stale,
 * so they are fetched again from the new model.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualavo.health.R;

/**
 * Two-way text binding of etAccount and etCode to the view model's account and code LiveData, and
 * one-way binding of the area code text (mboundView1) to its areaCode.
 * Dirty bits: 0x1 account value, 0x2 code value, 0x4 areaCode value, 0x8 view model replaced,
 * 0x10 full invalidation.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are bound views, matched by tag. The rest are matched by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 hold views found only by id; the constructor passes them to super out of
        // slot order, for example cbAgree from slot 8.
        sViewsWithIds.put(R.id.ll_phone_head, 4);
        sViewsWithIds.put(R.id.rl_container, 5);
        sViewsWithIds.put(R.id.sll_account, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.cb_agree, 8);
        sViewsWithIds.put(R.id.tv_i_agree, 9);
        sViewsWithIds.put(R.id.iv_login, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Matched by tag rather than id, so the parent class has no field for it and only this class
     * writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Fires on each text change in etAccount and copies the current text into the model's account
     * LiveData, doing nothing if the model or that LiveData is null. The write then comes back
     * through onChangeLoginViewModelAccount, and the rebind's setText finds the same content and
     * leaves the field alone, so the round trip does not loop.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // Reads the field at call time, so a model set after the watcher was installed is
            // still the one written to.
            com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelAccount = null;
            boolean loginViewModelAccountJavaLangObjectNull = false;
            loginViewModelJavaLangObjectNull = (((loginViewModel) != (null)));
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelAccount = loginViewModel.getAccount();
                loginViewModelAccountJavaLangObjectNull = ((loginViewModelAccount) != (null));
                if (loginViewModelAccountJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread, which holds for text
                    // change callbacks.
                    loginViewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the account listener, for etCode and the code LiveData.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;
            boolean loginViewModelCodeJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCode = null;
            loginViewModelJavaLangObjectNull = (((loginViewModel) != (null)));
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelCode = loginViewModel.getCode();
                loginViewModelCodeJavaLangObjectNull = ((loginViewModelCode) != (null));
                if (loginViewModelCodeJavaLangObjectNull) {
                    loginViewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root in 0, the three tagged bound views in 1 to 3, and the seven id views in 4
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: 0 account, 1 code, 2 areaCode.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (com.qualavo.widget.view.BoldTextView) bindings[7]
            , (com.qualavo.widget.view.BoldTextView) bindings[9]
            );
        // The tags on bound views were only needed to find them during mapping.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings includes it: a full
                // invalidation re-reads all three values and re-installs the text watchers.
                mDirtyFlags = 0x10L;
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
        // 8 is the id setLoginViewModel notifies with; any other id returns false, so the variable
        // is not taken by this layout.
        if (8 == variableId) {
            setLoginViewModel((com.qualavo.health.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.qualavo.health.ui.login.LoginViewModel LoginViewModel) {
        // Writing the field leaves the registrations alone; bit 0x8 makes the next executeBindings
        // fetch all three LiveData from the new model and move the registrations to them. A null
        // model drops them and writes null text to the three views.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners on this binding about id 8 before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelAreaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelAccount, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelAreaCode(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear in one locked step: a change that arrives while views are being
            // written sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCode = null;
        java.lang.String loginViewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelAreaCode = null;
        java.lang.String loginViewModelAreaCodeGetValue = null;

        // 0x1f is all five bits; inside, each value is fetched only when its own bit, 0x8 or 0x10
        // is set. Typing in etCode sets only 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0, 0x2 & 0x1a is
        // not, so only code is fetched and only etCode is written.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (loginViewModel != null) {
                            loginViewModelAccount = loginViewModel.getAccount();
                        }
                        // Called even with null, so the LiveData of a replaced or removed model
                        // stops being observed. Updates reach onFieldChange only once a lifecycle
                        // owner is set on the binding.
                        updateLiveDataRegistration(0, loginViewModelAccount);
                        if (loginViewModelAccount != null) {
                            loginViewModelAccountGetValue = loginViewModelAccount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (loginViewModel != null) {
                            loginViewModelCode = loginViewModel.getCode();
                        }
                        updateLiveDataRegistration(1, loginViewModelCode);
                        if (loginViewModelCode != null) {
                            loginViewModelCodeGetValue = loginViewModelCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (loginViewModel != null) {
                            loginViewModelAreaCode = loginViewModel.getAreaCode();
                        }
                        updateLiveDataRegistration(2, loginViewModelAreaCode);
                        if (loginViewModelAreaCode != null) {
                            loginViewModelAreaCodeGetValue = loginViewModelAreaCode.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginViewModelAccountGetValue);
        }
        // Watchers are installed only on full invalidation, which the constructor always triggers,
        // so replacing the model keeps the same watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginViewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // One-way only: mboundView1 has no watcher, so nothing flows back into areaCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelAreaCodeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.account
        flag 1 (0x2L): loginViewModel.code
        flag 2 (0x4L): loginViewModel.areaCode
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
