/*
 * Keeps the email and password boxes in two-way sync with the view model's observable strings, and
 * wires click handling for the login screen. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock, then updates only the views whose inputs changed. Text typed by the user flows back
 * through the two inverse listeners into the same ObservableFields. A tap on ivbLogin goes through
 * mCallback20 into _internalCallbackOnClick and then to emailLogin, while the other click targets
 * use the caller's listener directly.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Implements the callback Listener interface so one shared callback object can route clicks back
 * here by source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements garsaro.aiweiwang.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to their slots in the array built
     * by mapBindings. Slots 0 to 8 are left for views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_lanyard, 9);
        sViewsWithIds.put(R.id.iv_top_grass_flower, 10);
        sViewsWithIds.put(R.id.cl_input_login, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.iv_or, 13);
        sViewsWithIds.put(R.id.tv_or, 14);
        sViewsWithIds.put(R.id.cl_login, 15);
        sViewsWithIds.put(R.id.tv_thirdPart_login, 16);
        sViewsWithIds.put(R.id.iv_facebook, 17);
        sViewsWithIds.put(R.id.tv_facebook, 18);
        sViewsWithIds.put(R.id.iv_twitter, 19);
        sViewsWithIds.put(R.id.tv_twitter, 20);
        sViewsWithIds.put(R.id.iv_weChat, 21);
        sViewsWithIds.put(R.id.tv_weChat, 22);
        sViewsWithIds.put(R.id.iv_qq, 23);
        sViewsWithIds.put(R.id.tv_QQ, 24);
        sViewsWithIds.put(R.id.guideline26, 25);
        sViewsWithIds.put(R.id.guideline27, 26);
        sViewsWithIds.put(R.id.guideline28, 27);
        sViewsWithIds.put(R.id.loginFacebookButton, 28);
        sViewsWithIds.put(R.id.loginTwitterButton, 29);
    }
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings resolves 30 slots, 0 to 29, from the root, so every index read by the private
     * constructor exists.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because exactly two observable fields are watched:
        // email in slot 0 and password in slot 1, as dispatched by onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[28]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[29]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (garsaro.aiweiwang.cn.ui.view.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Each view located by its binding tag has that tag reset to null after mapBindings has
        // used it.
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.ivbLogin.setTag(null);
        this.loginFacebook.setTag(null);
        this.loginQQ.setTag(null);
        this.loginTwitter.setTag(null);
        this.loginWeChat.setTag(null);
        // The root layout sits in slot 0 and is kept privately, since no public field exposes it.
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgotPassword.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback20 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind, so the views receive the current listener, the model text
        // and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Sets flag 2 (0x4), so on the next pass only the click-listener block, mask 0x14, runs again.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets flag 3 (0x8), which lies inside both masks 0x19 and 0x1a. As a result, both texts are
     * reread and their observers are moved to the new model's fields.
     */
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmail, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableField reports when set, marks
        // flag 0 (0x1); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMPassword, int fieldId) {
        // Mirrors the email handler, but for slot 1: it marks flag 1 (0x2) so only the password
        // path reruns.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        androidx.databinding.ObservableField<java.lang.String> mPassword = null;
        java.lang.String viewModelMEmailGet = null;
        garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> mEmail = null;

        // 0x1b is the union of the email mask 0x19 and the password mask 0x1a, so the model is
        // read only when at least one text must be refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers email (0x1), view model (0x8) and full invalidation (0x10). For example,
            // a new model gives 0x8 & 0x19 = 0x8, so the email is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mEmail
                    mEmail = viewModel.getMEmail();
                }
                // Runs even when mEmail is null, so slot 0 stops observing whatever field it
                // watched before.
                updateRegistration(0, mEmail);


                if (mEmail != null) {
                    // read viewModel.mEmail.get()
                    viewModelMEmailGet = mEmail.get();
                }
            }
            // 0x1a is the password counterpart of 0x19: it covers password (0x2), view model (0x8)
            // and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPassword
                    mPassword = viewModel.getMPassword();
                }
                updateRegistration(1, mPassword);


                if (mPassword != null) {
                    // read viewModel.mPassword.get()
                    viewModelMPasswordGet = mPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter compares the new value with the current text before setting it. This
            // stops a value just written back by the inverse listener from being set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelMEmailGet);
        }
        // Watchers and the login click handler are attached only on full invalidation, because
        // their values never change afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is the inverse listener, which is told of every text change so
            // that typed input is written back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.ivbLogin.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelMPasswordGet);
        }
        // 0x14 means the listener changed or all views are rebinding. A null listener removes
        // click handling from these five views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.loginFacebook.setOnClickListener(listener);
            this.loginQQ.setOnClickListener(listener);
            this.loginTwitter.setOnClickListener(listener);
            this.loginWeChat.setOnClickListener(listener);
            this.tvForgotPassword.setOnClickListener(listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback20 is the only callback. With no view model,
        // the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emailLogin();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current email text and stores it in viewModel.mEmail, dropping the edit if the
        // model or its field is null. The set fires onChangeViewModelMEmail, which marks flag 0.
        // On the next pass setText then finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmail.get()
            //         is viewModel.mEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
            // viewModel.mEmail != null
            boolean viewModelMEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMEmail = viewModel.getMEmail();

                viewModelMEmailJavaLangObjectNull = (viewModelMEmail) != (null);
                if (viewModelMEmailJavaLangObjectNull) {




                    viewModelMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as for email, using etPassword, viewModel.mPassword and flag 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword.get()
            //         is viewModel.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            garsaro.aiweiwang.cn.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassword != null
            boolean viewModelMPasswordJavaLangObjectNull = false;
            // viewModel.mPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMPassword = viewModel.getMPassword();

                viewModelMPasswordJavaLangObjectNull = (viewModelMPassword) != (null);
                if (viewModelMPasswordJavaLangObjectNull) {




                    viewModelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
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
