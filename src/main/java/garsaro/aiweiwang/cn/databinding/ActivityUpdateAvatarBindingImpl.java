/*
 * Shows the view model's avatar URL in ivAvatar and forwards clicks on four views to the
 * navigator. A long of dirty bits tracks what changed: 0x1 the avatar LiveData value, 0x2 the view
 * model, 0x4 the navigator and 0x8 a full invalidation. executeBindings clears these bits under
 * the instance lock and reruns only the affected parts. The avatar LiveData is watched as local
 * field 0, so a new value arrives through onFieldChange, sets 0x1 and triggers a rebind. Click
 * listeners are fixed callback objects attached once, and they read mNavigator only when a click
 * happens.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator;
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarViewModel;

public class ActivityUpdateAvatarBindingImpl extends ActivityUpdateAvatarBinding implements garsaro.aiweiwang.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the guidelines are listed, in slots 6 to 10. Slots 0 to 5 hold the views found through
     * the layout's binding tags, the same tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline37, 6);
        sViewsWithIds.put(R.id.guideline38, 7);
        sViewsWithIds.put(R.id.guideline39, 8);
        sViewsWithIds.put(R.id.guideline40, 9);
        sViewsWithIds.put(R.id.guideline41, 10);
    }

    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback4 is
     * 1, mCallback5 is 2, mCallback6 is 3 and mCallback7 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityUpdateAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, the highest being guideline41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which holds the view model's avatar LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[2]
                , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[3]
                , (com.lihang.ShadowLayout) bindings[5]
                , (com.lihang.ShadowLayout) bindings[4]
        );
        this.clContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPictureSelector.setTag(null);
        this.ivSave.setTag(null);
        this.slSave.setTag(null);
        this.slSelectImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 4);
        // The callbacks are created after the super constructor and before invalidateAll, so the
        // first binding pass has them ready to attach.
        mCallback5 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 2);
        mCallback6 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 3);
        mCallback4 = new garsaro.aiweiwang.cn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8. Because the avatar mask 0xb includes this bit, one full invalidation
            // both loads the image and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15: viewModel, 13: navigator
        if (15 == variableId) {
            setViewModel((UpdateAvatarViewModel) variable);
        }
        else if (13 == variableId) {
            setNavigator((UpdateAvatarNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view model dirty so the next pass rereads mAvatar and moves the LiveData
            // registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setNavigator(@Nullable UpdateAvatarNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings. The callbacks read mNavigator when
            // clicked, so swapping the navigator needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAvatar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Any change of the LiveData marks bit 0x1, and returning true tells the base class a
            // rebind is needed.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the bits in one lock lets a setter that runs during this pass
        // queue its bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAvatarGetValue = null;
        garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarViewModel viewModel = mViewModel;
        garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator navigator = mNavigator;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAvatar = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new avatar value, a new view model or a full invalidation.
        // Example: after only an avatar change the bits are 0x1, so this block runs and the image
        // reloads. The 0x8 test below then fails, so the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mAvatar
                    viewModelMAvatar = viewModel.getMAvatar();
                }
                // Registers the current LiveData as local field 0, replacing any earlier one. With
                // a null view model, null is passed and the old registration is dropped.
                updateLiveDataRegistration(0, viewModelMAvatar);


                // With no view model or no LiveData the value stays null, and setImageUrl still
                // receives the avatar_default drawable.
                if (viewModelMAvatar != null) {
                    // read viewModel.mAvatar.getValue()
                    viewModelMAvatarGetValue = viewModelMAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivAvatar, viewModelMAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default), null, null, null, null, null, false);
        }
        // Only a full invalidation attaches the listeners. Because the callbacks are final, one
        // attachment is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivPictureSelector.setOnClickListener(mCallback4);
            this.ivSave.setOnClickListener(mCallback5);
            this.slSave.setOnClickListener(mCallback7);
            this.slSelectImg.setOnClickListener(mCallback6);
        }
    }
    /**
     * Source id 1, from ivPictureSelector: calls selectImage if a navigator is set, otherwise the
     * click is ignored.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // navigator
        garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {




            navigator.selectImage();
        }
    }
    /**
     * Source id 3, from slSelectImg: applies the same null check, then calls selectImage.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // navigator
        garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {




            navigator.selectImage();
        }
    }
    /**
     * Source id 2, from ivSave: calls saveAvatar only when a navigator is set.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // navigator
        garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {




            navigator.saveAvatar();
        }
    }
    /**
     * Source id 4, from slSave: calls saveAvatar only when a navigator is set.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // navigator
        garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {




            navigator.saveAvatar();
        }
    }
    /**
     * Routes a click by the source id its callback was created with. An id outside 1 to 4 matches
     * no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                this._internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAvatar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): navigator
        flag 3 (0x8L): null
    flag mapping end*/
}
