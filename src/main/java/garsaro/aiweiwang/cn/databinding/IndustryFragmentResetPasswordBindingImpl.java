/*
 * Keeps the reset-password screen's edit texts, buttons and send-code label in step with a
 * ResetPasswordViewModel and a click listener, using a bit mask of pending changes. Setters and
 * the observed ObservableField or LiveData values set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads only the view-model
 * values whose bits are set, refreshes their observer registrations and pushes the results into
 * the views. Typed text goes back two ways: inverse binding listeners write the string into the
 * matching view-model field, and text-changed callbacks forward it to onTextChange or
 * onTextEmailChange.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

/**
 * Both text-changed Listener interfaces are implemented so that this binding can be passed to the
 * callback objects built in the constructor, together with an id from 1 to 4. The two
 * _internalCallback methods below switch on that id.
 */
public class IndustryFragmentResetPasswordBindingImpl extends IndustryFragmentResetPasswordBinding implements garsaro.aiweiwang.cn.generated.callback.OnTextChanged.Listener, garsaro.aiweiwang.cn.generated.callback.OnTextChanged1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 19 of the bindings array. These views carry an id but no
        // binding expression, so mapBindings places them by id; slots 0 to 7 hold the views that
        // expressions act on, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.strVerifyEmail, 8);
        sViewsWithIds.put(R.id.cl_bindPhone, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.strSetNewPassword, 12);
        sViewsWithIds.put(R.id.cl_bindPhone1, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.ivResetPassword, 15);
        sViewsWithIds.put(R.id.guideline38, 16);
        sViewsWithIds.put(R.id.guideline39, 17);
        sViewsWithIds.put(R.id.guideline40, 18);
        sViewsWithIds.put(R.id.guideline42, 19);
    }
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback19;
    /**
     * Callbacks 16 and 17 use the app's own adapter types and 18 and 19 use androidx's, matching
     * the setTextWatcher each one is handed to in executeBindings: phone, verification code, new
     * password and password again.
     */
    private final garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.OnTextChanged mCallback16;
    private final garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.OnTextChanged mCallback17;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback18;

    public IndustryFragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index from 0 to 19 used by
        // sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IndustryFragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, which onFieldChange switches on.
        // The casts must keep the slot order of the superclass constructor's parameters.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, once the views are held in
        // fields.
        this.etInputNewPassword.setTag(null);
        this.etInputNewPasswordAgain.setTag(null);
        this.etInputPhone.setTag(null);
        this.etInputVerificationCode.setTag(null);
        this.ivCancel.setTag(null);
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResetPassword.setTag(null);
        this.tvSendCode.setTag(null);
        // Stores this binding on the root view so that a later lookup by view returns this object
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback19 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged(this, 4);
        // The second argument is the id the callback reports back. _internalCallbackOnTextChanged1
        // handles ids 1 and 2, and _internalCallbackOnTextChanged handles ids 3 and 4.
        mCallback16 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged1(this, 1);
        mCallback17 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged1(this, 2);
        mCallback18 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged(this, 3);
        // Schedules the first full pass, which also attaches the text watchers built from the
        // callbacks above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by bit 9 alone. Every test
                // in executeBindings includes 0x200 (0x301, 0x302, up to 0x340, plus 0x280 and
                // 0x37f), so this one bit re-runs every read and every view update. It is also the
                // only bit that re-attaches the text watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit left in the mask. This layout has no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 goes to setListener and id 15 to setViewModel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false and stores nothing. A value of the wrong
     * type throws ClassCastException from the cast; null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 7 (0x80) lies outside 0x37f, so a listener-only change skips every view-model
            // read. Only the 0x280 block re-assigns the click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every read mask, so a new view model makes all seven fields
            // re-read and re-registered against it. It leaves 0x80 and 0x200 clear, so the click
            // listeners and text watchers are not touched.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Slots 0, 1 and 5 are ObservableFields and 2, 3, 4 and 6 are LiveData. An
     * unknown slot returns false, which marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerificationCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMEnabledSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId only when fieldId is 0 and returns true to ask for a
     * rebind: slot 0 gives 0x1, slot 3 gives 0x8, slot 6 gives 0x40. Any other fieldId returns
     * false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMVerificationCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the enabled state and the text colour of tvSendCode.
     */
    private boolean onChangeViewModelMEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelMPasswordAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the enabled state of tvResetPassword.
     */
    private boolean onChangeViewModelMEnabledSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMEnabledSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change that arrives during this
            // pass sets a fresh bit and causes another pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPasswordGet = null;
        // mListener is read once so the whole pass uses one consistent value even if setListener
        // runs meanwhile.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String viewModelMVerificationCodeTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMPasswordAgainGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMEnabledSubmit = null;
        java.lang.String viewModelMVerificationCodeGet = null;
        // mViewModel is read once for the same reason. When it is null, every field read below is
        // skipped and the views get null text and false flags.
        garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCodeText = null;
        java.lang.Boolean viewModelMEnabledValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;
        boolean viewModelMEnabledValueBoolean = false;
        java.lang.String viewModelMEmailValue = null;
        int tvSendCodeAndroidColorColor0091FFTvSendCodeAndroidColorColor666666 = 0;
        boolean viewModelMEnabledSubmitValueBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;
        java.lang.Boolean viewModelMEnabledSubmitValue = null;

        // 0x37f covers the seven field bits, bit 8 and bit 9. If none of them is set, all reads
        // are skipped and the local defaults are never used for a view update.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each read mask is the field's own bit plus 0x100 and 0x200. For example, typing into
            // the new-password box sets only 0x1, so just this block and the etInputNewPassword
            // setText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassword
                        viewModelMPassword = viewModel.getMPassword();
                    }
                    // The registration is refreshed on every pass that reads the field, so slot 0
                    // follows whichever ObservableField the current view model returns. A field
                    // belonging to a replaced view model then stops marking this binding dirty.
                    updateRegistration(0, viewModelMPassword);


                    if (viewModelMPassword != null) {
                        // read viewModel.mPassword.get()
                        viewModelMPasswordGet = viewModelMPassword.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerificationCode
                        viewModelMVerificationCode = viewModel.getMVerificationCode();
                    }
                    updateRegistration(1, viewModelMVerificationCode);


                    if (viewModelMVerificationCode != null) {
                        // read viewModel.mVerificationCode.get()
                        viewModelMVerificationCodeGet = viewModelMVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerificationCodeText
                        viewModelMVerificationCodeText = viewModel.getMVerificationCodeText();
                    }
                    // LiveData fields go through updateLiveDataRegistration rather than
                    // updateRegistration, but follow the same refresh-per-read rule.
                    updateLiveDataRegistration(2, viewModelMVerificationCodeText);


                    if (viewModelMVerificationCodeText != null) {
                        // read viewModel.mVerificationCodeText.getValue()
                        viewModelMVerificationCodeTextValue = viewModelMVerificationCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmail
                        viewModelMEmail = viewModel.getMEmail();
                    }
                    updateLiveDataRegistration(3, viewModelMEmail);


                    if (viewModelMEmail != null) {
                        // read viewModel.mEmail.getValue()
                        viewModelMEmailValue = viewModelMEmail.getValue();
                    }
            }
            // A missing view model, LiveData or value leaves the boolean false. In that case
            // tvSendCode is set disabled and coloured color666666; true gives color0091FF.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEnabled
                        viewModelMEnabled = viewModel.getMEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelMEnabled);


                    if (viewModelMEnabled != null) {
                        // read viewModel.mEnabled.getValue()
                        viewModelMEnabledValue = viewModelMEnabled.getValue();
                    }


                    // A null Boolean inside the LiveData is treated as false, not unboxed.
                    if (viewModelMEnabledValue != null) {
                        // read viewModel.mEnabled.getValue().booleanValue()
                        viewModelMEnabledValueBoolean = viewModelMEnabledValue.booleanValue();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelMEnabledValueBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.mEnabled.getValue().booleanValue() ? @color/color0091FF : @color/color666666
                tvSendCodeAndroidColorColor0091FFTvSendCodeAndroidColorColor666666 = viewModelMEnabledValueBoolean ? getColorFromResource(tvSendCode, R.color.color0091FF) : getColorFromResource(tvSendCode, R.color.color666666);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPasswordAgain
                        viewModelMPasswordAgain = viewModel.getMPasswordAgain();
                    }
                    updateRegistration(5, viewModelMPasswordAgain);


                    if (viewModelMPasswordAgain != null) {
                        // read viewModel.mPasswordAgain.get()
                        viewModelMPasswordAgainGet = viewModelMPasswordAgain.get();
                    }
            }
            // As with mEnabled, a null view model, LiveData or value leaves the submit flag false.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEnabledSubmit
                        viewModelMEnabledSubmit = viewModel.getMEnabledSubmit();
                    }
                    updateLiveDataRegistration(6, viewModelMEnabledSubmit);


                    if (viewModelMEnabledSubmit != null) {
                        // read viewModel.mEnabledSubmit.getValue()
                        viewModelMEnabledSubmitValue = viewModelMEnabledSubmit.getValue();
                    }


                    if (viewModelMEnabledSubmitValue != null) {
                        // read viewModel.mEnabledSubmit.getValue().booleanValue()
                        viewModelMEnabledSubmitValueBoolean = viewModelMEnabledSubmitValue.booleanValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // The androidx setText returns early when the text is already equal. That stops the
            // echo from the inverse listener, which writes typed text into mPassword, from
            // resetting the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNewPassword, viewModelMPasswordGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The watchers are attached only on a full invalidate, normally once after
            // construction. Each watcher both calls the OnTextChanged callback and fires the
            // inverse listener, which carries the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback18), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)(etInputNewPasswordandroidTextAttrChanged)
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback19), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)(etInputNewPasswordAgainandroidTextAttrChanged)
            );
            // The phone and verification-code fields use the app's own setTextWatcher with the
            // same argument shape as the androidx one.
            garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.BeforeTextChanged)null, (garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.OnTextChanged)(mCallback16), (garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)(etInputPhoneandroidTextAttrChanged)
            );
            garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.setTextWatcher(this.etInputVerificationCode, (garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.BeforeTextChanged)null, (garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.OnTextChanged)(mCallback17), (garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)(etInputVerificationCodeandroidTextAttrChanged)
            );
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNewPasswordAgain, viewModelMPasswordAgainGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // etInputPhone shows mEmail, and its callback, id 1, calls onTextEmailChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, viewModelMEmailValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerificationCode, viewModelMVerificationCodeGet);
        }
        // One listener serves ivCancel, tvResetPassword and tvSendCode, and it is re-set whenever
        // the listener or full-invalidate bit is on.
        if ((dirtyFlags & 0x280L) != 0) {

            this.ivCancel.setOnClickListener(listener);
            this.tvResetPassword.setOnClickListener(listener);
            this.tvSendCode.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            garsaro.aiweiwang.cn.util.BindMethod.setEnable(this.tvResetPassword, viewModelMEnabledSubmitValueBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelMVerificationCodeTextValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The enabled state and the colour both come from the same boolean computed in the
            // 0x310 block, so they always change together.
            garsaro.aiweiwang.cn.util.BindMethod.setEnable(this.tvSendCode, viewModelMEnabledValueBoolean);
            this.tvSendCode.setTextColor(tvSendCodeAndroidColorColor0091FFTvSendCodeAndroidColorColor666666);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Id 2, the verification-code field, calls onTextChange, and id 1, the phone field, calls
     * onTextEmailChange. Any other id does nothing.
     */
    public final void _internalCallbackOnTextChanged1(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChange(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextEmailChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Round trip: typed text is written into mPassword, onChangeViewModelMPassword sets 0x1,
        // and the next pass calls setText with the same string, which the adapter skips. If the
        // view model or its field is null, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassword != null
            boolean viewModelJavaLangObjectNullmPassword = false;
            // viewModel
            garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.mPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    viewModelMPassword = viewModel.getMPassword();

                viewModelJavaLangObjectNullmPassword = (viewModelMPassword) != (null);
                if (viewModelJavaLangObjectNullmPassword) {




                    viewModelMPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for the confirm box into mPasswordAgain, which sets bit 0x20 and re-runs the
     * etInputNewPasswordAgain setText.
     */
    private androidx.databinding.InverseBindingListener etInputNewPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPasswordAgain.get()
            //         is viewModel.mPasswordAgain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNewPasswordAgain);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPasswordAgain != null
            boolean viewModelJavaLangObjectNullmPasswordAgain = false;
            // viewModel
            garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.mPasswordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    viewModelMPasswordAgain = viewModel.getMPasswordAgain();

                viewModelJavaLangObjectNullmPasswordAgain = (viewModelMPasswordAgain) != (null);
                if (viewModelJavaLangObjectNullmPasswordAgain) {




                    viewModelMPasswordAgain.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes into mEmail with LiveData.setValue, which must run on the main thread. Text watcher
     * events arrive there, and the change comes back through bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmail.getValue()
            //         is viewModel.mEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            // localize variables for thread safety
            // viewModel
            garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.mEmail != null
            boolean viewModelMEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    viewModelMEmail = viewModel.getMEmail();

                viewModelMEmailJavaLangObjectNull = (viewModelMEmail) != (null);
                if (viewModelMEmailJavaLangObjectNull) {




                    viewModelMEmail.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for the code box into mVerificationCode, which sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etInputVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerificationCode.get()
            //         is viewModel.mVerificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerificationCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mVerificationCode != null
            boolean viewModelJavaLangObjectNullmVerificationCode = false;
            // viewModel
            garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.mVerificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    viewModelMVerificationCode = viewModel.getMVerificationCode();

                viewModelJavaLangObjectNullmVerificationCode = (viewModelMVerificationCode) != (null);
                if (viewModelJavaLangObjectNullmVerificationCode) {




                    viewModelMVerificationCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPassword
        flag 1 (0x2L): viewModel.mVerificationCode
        flag 2 (0x4L): viewModel.mVerificationCodeText
        flag 3 (0x8L): viewModel.mEmail
        flag 4 (0x10L): viewModel.mEnabled
        flag 5 (0x20L): viewModel.mPasswordAgain
        flag 6 (0x40L): viewModel.mEnabledSubmit
        flag 7 (0x80L): listener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
