/*
 * Binds the login layout to a LoginViewModel in both directions and routes clicks. On each pass,
 * executeBindings copies the email and password ObservableFields into the two EditTexts and
 * registers for their changes. Two InverseBindingListeners copy user edits back into those fields.
 * The login text view gets a callback that calls emailLogin on the current view model, while the
 * social login views and the forgot-password text share the bindable listener. A long of dirty
 * bits decides which of these steps each pass repeats: setters, field-change callbacks and
 * invalidateAll write it, and executeBindings drains it under a lock.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryFragmentLoginBindingImpl extends IndustryFragmentLoginBinding implements garsaro.aiweiwang.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 25 come from view ids. Slots 0 to 8 have no entry here, and the constructor
        // clears the tags of the views placed in them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_input_login, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.cl_login, 11);
        sViewsWithIds.put(R.id.tv_thirdPart_login, 12);
        sViewsWithIds.put(R.id.iv_facebook, 13);
        sViewsWithIds.put(R.id.tv_facebook, 14);
        sViewsWithIds.put(R.id.iv_twitter, 15);
        sViewsWithIds.put(R.id.tv_twitter, 16);
        sViewsWithIds.put(R.id.iv_weChat, 17);
        sViewsWithIds.put(R.id.tv_weChat, 18);
        sViewsWithIds.put(R.id.iv_qq, 19);
        sViewsWithIds.put(R.id.tv_QQ, 20);
        sViewsWithIds.put(R.id.guideline26, 21);
        sViewsWithIds.put(R.id.guideline27, 22);
        sViewsWithIds.put(R.id.guideline28, 23);
        sViewsWithIds.put(R.id.loginFacebookButton, 24);
        sViewsWithIds.put(R.id.loginTwitterButton, 25);
    }
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the etEmail text changes: it reads the text as a String and stores it in
        // viewModel.mEmail. If the view model or its email field is null, the edit is dropped.
        // Otherwise set notifies the field, which raises dirty bit 0x1 and leads to another pass
        // that writes the same text back to etEmail.
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmail.get()
            //         is viewModel.mEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.mEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMEmail = viewModel.getMEmail();

                boolean viewModelMEmailJavaLangObjectNull = false;



                viewModelMEmailJavaLangObjectNull = (viewModelMEmail) != (null);
                if (viewModelMEmailJavaLangObjectNull) {




                    viewModelMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the email listener for etPassword and viewModel.mPassword, with the same null
     * handling; the write-back raises bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.mPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMPassword = viewModel.getMPassword();

                boolean viewModelMPasswordJavaLangObjectNull = false;



                viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {




                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public IndustryFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one more than the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IndustryFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch: slot 0 for mEmail and slot
        // 1 for mPassword, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[24]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[25]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.ivbLogin.setTag(null);
        this.loginFacebook.setTag(null);
        this.loginQQ.setTag(null);
        this.loginTwitter.setTag(null);
        this.loginWeChat.setTag(null);
        // The root view in slot 0 is kept in a private field because the parent class exposes no
        // public field for it.
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 1);
        // Must follow the mCallback12 assignment. The first pass, with only bit 0x10 set, installs
        // mCallback12 on ivbLogin along with the text watchers, and reads both fields of whatever
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit, and every mask in executeBindings includes it, so a
                // full invalidate redoes every step.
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
        // 12 selects the listener and 15 the view model, matching the ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both ObservableFields from the new model and
            // move the registrations to them, so the old model's fields stop driving the
            // EditTexts. With a null model both registrations are dropped and the EditTexts
            // receive null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the email field and 1 is the
        // password field, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmail, int fieldId) {
        // Only a change reported with field id 0 marks the email bit and returns true; other field
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        // Same rule for the password field, marking bit 0x2.
        if (fieldId == 0) {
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
            // Flags are read and cleared together under the lock, so changes arriving during this
            // pass set new bits and schedule another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEmailGet = null;
        android.view.View.OnClickListener mListener = this.mListener;
        garsaro.aiweiwang.cn.ui.login.LoginViewModel mViewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMPasswordGet = null;

        // 0x1b combines the email, password, view model and invalidate bits, so the listener bit
        // 0x4 alone skips reading the model. For example, typing in etPassword raises 0x2: masks
        // 0x1b and 0x1a match but 0x19 does not, so only the password field is read and written
        // back.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.mEmail
                        viewModelMEmail = mViewModel.getMEmail();
                    }
                    // Called even when viewModelMEmail is null, so removing the view model also
                    // drops the old registration in slot 0.
                    updateRegistration(0, viewModelMEmail);


                    if (viewModelMEmail != null) {
                        // read viewModel.mEmail.get()
                        viewModelMEmailGet = viewModelMEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.mPassword
                        viewModelMPassword = mViewModel.getMPassword();
                    }
                    updateRegistration(1, viewModelMPassword);


                    if (viewModelMPassword != null) {
                        // read viewModel.mPassword.get()
                        viewModelMPasswordGet = viewModelMPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelMEmailGet);
        }
        // Text watchers and the login callback are installed only on a full invalidate, since they
        // carry no changing state; the watchers and the callback read mViewModel at the moment
        // they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.ivbLogin.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelMPasswordGet);
        }
        // 0x14 is the listener bit plus the invalidate bit. The same listener, possibly null, is
        // set on all five views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.loginFacebook.setOnClickListener(mListener);
            this.loginQQ.setOnClickListener(mListener);
            this.loginTwitter.setOnClickListener(mListener);
            this.loginWeChat.setOnClickListener(mListener);
            this.tvForgotPassword.setOnClickListener(mListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;



        // Handles ivbLogin clicks without using sourceId or the clicked view. mViewModel is read
        // at click time, so emailLogin runs on the model set most recently, and with no model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emailLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEmail
        flag 1 (0x2L): viewModel.mPassword
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
