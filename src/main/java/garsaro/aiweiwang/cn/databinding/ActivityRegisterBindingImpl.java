/*
 * Concrete binding for the register screen that keeps five view-model values and their text views
 * in step in both directions. From model to view, a change in an observed field reaches
 * onFieldChange, which sets a bit in mDirtyFlags and returns true so that the base class schedules
 * executeBindings. That method snapshots and clears the bits, re-reads only the affected values
 * and writes them with setText. From view to model, text watchers installed on the full pass run
 * the inverse listeners, which copy the current text back into the view model. mDirtyFlags is read
 * and written only under the instance lock.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.register.RegisterViewModel;

/**
 * Implements the callback Listener interface so that mCallback15 can route ivRegister clicks back
 * into _internalCallbackOnClick.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements garsaro.aiweiwang.cn.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the 19-entry bindings
        // array. These fill slots 8 to 18, while slots 0 to 7 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_grass_flower, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.cl_bindPhone, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.guideline39, 14);
        sViewsWithIds.put(R.id.guideline40, 15);
        sViewsWithIds.put(R.id.guideline42, 16);
        sViewsWithIds.put(R.id.ivAgree, 17);
        sViewsWithIds.put(R.id.strProtocol, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etInputCode and copies the text into viewModel.mPassword.
        // If the view model or the field is null, the text is dropped, and the next model-to-view
        // pass can overwrite it.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCode);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.mPassword != null
            boolean viewModelMPasswordJavaLangObjectNull = false;
            // viewModel.mPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The getter is called on each change, so the field currently held by the view
                // model is the one that gets written.
                viewModelMPassword = viewModel.getMPassword();

                viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {




                    // Setting the field notifies this binding through local field 1. That sets bit
                    // 0x2, and the next pass writes the value back to etInputCode.
                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInputCodeAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etInputCodeAgain feeding mPasswordAgain, which is observed as local
        // field 3 (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.mPasswordAgain.get()
            //         is viewModel.mPasswordAgain.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCodeAgain);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.mPasswordAgain != null
            boolean viewModelMPasswordAgainJavaLangObjectNull = false;
            // viewModel.mPasswordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMPasswordAgain = viewModel.getMPasswordAgain();

                viewModelMPasswordAgainJavaLangObjectNull = (viewModelMPasswordAgain) != (null);
                if (viewModelMPasswordAgainJavaLangObjectNull) {




                    viewModelMPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The email holder is a MutableLiveData, so the write uses setValue. That call has to
        // happen on the main thread, which is where text watchers fire.
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmail.getValue()
            //         is viewModel.mEmail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.mEmail != null
            boolean viewModelMEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMEmail = viewModel.getMEmail();

                viewModelMEmailJavaLangObjectNull = (viewModelMEmail) != (null);
                if (viewModelMEmailJavaLangObjectNull) {




                    // Through the LiveData registration on local field 0, this sets bit 0x1 and
                    // schedules a pass that pushes the value back to etInputEmail.
                    viewModelMEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInputVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etInputVerificationCode feeding mVerificationCode, which is observed as
        // local field 2 (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerificationCode.get()
            //         is viewModel.mVerificationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerificationCode);
            // localize variables for thread safety
            // viewModel.mVerificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;
            // viewModel.mVerificationCode != null
            boolean viewModelMVerificationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMVerificationCode = viewModel.getMVerificationCode();

                viewModelMVerificationCodeJavaLangObjectNull = (viewModelMVerificationCode) != (null);
                if (viewModelMVerificationCodeJavaLangObjectNull) {




                    viewModelMVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSendCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The send-code label is also two-way. Any change to tvSendCode's text, including one made
        // by this binding's own setText, is written back into mVerificationCountdownText.
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerificationCountdownText.getValue()
            //         is viewModel.mVerificationCountdownText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSendCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mVerificationCountdownText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCountdownText = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.mVerificationCountdownText != null
            boolean viewModelMVerificationCountdownTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMVerificationCountdownText = viewModel.getMVerificationCountdownText();

                viewModelMVerificationCountdownTextJavaLangObjectNull = (viewModelMVerificationCountdownText) != (null);
                if (viewModelMVerificationCountdownTextJavaLangObjectNull) {




                    viewModelMVerificationCountdownText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Bit set of pending work: 0x1 mEmail, 0x2 mPassword, 0x4 mVerificationCode, 0x8
     * mPasswordAgain, 0x10 mVerificationCountdownText, 0x20 listener, 0x80 view model, 0x100 full
     * rebind. The initial -1 marks everything pending until invalidateAll in the constructor
     * replaces it with 0x100.
     */
    private  long mDirtyFlags = -1L;
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 19-slot array from the view tags and
        // from sViewsWithIds. The private constructor then casts each slot to its view type, so a
        // slot holding the wrong kind of view fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks. It matches local ids 0 to
        // 4 in onFieldChange and the registrations made in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // The tags have served their purpose once mapBindings has found the views, so they are
        // cleared.
        this.etInputCode.setTag(null);
        this.etInputCodeAgain.setTag(null);
        this.etInputEmail.setTag(null);
        this.etInputVerificationCode.setTag(null);
        this.flAgree.setTag(null);
        this.ivRegister.setTag(null);
        // Slot 0 is the layout root, a FrameLayout kept only privately and given no binding
        // expression.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback15 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 1);
        // Queues the first executeBindings. Because only bit 0x100 is set, that pass installs the
        // watchers and the register click callback and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR is enough: 0x100 is part of every mask in
                // executeBindings, so this bit alone makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids: 12 routes to setListener, 1 to setActivity and 15 to setViewModel. Any
        // other id leaves variableSet false, which tells the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((garsaro.aiweiwang.cn.ui.register.RegisterActivity) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, so the next pass only reattaches the listener to flAgree and tvSendCode.
     * notifyPropertyChanged(12) reports the change to anyone observing this binding.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable garsaro.aiweiwang.cn.ui.register.RegisterActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x80 is in every field mask, so a new view model makes the next pass re-read and
     * re-register all five fields. For example, 0x80 & 0x181 is 0x80, which is nonzero, so mEmail
     * is read again. Watchers and the register callback are left alone because 0x100 is not set.
     */
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 email, 1 password, 2 verification code, 3 password again, 4 countdown
        // text. A true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMVerificationCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown local ids mark nothing and request no rebind.
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmail, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Any other id leaves the
        // flags as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        // Same rule as the email handler, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerificationCode, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelMPasswordAgain, int fieldId) {
        // Same rule, marking bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMVerificationCountdownText, int fieldId) {
        // Same rule, marking bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while this pass runs sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        // viewModel.mEmail != null
        boolean viewModelMEmailJavaLangObjectNull = false;
        // viewModel.mEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;
        // viewModel.mPassword.get()
        java.lang.String viewModelMPasswordGet = null;
        // viewModel.mPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        // viewModel.mPassword != null
        boolean viewModelMPasswordJavaLangObjectNull = false;
        // viewModel.mVerificationCode != null
        boolean viewModelMVerificationCodeJavaLangObjectNull = false;
        // viewModel.mVerificationCode
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;
        // viewModel.mVerificationCode.get()
        java.lang.String viewModelMVerificationCodeGet = null;
        // viewModel.mPasswordAgain
        androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;
        // viewModel.mPasswordAgain.get()
        java.lang.String viewModelMPasswordAgainGet = null;
        // viewModel.mVerificationCountdownText.getValue()
        java.lang.String viewModelMVerificationCountdownTextGetValue = null;
        // viewModel.mEmail.getValue()
        java.lang.String viewModelMEmailGetValue = null;
        // viewModel.mPasswordAgain != null
        boolean viewModelMPasswordAgainJavaLangObjectNull = false;
        // viewModel.mVerificationCountdownText != null
        boolean viewModelMVerificationCountdownTextJavaLangObjectNull = false;
        // viewModel.mVerificationCountdownText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCountdownText = null;

        // Read phase: values are gathered here, and the views are written in the blocks below.
        // 0x1ff covers every bit the setters and field callbacks can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the email bit plus the view-model and full-rebind bits. For example, a
            // LiveData update leaves dirty at 0x1, and 0x1 & 0x181 = 0x1, so only the email is
            // re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.mEmail
                    viewModelMEmail = (viewModel != null) ? viewModel.getMEmail() : null;
                    // Re-registering moves the observer to whichever LiveData the current view
                    // model holds. Passing null when there is no view model drops the earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelMEmail);

                    viewModelMEmailJavaLangObjectNull = (viewModelMEmail) != (null);
                // With no view model or no LiveData, the value stays null and etInputEmail later
                // receives null.
                if (viewModelMEmailJavaLangObjectNull) {
                    // read viewModel.mEmail.getValue()
                    viewModelMEmailGetValue = viewModelMEmail.getValue();
                }
            }
            // 0x182 combines the password bit 0x2 with 0x80 and 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.mPassword
                    viewModelMPassword = (viewModel != null) ? viewModel.getMPassword() : null;
                    // ObservableField holders use updateRegistration, while the LiveData holders
                    // in slots 0 and 4 use updateLiveDataRegistration.
                    updateRegistration(1, viewModelMPassword);

                    viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {
                    // read viewModel.mPassword.get()
                    viewModelMPasswordGet = viewModelMPassword.get();
                }
            }
            // 0x184 combines the verification-code bit 0x4 with 0x80 and 0x100.
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.mVerificationCode
                    viewModelMVerificationCode = (viewModel != null) ? viewModel.getMVerificationCode() : null;
                    updateRegistration(2, viewModelMVerificationCode);

                    viewModelMVerificationCodeJavaLangObjectNull = (viewModelMVerificationCode) != (null);
                if (viewModelMVerificationCodeJavaLangObjectNull) {
                    // read viewModel.mVerificationCode.get()
                    viewModelMVerificationCodeGet = viewModelMVerificationCode.get();
                }

            }
            // 0x188 combines the password-again bit 0x8 with 0x80 and 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.mPasswordAgain
                    viewModelMPasswordAgain = (viewModel != null) ? viewModel.getMPasswordAgain() : null;
                    updateRegistration(3, viewModelMPasswordAgain);

                    viewModelMPasswordAgainJavaLangObjectNull = (viewModelMPasswordAgain) != (null);
                if (viewModelMPasswordAgainJavaLangObjectNull) {
                    // read viewModel.mPasswordAgain.get()
                    viewModelMPasswordAgainGet = viewModelMPasswordAgain.get();
                }
            }
            // 0x190 combines the countdown bit 0x10 with 0x80 and 0x100.
            if ((dirtyFlags & 0x190L) != 0) {



                    // read viewModel.mVerificationCountdownText
                    viewModelMVerificationCountdownText = (viewModel != null) ? viewModel.getMVerificationCountdownText() : null;
                    updateLiveDataRegistration(4, viewModelMVerificationCountdownText);

                    viewModelMVerificationCountdownTextJavaLangObjectNull = (viewModelMVerificationCountdownText) != (null);
                if (viewModelMVerificationCountdownTextJavaLangObjectNull) {
                    // read viewModel.mVerificationCountdownText.getValue()
                    viewModelMVerificationCountdownTextGetValue = viewModelMVerificationCountdownText.getValue();
                }

            }
        }
        // Write phase: each setText uses the same mask as its read, so a view is touched only when
        // its value was re-read above.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCode, viewModelMPasswordGet);
        }
        // Runs only when bit 0x100 is set, which in this code happens only through invalidateAll,
        // including the first pass. It installs the watchers that drive the inverse listeners and
        // hooks ivRegister to mCallback15.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCodeAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationCodeandroidTextAttrChanged);
            // This is a fixed callback, not mListener, so ivRegister clicks always go to
            // _internalCallbackOnClick.
            this.ivRegister.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSendCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCodeAgain, viewModelMPasswordAgainGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputEmail, viewModelMEmailGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerificationCode, viewModelMVerificationCodeGet);
        }
        // 0x120 means a new listener or a full rebind. flAgree and tvSendCode share one listener,
        // so it receives clicks from both and must tell the views apart itself.
        if ((dirtyFlags & 0x120L) != 0) {

            this.flAgree.setOnClickListener(listener);
            this.tvSendCode.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The countdown text is written here, and the tvSendCode watcher then echoes it back
            // into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelMVerificationCountdownTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterViewModel viewModel = mViewModel;



        // sourceId is not examined because mCallback15, with id 1, is the only callback. A click
        // before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.emailRegister();
        }
    }
}
