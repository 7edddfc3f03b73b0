/*
 * Binds the account EditText two ways to the view model's account LiveData and binds the text view
 * in slot 1 one way to its areaCode LiveData. The dirty bits mean: 0x1, the account value changed;
 * 0x2, the areaCode value changed; 0x4, the view model was replaced; 0x8, full invalidation.
 * setLoginViewModel and the LiveData observers set bits and request a rebind. executeBindings then
 * takes the bits under the lock, registers the current LiveData objects in local slots 0 and 1,
 * reads their values and writes them into the views. When the user edits the account field,
 * etModifyAccountandroidTextAttrChanged writes the text back into the account LiveData.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qualavo.health.BR;
import com.qualavo.health.R;
import com.qualavo.health.ui.login.LoginViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public class ActivityCommonModifyBindingImpl extends ActivityCommonModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 are not in this table. They hold the root, the area-code TextView and the
    // account EditText, which are the views with bound values, so the id'd views start at slot 3.
    sViewsWithIds.put(R.id.tb_common_modify, 3);
    sViewsWithIds.put(R.id.tv_code_notice, 4);
    sViewsWithIds.put(R.id.ll_phone_head, 5);
    sViewsWithIds.put(R.id.sb_next, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityCommonModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root, the two bound views and four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCommonModifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of local observable slots. Slot 0 is the account LiveData and slot 1 is
    // areaCode, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (EditText) bindings[2]
        , (LinearLayout) bindings[5]
        , (ShapeButton) bindings[6]
        , (TitleBar) bindings[3]
        , (TextView) bindings[4]
        );
    this.etModifyAccount.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is set in both masks 0xd and 0xe, so a full invalidation refreshes both texts. It is
        // also the only bit that installs the text watcher.
        mDirtyFlags = 0x8L;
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
    // 8 is the variable id that setLoginViewModel passes to notifyPropertyChanged. Any other id
    // returns false, telling the caller this binding has no such variable.
    if (8 == variableId) {
      setLoginViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
      // 0x4 is in both masks 0xd and 0xe, so a new model re-subscribes both LiveData objects and
      // refreshes both texts. It does not reinstall the watcher.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginViewModelAccount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeLoginViewModelAreaCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginViewModelAccount(MutableLiveData<String> LoginViewModelAccount,
      int fieldId) {
    // Only BR._all marks the binding dirty. Any other field id returns false, so no rebind is
    // requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginViewModelAreaCode(MutableLiveData<String> LoginViewModelAreaCode,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during the rest of
    // this method sets new bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loginViewModelAccountGetValue = null;
    java.lang.String loginViewModelAreaCodeGetValue = null;
    com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // Trace with flags 0x2 (only areaCode changed): 0x2 & 0xd is 0, so this account block is
      // skipped, while 0x2 & 0xe is 2, so areaCode is read again.
      if ((dirtyFlags & 0xdL) != 0) {

            androidx.lifecycle.MutableLiveData<String> loginViewModelAccount = null;
            if (loginViewModel != null) {
              // read loginViewModel.account
              loginViewModelAccount = loginViewModel.getAccount();
            }
            // This replaces whatever LiveData was registered in slot 0, null included, so a
            // replaced model's old account stops triggering rebinds.
            updateLiveDataRegistration(0, loginViewModelAccount);


            // A null model or a null LiveData leaves the text null.
            if (loginViewModelAccount != null) {
              // read loginViewModel.account.getValue()
              loginViewModelAccountGetValue = loginViewModelAccount.getValue();
            }
      }
      if ((dirtyFlags & 0xeL) != 0) {

            androidx.lifecycle.MutableLiveData<String> loginViewModelAreaCode = null;
            if (loginViewModel != null) {
              // read loginViewModel.areaCode
              loginViewModelAreaCode = loginViewModel.getAreaCode();
            }
            updateLiveDataRegistration(1, loginViewModelAreaCode);


            if (loginViewModelAreaCode != null) {
              // read loginViewModel.areaCode.getValue()
              loginViewModelAreaCodeGetValue = loginViewModelAreaCode.getValue();
            }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // TextViewBindingAdapter.setText returns early when the text is unchanged. This stops a
      // value that the inverse listener just wrote from being set back into the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etModifyAccount, loginViewModelAccountGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // This runs only on full invalidation. The after-change callback is the inverse listener, so
      // each edit is pushed into the model.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etModifyAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etModifyAccountandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The areaCode value is shown in the root's first bound child, mboundView1.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelAreaCodeGetValue);
    }
  }
  /**
   * The listener reads the field's current text and stores it in loginViewModel.account only when
   * both the model and its account LiveData are non-null; otherwise the edit is not stored. The
   * store then triggers onChangeLoginViewModelAccount, which sets bit 0x1. The rebind that follows
   * finds equal text and does not touch the field.
   */
  private InverseBindingListener etModifyAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginViewModel.account.getValue()
      //         is loginViewModel.account.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etModifyAccount);
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;
      // loginViewModel.account.setValue((java.lang.String) callbackArg_0)
      androidx.lifecycle.MutableLiveData<String> loginViewModelAccount = null;
      // loginViewModel.account != null
      boolean loginViewModelAccountJavaLangObjectNull = false;
      // loginViewModel
      com.qualavo.health.ui.login.LoginViewModel loginViewModel = mLoginViewModel;



      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {




        loginViewModelAccount = loginViewModel.getAccount();

        loginViewModelAccountJavaLangObjectNull = (loginViewModelAccount) != (null);
        if (loginViewModelAccountJavaLangObjectNull) {




          // LiveData.setValue must run on the main thread. Text-change callbacks from the EditText
          // arrive there.
          loginViewModelAccount.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
}
