/*
 * Concrete binding for activity_bind_email. It binds etInputPhone two ways to the view model's
 * mEmail ObservableField, binds tvSendCode one way to the mVerificationCodeText LiveData, and
 * passes each edit to onTextEmailChange. The shared click listener goes to the cancel, save and
 * send-code views. executeBindings registers the two observables as local fields 0 and 1; their
 * changes arrive in onFieldChange, which sets dirty bits so the base class runs executeBindings
 * again. Typed text returns to mEmail through etInputPhoneandroidTextAttrChanged and reaches the
 * view model through mCallback1.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ActivityBindEmailBindingImpl extends ActivityBindEmailBinding implements garsaro.aiweiwang.cn.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 15 belong to views with ids only; slots 0 to 4 are tagged views with
        // expressions, found by mapBindings through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_grass_flower, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.cl_bindPhone, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.etInputCode, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.guideline37, 11);
        sViewsWithIds.put(R.id.guideline38, 12);
        sViewsWithIds.put(R.id.guideline39, 13);
        sViewsWithIds.put(R.id.guideline40, 14);
        sViewsWithIds.put(R.id.guideline42, 15);
    }
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etInputPhone and copies the current text into viewModel.mEmail;
        // the edit is dropped when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmail.get()
            //         is viewModel.mEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            // localize variables for thread safety
            // viewModel
            garsaro.aiweiwang.cn.ui.register.BindEmailViewModel viewModel = mViewModel;
            // viewModel.mEmail != null
            boolean viewModelMEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMEmail = viewModel.getMEmail();

                viewModelMEmailJavaLangObjectNull = (viewModelMEmail) != (null);
                if (viewModelMEmailJavaLangObjectNull) {




                    // Setting mEmail notifies the registered observer, which raises bit 0x1 and
                    // later calls setText on etInputPhone again; TextViewBindingAdapter.setText
                    // skips text that is already equal, which prevents an endless loop.
                    viewModelMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBindEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBindEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slots 0 (mEmail) and 1
        // (mVerificationCodeText).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[3]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.etInputPhone.setTag(null);
        this.ivCancel.setTag(null);
        this.ivSave.setTag(null);
        // The root ShadowConstraintLayout has no public field in the base class, so it is kept
        // here only to clear its tag.
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new garsaro.aiweiwang.cn.generated.callback.OnTextChanged(this, 1);
        // mCallback1 must exist before the full-rebind pass, because that pass hands it to the
        // text watcher; source id 1 routes its events to _internalCallbackOnTextChanged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the first pass sets all values and attaches the text watcher, which only 0x10
                // triggers.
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
        // 12 is the listener's BR id and 15 the view model's; any other id returns false.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.register.BindEmailViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.register.BindEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMVerificationCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmail, int fieldId) {
        // Only whole-object changes count; ObservableField.set reports through BR._all, so each
        // set marks bit 0x1.
        if (fieldId == com.chad.library.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMVerificationCodeText, int fieldId) {
        // LiveData value changes are reported with BR._all and mark bit 0x2.
        if (fieldId == com.chad.library.BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        garsaro.aiweiwang.cn.ui.register.BindEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMVerificationCodeText = null;
        java.lang.String viewModelMVerificationCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMEmailGet = null;

        // 0x1b is 0x1, 0x2, 0x8 or 0x10, the cases that need a read from the view model;
        // listener-only changes (0x4) skip this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers an mEmail change, a new view model or a full rebind. For example,
            // setViewModel leaves 0x8, and both 0x8 & 0x19 and 0x8 & 0x1a are non-zero, so both
            // branches run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmail
                        viewModelMEmail = viewModel.getMEmail();
                    }
                    // Passing null unregisters the previous field, so a field from an old view
                    // model stops triggering rebinds.
                    updateRegistration(0, viewModelMEmail);


                    if (viewModelMEmail != null) {
                        // read viewModel.mEmail.get()
                        viewModelMEmailGet = viewModelMEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerificationCodeText
                        viewModelMVerificationCodeText = viewModel.getMVerificationCodeText();
                    }
                    // LiveData updates reach onFieldChange only while a lifecycle owner is set on
                    // the binding; without one, only the value read here is shown.
                    updateLiveDataRegistration(1, viewModelMVerificationCodeText);


                    if (viewModelMVerificationCodeText != null) {
                        // read viewModel.mVerificationCodeText.getValue()
                        viewModelMVerificationCodeTextGet = viewModelMVerificationCodeText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or field leaves viewModelMEmailGet null, which is passed on to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, viewModelMEmailGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, because mCallback1 and the inverse listener are
            // fixed for the binding's life.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPhoneandroidTextAttrChanged);
        }
        // 0x14 is the listener bit or full rebind; the same listener instance goes to all three
        // views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivCancel.setOnClickListener(listener);
            this.ivSave.setOnClickListener(listener);
            this.tvSendCode.setOnClickListener(listener);
        }
        // 0x1a covers a code-text change, a new view model or a full rebind; the send-code text
        // shows the LiveData value, or null when it is unavailable.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelMVerificationCodeTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        garsaro.aiweiwang.cn.ui.register.BindEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Runs from mCallback1 on each text change of etInputPhone; sourceId is ignored because 1
        // is the only callback, and a null view model ignores the event.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextEmailChange(callbackArg_0);
        }
    }
    // dirty flags: 0x1L viewModel.mEmail, 0x2L viewModel.mVerificationCodeText,
    // 0x4L listener, 0x8L viewModel, 0x10L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
