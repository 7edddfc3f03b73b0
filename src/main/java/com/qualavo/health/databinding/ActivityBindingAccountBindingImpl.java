/*
 * Keeps the account and code edit texts in two-way sync with two MutableLiveData<String> fields of
 * the LoginViewModel. The constructor maps the layout's views into an eight-slot array, casts them
 * into the parent's fields and calls invalidateAll to queue a first full pass. executeBindings
 * takes a snapshot of mDirtyFlags, re-registers LiveData observers in local field slots 0 and 1,
 * and pushes the current values into the edit texts. On the full pass only, it also installs text
 * watchers. Each edit then runs an inverse listener that writes the text back into the LiveData,
 * while LiveData changes arrive through onFieldChange as dirty bits, all under the object's
 * monitor.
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

public class ActivityBindingAccountBindingImpl extends ActivityBindingAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0, 1 and 2 are
        // absent because those views are located by their tags instead. The two literal ids fill
        // slots 6 and 7, which the constructor casts to sbBind and tvSkip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_title, 3);
        sViewsWithIds.put(R.id.ll_phone_head, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(2131363524, 6);
        sViewsWithIds.put(2131364393, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.account.getValue()
            //         is loginViewModel.account.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // loginViewModel
            com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelAccount = null;
            // loginViewModel.account != null
            boolean loginViewModelAccountJavaLangObjectNull = false;
            loginViewModelJavaLangObjectNull = (((loginViewModel) != (null)));
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelAccount = loginViewModel.getAccount();

                // loginViewModel.account != null
                loginViewModelAccountJavaLangObjectNull = ((loginViewModelAccount) != (null));
                if (loginViewModelAccountJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; it marks observed slot
                    // 0 dirty, so the next pass calls setText with the same string, which
                    // TextViewBindingAdapter.setText skips when the text is unchanged, ending the
                    // loop.
                    loginViewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the account listener for etCode, writing into the code LiveData.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.getValue()
            //         is loginViewModel.code.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // loginViewModel
            com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.code != null
            boolean loginViewModelCodeJavaLangObjectNull = false;
            // loginViewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCode = null;
            loginViewModelJavaLangObjectNull = (((loginViewModel) != (null)));
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelCode = loginViewModel.getCode();

                // loginViewModel.code != null
                loginViewModelCodeJavaLangObjectNull = ((loginViewModelCode) != (null));
                if (loginViewModelCodeJavaLangObjectNull) {




                    loginViewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots in the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field slots 0 and 1 for the account and code LiveData observers.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            , (com.qualavo.widget.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside every mask in executeBindings (0xf,
                // 0xd, 0x8, 0xe), so this one flag forces both text values and both watchers to be
                // bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means exactly a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding variable id of loginViewModel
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
        // The field is written before bit 0x4 so the pass that requestRebind schedules reads the
        // new model; 0x4 falls inside 0xd and 0xe, so both LiveData are re-read and re-registered,
        // while the watchers, guarded by 0x8, are left in place.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding for property id 8 before scheduling the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelAccount, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies only inside mask 0xd, so just etAccount is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 lies only inside mask 0xe, so just etCode is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginViewModel
        com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel.account.getValue()
        java.lang.String loginViewModelAccountGetValue = null;
        // loginViewModel.code
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCode = null;
        // loginViewModel.code.getValue()
        java.lang.String loginViewModelCodeGetValue = null;
        // loginViewModel.account
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelAccount = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8, meaning the account changed, the model was replaced, or
                // this is a full pass; after setLoginViewModel the mask holds 0x4, and 0x4 & 0xd =
                // 0x4 and 0x4 & 0xe = 0x4, so both branches run.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.account
                            loginViewModelAccount = loginViewModel.getAccount();
                        }
                        // Passing null, when there is no model or no account LiveData, drops the
                        // observer in slot 0; a different LiveData replaces the old one in that
                        // slot.
                        updateLiveDataRegistration(0, loginViewModelAccount);

                        if (loginViewModelAccount != null) {
                            // read loginViewModel.account.getValue()
                            loginViewModelAccountGetValue = loginViewModelAccount.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the code counterpart of the account mask.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.code
                            loginViewModelCode = loginViewModel.getCode();
                        }
                        updateLiveDataRegistration(1, loginViewModelCode);

                        if (loginViewModelCode != null) {
                            // read loginViewModel.code.getValue()
                            loginViewModelCodeGetValue = loginViewModelCode.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its LiveData is missing or the value is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginViewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The before, on and after callbacks are null and only the inverse listener is
            // attached; because the block needs bit 0x8, it runs on a full pass, not on every
            // value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginViewModelCodeGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loginViewModel.account
        flag 1 (0x2L): loginViewModel.code
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
