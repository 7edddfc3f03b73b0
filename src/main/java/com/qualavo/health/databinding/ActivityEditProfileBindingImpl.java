/*
 * Binds the edit-profile screen's views to an EditProfileViewModel and a ClickProxy. Six
 * MutableLiveData<String> values from the view model are observed. A change sets one bit in
 * mDirtyFlags and asks for a rebind, and executeBindings then copies only the changed values into
 * the nickname, height and weight EditTexts and into the right text of the birth, area and sex
 * SettingBars. Text typed into the three EditTexts flows back the other way: inverse listeners
 * write it into the matching LiveData. Five click listeners are attached on a full invalidation
 * and forward to ClickProxy methods chosen by a source id, reading mClick only when a click
 * happens.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

/**
 * Implements the callback Listener interface so that each of the five OnClickListener instances
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.qualavo.health.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 9 to 12 of the bindings array. mapBindings finds the views in
     * slots 0 to 8 through their layout tags instead, which is why the constructor clears those
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circleIv_headshot, 9);
        sViewsWithIds.put(R.id.settingBarSLL, 10);
        sViewsWithIds.put(R.id.sb_high, 11);
        sViewsWithIds.put(R.id.sb_weight, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout whose click reaches ClickProxy.selectedPhoto through source id 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Each listener carries a fixed source id: 39→1, 40→2, 41→3, 42→4, 43→5.
     * _internalCallbackOnClick uses that id to pick the ClickProxy method. Field numbers and
     * source ids differ, so match them through the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root once and fills a 13-slot array, slots 0 to 12, which the private
     * constructor casts into typed view fields.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves observer slots 0 to 5, one for each LiveData read in
        // executeBindings. These slot numbers must match the cases in onFieldChange and the ids
        // passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[11]
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            );
        // Removes the lookup tag from each view that mapBindings found by tag, including the two
        // root layouts below; once the views are held in fields the tags are no longer needed.
        this.etHigh.setTag(null);
        this.etNick.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sbBirth.setTag(null);
        this.sbCounty.setTag(null);
        this.sbSave.setTag(null);
        this.sbSex.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding for that
        // root can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.qualavo.health.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.qualavo.health.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.qualavo.health.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.qualavo.health.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.qualavo.health.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first pass finds every view and listener in place. It also replaces
        // the all-ones starting value of mDirtyFlags with 0x100 alone.
        invalidateAll();
    }

    /**
     * Bit 0x100 means everything. Every mask tested in executeBindings includes it, so the next
     * pass re-reads all six LiveData, sets every text and reattaches the text watchers and click
     * listeners. Assigning rather than or-ing drops other pending bits, since 0x100 already covers
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. The lock matches the one every writer of
        // mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 5 and 2 route to the two typed setters. Any other id returns false, signalling
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setEditProfileViewModel((com.qualavo.health.ui.mine.edit.EditProfileViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of all six LiveData masks, so swapping the view model makes the next pass
     * fetch each LiveData from the new model and move each observer to it. Example: with flags
     * 0x40, 0x40 & 0x141 is nonzero, so weight is re-read and slot 0 re-registered, and the same
     * holds for 0x142 through 0x160.
     */
    @Override
    public void setEditProfileViewModel(@Nullable com.qualavo.health.ui.mine.edit.EditProfileViewModel EditProfileViewModel) {
        this.mEditProfileViewModel = EditProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask that guards work in executeBindings, so a new ClickProxy updates
     * no view. The attached listeners read mClick at click time, so the new proxy takes effect on
     * the next click.
     */
    @Override
    public void setClick(@Nullable com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is its slot: 0 weight, 1 nickName, 2
     * area, 3 birth, 4 sex, 5 high. Each handler sets its own bit, from 0x1 up to 0x20, and
     * returns true so a rebind follows. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileViewModelWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditProfileViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditProfileViewModelArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditProfileViewModelBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditProfileViewModelSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditProfileViewModelHigh((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole value, the only kind a LiveData reports here.
     * Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeEditProfileViewModelWeight(androidx.lifecycle.MutableLiveData<java.lang.String> EditProfileViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> EditProfileViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileViewModelArea(androidx.lifecycle.MutableLiveData<java.lang.String> EditProfileViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileViewModelBirth(androidx.lifecycle.MutableLiveData<java.lang.String> EditProfileViewModelBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileViewModelSex(androidx.lifecycle.MutableLiveData<java.lang.String> EditProfileViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditProfileViewModelHigh(androidx.lifecycle.MutableLiveData<java.lang.String> EditProfileViewModelHigh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while the views
     * are being updated sets fresh bits and gets its own pass instead of being lost. Example:
     * weight emits, onFieldChange sets 0x1, and 0x1 passes 0x17f and 0x141 but no other mask. Only
     * weight is re-read and only etWeight gets setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editProfileViewModelWeightGetValue = null;
        java.lang.String editProfileViewModelNickNameGetValue = null;
        java.lang.String editProfileViewModelAreaGetValue = null;
        java.lang.String editProfileViewModelBirthGetValue = null;
        java.lang.String editProfileViewModelSexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelNickName = null;
        // The view model and the proxy are read once into locals, so the whole pass sees one
        // consistent pair even if a setter runs meanwhile.
        com.qualavo.health.ui.mine.edit.EditProfileViewModel editProfileViewModel = mEditProfileViewModel;
        java.lang.String editProfileViewModelHighGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelArea = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelSex = null;
        com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelHigh = null;

        // 0x17f covers the six LiveData bits, the view model bit 0x40 and the full bit 0x100, but
        // not the click bit 0x80. No LiveData is read unless one of these is set.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each LiveData mask joins its own bit with 0x40 and 0x100; for example 0x142 = 0x2
            // for nickName + 0x40 + 0x100.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (editProfileViewModel != null) {
                        // read editProfileViewModel.weight
                        editProfileViewModelWeight = editProfileViewModel.getWeight();
                    }
                    // Registration runs even when the view model is null. Passing null drops the
                    // observer on the previous LiveData, so a discarded model stops causing
                    // rebinds, and a new LiveData gets an observer for slot 0.
                    updateLiveDataRegistration(0, editProfileViewModelWeight);


                    // If the view model or its LiveData is null, the value stays null and is still
                    // written to the view below.
                    if (editProfileViewModelWeight != null) {
                        // read editProfileViewModel.weight.getValue()
                        editProfileViewModelWeightGetValue = editProfileViewModelWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (editProfileViewModel != null) {
                        // read editProfileViewModel.nickName
                        editProfileViewModelNickName = editProfileViewModel.getNickName();
                    }
                    updateLiveDataRegistration(1, editProfileViewModelNickName);


                    if (editProfileViewModelNickName != null) {
                        // read editProfileViewModel.nickName.getValue()
                        editProfileViewModelNickNameGetValue = editProfileViewModelNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (editProfileViewModel != null) {
                        // read editProfileViewModel.area
                        editProfileViewModelArea = editProfileViewModel.getArea();
                    }
                    updateLiveDataRegistration(2, editProfileViewModelArea);


                    if (editProfileViewModelArea != null) {
                        // read editProfileViewModel.area.getValue()
                        editProfileViewModelAreaGetValue = editProfileViewModelArea.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (editProfileViewModel != null) {
                        // read editProfileViewModel.birth
                        editProfileViewModelBirth = editProfileViewModel.getBirth();
                    }
                    updateLiveDataRegistration(3, editProfileViewModelBirth);


                    if (editProfileViewModelBirth != null) {
                        // read editProfileViewModel.birth.getValue()
                        editProfileViewModelBirthGetValue = editProfileViewModelBirth.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (editProfileViewModel != null) {
                        // read editProfileViewModel.sex
                        editProfileViewModelSex = editProfileViewModel.getSex();
                    }
                    updateLiveDataRegistration(4, editProfileViewModelSex);


                    if (editProfileViewModelSex != null) {
                        // read editProfileViewModel.sex.getValue()
                        editProfileViewModelSexGetValue = editProfileViewModelSex.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (editProfileViewModel != null) {
                        // read editProfileViewModel.high
                        editProfileViewModelHigh = editProfileViewModel.getHigh();
                    }
                    updateLiveDataRegistration(5, editProfileViewModelHigh);


                    if (editProfileViewModelHigh != null) {
                        // read editProfileViewModel.high.getValue()
                        editProfileViewModelHighGetValue = editProfileViewModelHigh.getValue();
                    }
            }
        }
        // Each view setter uses the same mask as its read above, so a view is touched only when
        // the value it shows may have changed.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHigh, editProfileViewModelHighGetValue);
        }
        // Only a full invalidation attaches the text watchers and click listeners. They depend on
        // no variable, because the inverse listeners and click handlers read the current view
        // model and proxy when the event fires.
        if ((dirtyFlags & 0x100L) != 0) {

            // The before, on and after text callbacks are null. Only the inverse listener passed
            // last reacts to each edit, writing the text back into high.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHigh, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHighandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback39);
            this.sbBirth.setOnClickListener(mCallback42);
            this.sbCounty.setOnClickListener(mCallback40);
            this.sbSave.setOnClickListener(mCallback43);
            this.sbSex.setOnClickListener(mCallback41);
        }
        // etNick is two-way: this sets it from nickName, and etNickandroidTextAttrChanged writes
        // edits back.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNick, editProfileViewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, editProfileViewModelWeightGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Birth, area and sex reach the SettingBars through setRightTxt and have no inverse
            // listener, so they change only when the view model's LiveData changes. Area is shown
            // on sbCounty.
            com.qualavo.health.common.adapter.TitleBarBindingAdapterKt.setRightTxt(this.sbBirth, editProfileViewModelBirthGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.qualavo.health.common.adapter.TitleBarBindingAdapterKt.setRightTxt(this.sbCounty, editProfileViewModelAreaGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.qualavo.health.common.adapter.TitleBarBindingAdapterKt.setRightTxt(this.sbSex, editProfileViewModelSexGetValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick was copied into a local, so a setClick(null) racing between the check and the
        // call cannot throw. A null proxy makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.selectedPhoto();
        }
    }
    /**
     * Source id 2, attached to sbCounty, calls openCounty.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openCounty();
        }
    }
    /**
     * Source id 3, attached to sbSex, calls openSex.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openSex();
        }
    }
    /**
     * Source id 4, attached to sbBirth, calls openBirth.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openBirth();
        }
    }
    /**
     * Source id 5, attached to sbSave, calls saveInfo.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.qualavo.health.ui.mine.edit.EditProfileActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.saveInfo();
        }
    }
    /**
     * Dispatch: 1 → selectedPhoto, 2 → openCounty, 3 → openSex, 4 → openBirth, 5 → saveInfo. Any
     * other id is ignored. The handlers receive sourceId and the view but use neither.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etHighandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etHigh's current text and stores it in the view model's high LiveData; if the
        // model or the LiveData is null, the text is dropped. The new value fires slot 5 and a
        // pass that calls setText on etHigh with the same string. TextViewBindingAdapter.setText
        // skips text that has not changed, so no loop results.
        @Override
        public void onChange() {
            // Inverse of editProfileViewModel.high.getValue()
            //         is editProfileViewModel.high.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHigh);
            // localize variables for thread safety
            // editProfileViewModel.high
            androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelHigh = null;
            // editProfileViewModel != null
            boolean editProfileViewModelJavaLangObjectNull = false;
            // editProfileViewModel.high != null
            boolean editProfileViewModelHighJavaLangObjectNull = false;
            // editProfileViewModel
            com.qualavo.health.ui.mine.edit.EditProfileViewModel editProfileViewModel = mEditProfileViewModel;



            editProfileViewModelJavaLangObjectNull = (editProfileViewModel) != (null);
            if (editProfileViewModelJavaLangObjectNull) {


                editProfileViewModelHigh = editProfileViewModel.getHigh();


                editProfileViewModelHighJavaLangObjectNull = (editProfileViewModelHigh) != (null);
                if (editProfileViewModelHighJavaLangObjectNull) {




                    editProfileViewModelHigh.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNickandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the height listener, for etNick and nickName, observed in slot 1.
        @Override
        public void onChange() {
            // Inverse of editProfileViewModel.nickName.getValue()
            //         is editProfileViewModel.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNick);
            // localize variables for thread safety
            // editProfileViewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelNickName = null;
            // editProfileViewModel
            com.qualavo.health.ui.mine.edit.EditProfileViewModel editProfileViewModel = mEditProfileViewModel;
            // editProfileViewModel != null
            boolean editProfileViewModelJavaLangObjectNull = false;
            // editProfileViewModel.nickName != null
            boolean editProfileViewModelNickNameJavaLangObjectNull = false;



            editProfileViewModelJavaLangObjectNull = (editProfileViewModel) != (null);
            if (editProfileViewModelJavaLangObjectNull) {


                editProfileViewModelNickName = editProfileViewModel.getNickName();


                editProfileViewModelNickNameJavaLangObjectNull = (editProfileViewModelNickName) != (null);
                if (editProfileViewModelNickNameJavaLangObjectNull) {




                    editProfileViewModelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the height listener, for etWeight and weight, observed in slot 0.
        @Override
        public void onChange() {
            // Inverse of editProfileViewModel.weight.getValue()
            //         is editProfileViewModel.weight.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeight);
            // localize variables for thread safety
            // editProfileViewModel.weight != null
            boolean editProfileViewModelWeightJavaLangObjectNull = false;
            // editProfileViewModel.weight
            androidx.lifecycle.MutableLiveData<java.lang.String> editProfileViewModelWeight = null;
            // editProfileViewModel
            com.qualavo.health.ui.mine.edit.EditProfileViewModel editProfileViewModel = mEditProfileViewModel;
            // editProfileViewModel != null
            boolean editProfileViewModelJavaLangObjectNull = false;



            editProfileViewModelJavaLangObjectNull = (editProfileViewModel) != (null);
            if (editProfileViewModelJavaLangObjectNull) {


                editProfileViewModelWeight = editProfileViewModel.getWeight();


                editProfileViewModelWeightJavaLangObjectNull = (editProfileViewModelWeight) != (null);
                if (editProfileViewModelWeightJavaLangObjectNull) {




                    editProfileViewModelWeight.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
