/*
 * Connects the nickname layout's views to its view model and navigator: one edit text is kept in
 * two-way sync with the view model's nickname field, and four clickable views forward taps to the
 * navigator. Each setter or observed change ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Typing flows back through an inverse listener into the same ObservableField, which in
 * turn marks bit 0 dirty. Navigator calls read the current field at click time, so no listener is
 * rebuilt when the navigator changes.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class ActivityUpdateNicknameBindingImpl extends ActivityUpdateNicknameBinding implements garsaro.aiweiwang.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to array slots 6 to 11, after
        // the six tagged bound views that take slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.iv_top_grass_flower, 6);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.iv_top, 7);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline37, 8);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline38, 9);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline39, 10);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline40, 11);
    }
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on: ids 1 and
     * 3 cancel, ids 2 and 4 save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityUpdateNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the six bound views plus the six id-only views; the 1 passed below
        // reserves one local observable slot for the nickname field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[2]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            );
        // Clearing the tags used to locate bound views during mapping stops them being read as
        // binding tags later; setRootTag then ties the root to this binding so bind(view) can find
        // it.
        this.clContainer.setTag(null);
        this.etUseName.setTag(null);
        this.ivCancel.setTag(null);
        this.ivSave.setTag(null);
        this.slCancel.setTag(null);
        this.slSave.setTag(null);
        setRootTag(root);
        // Listeners are created once here and attached only in the one-time branch of
        // executeBindings.
        mCallback11 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 4);
        mCallback8 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 1);
        mCallback10 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 3);
        mCallback9 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with the one-time bit set, so the listeners, text watcher and
        // background decoration are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone still covers every binding, because the 0xd
                // mask in executeBindings tests bit 3 too.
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
        // Variable ids 13 and 15 route to the navigator and view model setters; any other id
        // returns false so the caller knows this layout has no such variable.
        if (13 == variableId) {
            setNavigator((garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameNavigator) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigator(@Nullable garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 1 is in neither mask executeBindings tests, so a new navigator updates no views;
            // for flags 0x2, both 0x2 & 0xd and 0x2 & 0x8 are 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls within 0xd, so the next pass re-reads the nickname field from the new
            // view model and moves the registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelMNickname, int fieldId) {
        // Field id 0 is the whole-value notice an ObservableField sends on set; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameNavigator navigator = mNavigator;
        garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameViewModel viewModel = mViewModel;
        java.lang.String viewModelMNickname0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNickname = null;

        // 0xd covers the nickname field, the view model and the one-time bit; after setViewModel
        // the flags are 0x4, and 0x4 & 0xd is 4, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNickname
                    viewModelMNickname = viewModel.getMNickname();
                }
                // Runs even when the view model or field is null, so watching follows the current
                // field and the text is then set to null.
                updateRegistration(0, viewModelMNickname);

                if (viewModelMNickname != null) {
                    // read viewModel.mNickname.get()
                    viewModelMNickname0 = viewModelMNickname.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which keeps text written back from typing from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUseName, viewModelMNickname0);
        }
        // Only the one-time bit set by invalidateAll reaches here, so listeners and decoration are
        // attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            garsaro.aiweiwang.cn.util.BindSelectorAdapters.setBackgroundDecoration(this.etUseName, 13.0f, getColorFromResource(etUseName, R.color.colorFFFFFF), 1, getColorFromResource(etUseName, R.color.colorCCCCCC));
            // Only the after-change hook is given, so the inverse listener fires once per edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUseNameandroidTextAttrChanged);
            this.ivCancel.setOnClickListener(mCallback8);
            this.ivSave.setOnClickListener(mCallback9);
            this.slCancel.setOnClickListener(mCallback10);
            this.slSave.setOnClickListener(mCallback11);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // navigator
        garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameNavigator navigator = mNavigator;

        switch(sourceId) {
            case 1: {
                // A null navigator makes the tap do nothing instead of throwing.
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {

                    navigator.cancel();
                }
                break;
            }
            case 2: {
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {

                    navigator.saveNickname();
                }
                break;
            }
            case 3: {
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {

                    navigator.cancel();
                }
                break;
            }
            case 4: {
                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {

                    navigator.saveNickname();
                }
                break;
            }
        }
    }
    /**
     * Runs on every edit; with no view model or no nickname field, the typed text is simply
     * dropped.
     */
    private androidx.databinding.InverseBindingListener etUseNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.mNickname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUseName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNickname != null
            boolean viewModelMNickname = false;
            // viewModel.mNickname
            androidx.databinding.ObservableField<java.lang.String> viewModelMNickname1 = null;
            // viewModel
            garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMNickname1 = viewModel.getMNickname();

                viewModelMNickname = (viewModelMNickname1) != (null);
                if (viewModelMNickname) {

                    // This set notifies the registration made in executeBindings, which marks bit
                    // 0 and schedules a pass that finds the text already equal.
                    viewModelMNickname1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit 0: viewModel.mNickname, bit 1: navigator, bit 2: viewModel, bit 3: one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
