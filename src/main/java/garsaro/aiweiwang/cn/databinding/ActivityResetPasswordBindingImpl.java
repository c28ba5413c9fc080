/*
 * Binds the reset-password layout to a ResetPasswordViewModel and a click listener, in both
 * directions. Four view-model holders (mEmail, mPassword, mVerificationCodeText and
 * mPasswordAgain) are registered in observer slots 0 to 3. When they change, onFieldChange sets
 * bits in mDirtyFlags. executeBindings later reads and clears those bits and pushes only the
 * affected values into the views. User edits flow back through the three InverseBindingListener
 * fields, which write the EditText text into the matching holder, and through two OnTextChanged
 * callbacks that land in _internalCallbackOnTextChanged. Every write to mDirtyFlags happens under
 * the instance lock, and requestRebind schedules the next executeBindings pass.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.BR;
import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements garsaro.aiweiwang.cn.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 7 to 21 of the bindings array that mapBindings fills.
        // Slots 0 to 6 hold views found through their binding tags instead, which is why the
        // constructor clears those tags. Moving an entry here means changing the matching cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_grass_flower, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.cl_bindPhone, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.etInputVerificationCode, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.iv_top1, 13);
        sViewsWithIds.put(R.id.cl_bindPhone1, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.guideline37, 16);
        sViewsWithIds.put(R.id.guideline38, 17);
        sViewsWithIds.put(R.id.guideline39, 18);
        sViewsWithIds.put(R.id.guideline40, 19);
        sViewsWithIds.put(R.id.guideline42, 20);
        sViewsWithIds.put(R.id.guideline115, 21);
    }
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    /**
     * Both callbacks are built in the constructor with source ids 1 and 2. executeBindings
     * attaches mCallback13 to etInputPhone and mCallback14 to etInputNewPassword, and the id tells
     * _internalCallbackOnTextChanged which view fired.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputNewPassword);
            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the write. With no view model or no holder, the edit is
            // simply dropped.
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMPassword = viewModel.getMPassword();
                if (viewModelMPassword != null) {
                    viewModelMPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the listener above, but for etInputNewPasswordAgain and mPasswordAgain, which is
     * observed in slot 3 under bit 0x8.
     */
    private InverseBindingListener etInputNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mPasswordAgain
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputNewPasswordAgain);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMPasswordAgain = viewModel.getMPasswordAgain();
                if (viewModelMPasswordAgain != null) {
                    viewModelMPasswordAgain.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Here the target is a MutableLiveData, so setValue is used, and LiveData requires that call
     * on the main thread. The observer in slot 0 then sets bit 0x1.
     */
    private InverseBindingListener etInputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mEmail
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputPhone);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMEmail = viewModel.getMEmail();
                if (viewModelMEmail != null) {
                    viewModelMEmail.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The 22 passed to mapBindings is the length of the bindings array: one slot for each index 0
     * to 21 used by the casts below.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching localFieldId 0 to 3 in onFieldChange.
        // The casts must follow the parameter order of ActivityResetPasswordBinding's constructor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[5]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located these views through their binding tags. Clearing the tags leaves the
        // views' tag slots empty once they are bound.
        this.etInputNewPassword.setTag(null);
        this.etInputNewPasswordAgain.setTag(null);
        this.etInputPhone.setTag(null);
        this.ivCancel.setTag(null);
        this.ivResetPassword.setTag(null);
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged(this, 1);
        mCallback14 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x40. Every block in
        // executeBindings still runs on the first pass, because each of its masks includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is set only here, and it is the only bit that attaches the text
                // watchers. A later call therefore re-installs them and rewrites every value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 15 are the same ids that setListener and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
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
        // The field is written before the lock is taken. Bit 0x10 selects only the block that
        // hands the listener to ivCancel, ivResetPassword and tvSendCode.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask, so a new view model re-reads all four holders. It
        // also moves each observer registration to the new holders, or clears it when ViewModel is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 for mEmail, 1 for mPassword, 2 for
        // mVerificationCodeText and 3 for mPasswordAgain. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerificationCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmail, int fieldId) {
        // Only a whole-object change (BR._all) marks the holder dirty; any other property id
        // returns false and causes no rebind. For example, mPassword.set("x") on an
        // ObservableField notifies with BR._all, so the handler below sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMVerificationCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelMPasswordAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. Changes that arrive while the views
        // are being updated therefore set fresh bits and trigger another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEmailGetValue = null;
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String viewModelMPasswordAgainGet = null;
        garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelMPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCodeText = null;
        java.lang.String viewModelMVerificationCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;

        // 0x6f is the union of bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40, so all holder reads are
        // skipped when only the listener bit 0x10 changed.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Each holder's mask is its own bit plus 0x20 (view model) and 0x40 (full rebind):
            // 0x61 = 0x1 | 0x20 | 0x40. For example, a change to mEmail alone leaves dirtyFlags at
            // 0x1, so only this block and the etInputPhone setText below run.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mEmail
                    viewModelMEmail = viewModel.getMEmail();
                }
                // Registration runs even when viewModelMEmail is null, which drops the observer on
                // any earlier holder. Slot 0 is the number onFieldChange receives when this holder
                // changes.
                updateLiveDataRegistration(0, viewModelMEmail);

                if (viewModelMEmail != null) {
                    // read ViewModel.mEmail.getValue()
                    viewModelMEmailGetValue = viewModelMEmail.getValue();
                }
            }
            // 0x62 = 0x2 | 0x20 | 0x40. mPassword is an ObservableField, so it uses
            // updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mPassword
                    viewModelMPassword = viewModel.getMPassword();
                }
                updateRegistration(1, viewModelMPassword);

                if (viewModelMPassword != null) {
                    // read ViewModel.mPassword.get()
                    viewModelMPasswordGet = viewModelMPassword.get();
                }
            }
            // 0x64 = 0x4 | 0x20 | 0x40; the value read here ends up as the text of tvSendCode.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mVerificationCodeText
                    viewModelMVerificationCodeText = viewModel.getMVerificationCodeText();
                }
                updateLiveDataRegistration(2, viewModelMVerificationCodeText);

                if (viewModelMVerificationCodeText != null) {
                    // read ViewModel.mVerificationCodeText.getValue()
                    viewModelMVerificationCodeTextGetValue = viewModelMVerificationCodeText.getValue();
                }
            }
            // 0x68 = 0x8 | 0x20 | 0x40, covering mPasswordAgain in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mPasswordAgain
                    viewModelMPasswordAgain = viewModel.getMPasswordAgain();
                }
                updateRegistration(3, viewModelMPasswordAgain);

                if (viewModelMPasswordAgain != null) {
                    // read ViewModel.mPasswordAgain.get()
                    viewModelMPasswordAgainGet = viewModelMPasswordAgain.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNewPassword, viewModelMPasswordGet);
        }
        // Text watchers are attached only on a full rebind. Each one pairs an optional
        // on-text-changed callback with the inverse listener that writes the edit back, and
        // etInputNewPasswordAgain gets no on-text-changed callback.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNewPasswordAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNewPasswordAgain, viewModelMPasswordAgainGet);
        }
        // A null value, from a missing view model or holder, still reaches setText, which leaves
        // the field without text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, viewModelMEmailGetValue);
        }
        // 0x50 is the listener bit 0x10 plus 0x40. One listener instance handles clicks on all
        // three views, and the View passed to onClick is the only way it can tell them apart.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivCancel.setOnClickListener(Listener);
            this.ivResetPassword.setOnClickListener(Listener);
            this.tvSendCode.setOnClickListener(Listener);
        }
        // tvSendCode is bound one way only: it shows the verification-code text and has no inverse
        // listener.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelMVerificationCodeTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id the callback was built with: 1 for mCallback13 on etInputPhone and 2
        // for mCallback14 on etInputNewPassword. Only the new text is forwarded; the start, before
        // and count arguments are ignored. With no view model the change is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextEmailChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextEmailChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEmail
        flag 1 (0x2L): viewModel.mPassword
        flag 2 (0x4L): viewModel.mVerificationCodeText
        flag 3 (0x8L): viewModel.mPasswordAgain
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
