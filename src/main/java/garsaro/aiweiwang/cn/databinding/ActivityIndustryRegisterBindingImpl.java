/*
 * Binds the industry registration screen to a RegisterViewModel in both directions. Four EditTexts
 * and the send-code TextView show values from the view model's ObservableField and MutableLiveData
 * holders, and text edits flow back into those same holders through InverseBindingListeners.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicks on ivRegister go through mCallback2 to _internalCallbackOnClick,
 * while flAgree and tvSendCode get the listener supplied from outside.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import garsaro.aiweiwang.cn.R;

/**
 * Implements the callback listener interface so that mCallback2 can route clicks back into
 * _internalCallbackOnClick, tagged with its source id.
 */
public class ActivityIndustryRegisterBindingImpl extends ActivityIndustryRegisterBinding implements garsaro.aiweiwang.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps layout ids of views without binding expressions to slots 8–16 of the bindings
        // array. Slots 0–7 hold the views that carry expressions, and mapBindings finds those by
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bindPhone, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.ivAgree, 12);
        sViewsWithIds.put(R.id.strProtocol, 13);
        sViewsWithIds.put(R.id.guideline39, 14);
        sViewsWithIds.put(R.id.guideline40, 15);
        sViewsWithIds.put(R.id.guideline42, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIndustryRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, giving slots 0–16; 16 is the highest index
        // placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0–4 used in
        // executeBindings and onFieldChange. Each cast assumes the layout puts that view type at
        // that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that located the bound views, so they don't stay on the views
        // after mapping.
        this.etInputCode.setTag(null);
        this.etInputCodeAgain.setTag(null);
        this.etInputEmail.setTag(null);
        this.etInputVerificationCode.setTag(null);
        this.flAgree.setTag(null);
        this.ivRegister.setTag(null);
        // Slot 0 is the root FrameLayout, which the base class doesn't expose.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100, so the first
        // executeBindings does every update and the one-time wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so the take-and-clear in
        // executeBindings cannot lose a bit set at the same moment.
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x19f, 0x181, 0x120, and
                // so on), so this one bit refreshes all views. Plain assignment is enough because
                // 0x100 already covers any bits that were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-pass bit 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 1 and 15 are the same ids that setListener and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
        // such variable. A value of the wrong type for a known id throws ClassCastException.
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
     * Bit 0x20 is tested only by the 0x120 mask, so a new listener is reattached to flAgree and
     * tvSendCode and nothing else is re-read. Passing null detaches their click listeners.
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
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setActivity(@Nullable garsaro.aiweiwang.cn.ui.register.RegisterActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * 0x80 is in every view-model mask (0x181, 0x182, 0x184, 0x188, 0x190). Swapping the view
     * model therefore re-reads all five holders and moves the observer registrations over to the
     * new ones.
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
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmail, int fieldId) {
        // fieldId 0 means the whole holder changed, so bit 0x1 is set for the 0x181 mask. Any
        // other field id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x182 mask tests, so just etInputCode is refreshed.
     */
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, read through the 0x184 mask that refreshes etInputVerificationCode.
     */
    private boolean onChangeViewModelMVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, read through the 0x188 mask that refreshes etInputCodeAgain.
     */
    private boolean onChangeViewModelMPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelMPasswordAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, read through the 0x190 mask that refreshes tvSendCode's text.
     */
    private boolean onChangeViewModelMVerificationCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMVerificationCountdownText, int fieldId) {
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
        // Takes the pending bits and zeroes the field in one locked step. Any change arriving
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so a setter running mid-pass cannot mix an old and
        // a new listener or view model.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String viewModelMPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelMPasswordAgainGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMVerificationCountdownTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        java.lang.String viewModelMEmailGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCountdownText = null;
        java.lang.String viewModelMVerificationCodeGet1 = null;

        // 0x19f is the union of all five holder bits plus 0x80 and 0x100. A pass caused only by
        // the listener bit 0x20 skips every view-model read.
        if ((dirtyFlags & 0x19fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: an email change sets 0x1. Then 0x1 & 0x181 is nonzero and this block runs,
            // while 0x1 & 0x182 and the other masks give 0, so the other holders are not touched.
            if((dirtyFlags & 0x181L) != 0) {

                if (viewModelJavaLangObjectNull) {
                        // read viewModel.mEmail
                        viewModelMEmail = viewModel.getMEmail();
                }

                // Registers before reading, so later setValue calls reach onChangeViewModelMEmail
                // through slot 0. With a null view model, null is passed here and the slot's
                // earlier observer is dropped.
                updateLiveDataRegistration(0, viewModelMEmail);

                if((viewModelMEmail) != null) {
                        // read viewModel.mEmail.getValue()
                        viewModelMEmailGetValue = viewModelMEmail.getValue();
                }
            }
            if((dirtyFlags & 0x182L) != 0) {

                if (viewModelJavaLangObjectNull) {
                        // read viewModel.mPassword
                        viewModelMPassword = viewModel.getMPassword();
                }

                // ObservableField holders use updateRegistration rather than the LiveData variant,
                // but they share the same slot-to-bit scheme.
                updateRegistration(1, viewModelMPassword);


                if((viewModelMPassword) != null) {
                        // read viewModel.mPassword.get()
                        viewModelMPasswordGet = viewModelMPassword.get();
                }
            }
            if((dirtyFlags & 0x184L) != 0) {

                if (viewModelJavaLangObjectNull) {
                        // read viewModel.mVerificationCode
                        viewModelMVerificationCode = viewModel.getMVerificationCode();
                }

                updateRegistration(2, viewModelMVerificationCode);


                if((viewModelMVerificationCode) != null) {
                        // read viewModel.mVerificationCode.get()
                        viewModelMVerificationCodeGet1 = viewModelMVerificationCode.get();
                }
            }
            if((dirtyFlags & 0x188L) != 0) {

                if (viewModelJavaLangObjectNull) {
                        // read viewModel.mPasswordAgain
                        viewModelMPasswordAgain = viewModel.getMPasswordAgain();
                }

                updateRegistration(3, viewModelMPasswordAgain);


                if((viewModelMPasswordAgain) != null) {
                        // read viewModel.mPasswordAgain.get()
                        viewModelMPasswordAgainGet1 = viewModelMPasswordAgain.get();
                }
            }
            if((dirtyFlags & 0x190L) != 0) {

                if (viewModelJavaLangObjectNull) {
                        // read viewModel.mVerificationCountdownText
                        viewModelMVerificationCountdownText = viewModel.getMVerificationCountdownText();
                }

                updateLiveDataRegistration(4, viewModelMVerificationCountdownText);

                if((viewModelMVerificationCountdownText) != null) {
                        // read viewModel.mVerificationCountdownText.getValue()
                        viewModelMVerificationCountdownTextGetValue = viewModelMVerificationCountdownText.getValue();
                }
            }
        }
        // Views are written only after all reads are done. A null view model or null holder
        // reaches setText as null.
        if ((dirtyFlags & 0x182L) != 0) {

            // The adapter's setText leaves the view alone when the text is unchanged. When the
            // inverse listener writes a user's edit back and the rebind returns the same string,
            // the loop stops here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCode, viewModelMPasswordGet);
        }
        // Only the full-pass bit reaches this block, so the text watchers and the register click
        // are attached once after invalidateAll rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputCodeAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputCodeAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVerificationCodeandroidTextAttrChanged);
            this.ivRegister.setOnClickListener(mCallback2);
            // tvSendCode also gets a watcher. Setting its text from mVerificationCountdownText
            // fires tvSendCodeandroidTextAttrChanged, which writes the same string back. The
            // resulting rebind then meets unchanged text and ends.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSendCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputCodeAgain, viewModelMPasswordAgainGet1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputEmail, viewModelMEmailGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerificationCode, viewModelMVerificationCodeGet1);
        }
        // Runs when the listener changes (0x20) or on a full pass; the same listener object serves
        // both views.
        if ((dirtyFlags & 0x120L) != 0) {

            this.flAgree.setOnClickListener(listener);
            this.tvSendCode.setOnClickListener(listener);
        }
        // The countdown holder drives tvSendCode's label independently of the click listener set
        // above.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelMVerificationCountdownTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emailRegister();
        }
    }
    /**
     * Copies etInputCode's current text into viewModel.mPassword. If the view model or the holder
     * is null, the edit is dropped, not stored.
     */
    private InverseBindingListener etInputCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.mPassword.get()
        //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCode);
        // viewModel.mPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMPassword = viewModel.getMPassword();




            if ((viewModelMPassword) != null) {

                viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
        }
    };
    /**
     * Same write-back for etInputCodeAgain into mPasswordAgain, also skipped when either the view
     * model or the holder is null.
     */
    private InverseBindingListener etInputCodeAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.mPasswordAgain.get()
        //         is viewModel.mPasswordAgain.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputCodeAgain);
        // viewModel.mPasswordAgain
        androidx.databinding.ObservableField<java.lang.String> viewModelMPasswordAgain = null;
        // viewModel
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMPasswordAgain = viewModel.getMPasswordAgain();




            if ((viewModelMPasswordAgain) != null) {

                viewModelMPasswordAgain.set(((java.lang.String) (callbackArg_0)));
            }
        }
        }
    };
    /**
     * Writes etInputEmail's text into the mEmail LiveData with setValue, which notifies slot 0 and
     * sets bit 0x1 for the next pass.
     */
    private InverseBindingListener etInputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.mEmail.getValue()
        //         is viewModel.mEmail.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputEmail);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmail = null;
        // viewModel
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMEmail = viewModel.getMEmail();




            if ((viewModelMEmail) != null) {

                viewModelMEmail.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
        }
    };
    /**
     * Writes etInputVerificationCode's text into mVerificationCode, which re-triggers slot 2 and
     * bit 0x4.
     */
    private InverseBindingListener etInputVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.mVerificationCode.get()
        //         is viewModel.mVerificationCode.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerificationCode);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;
        // viewModel.mVerificationCode
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMVerificationCode = viewModel.getMVerificationCode();




            if ((viewModelMVerificationCode) != null) {

                viewModelMVerificationCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
        }
    };
    /**
     * Writes tvSendCode's displayed text back into mVerificationCountdownText whenever that text
     * changes.
     */
    private InverseBindingListener tvSendCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Inverse of viewModel.mVerificationCountdownText.getValue()
        //         is viewModel.mVerificationCountdownText.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSendCode);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mVerificationCountdownText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCountdownText = null;
        // viewModel
        garsaro.aiweiwang.cn.ui.register.RegisterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMVerificationCountdownText = viewModel.getMVerificationCountdownText();




            if ((viewModelMVerificationCountdownText) != null) {

                viewModelMVerificationCountdownText.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
