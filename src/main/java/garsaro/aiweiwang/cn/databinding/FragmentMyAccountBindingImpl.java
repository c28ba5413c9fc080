/*
 * Keeps the "my account" fragment's layout in step with a MyCountViewModel and a click listener.
 * The view model's avatar and nickname LiveData values drive the avatar image and the user-name
 * text. The listener is attached to the avatar, edit icon and sign-out views, and two rounded
 * backgrounds are drawn once. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, clears them, and redoes only the work
 * whose bits are set.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views reached only by id, such as the email container, the logout shadow, its label and
        // six guidelines, are mapped to binding slots 7–15. Slots 0–6 hold the views this class
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailLayout, 7);
        sViewsWithIds.put(R.id.slLoginOut, 8);
        sViewsWithIds.put(R.id.tv_logout, 9);
        sViewsWithIds.put(R.id.guideline33, 10);
        sViewsWithIds.put(R.id.guideline29, 11);
        sViewsWithIds.put(R.id.guideline30, 12);
        sViewsWithIds.put(R.id.guideline31, 13);
        sViewsWithIds.put(R.id.guideline32, 14);
        sViewsWithIds.put(R.id.guideline35, 15);
    }

    public FragmentMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0–15, matching the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: avatar LiveData uses id 0 and nickname
        // LiveData uses id 1, in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[1]
                , (garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ScrollView) bindings[5]
                , (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0]
                , (com.lihang.ShadowLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        // Tags on the bound views are cleared once the bindings array has been filled from them.
        this.background.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivIconEdit.setTag(null);
        this.ivSignOut.setTag(null);
        this.rvBind.setTag(null);
        this.shadowContainer.setTag(null);
        this.tvUseName.setTag(null);
        setRootTag(root);
        // Queues the first pass so the static backgrounds, listeners and view-model values are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough to refresh everything, because every mask tested in
            // executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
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
        // Any other variable id is rejected with false, and no state changes.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModle((garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Flag 0x4 re-runs only the listener block (mask 0x14) on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModle(@Nullable garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized (this) {
            // Flag 0x8 matches masks 0x1b, 0x19 and 0x1a, so both LiveData fields are fetched
            // again from the new view model and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration; ids other than
        // 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMAvatar, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the avatar dirty; other ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMAvatar = null;
        garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel viewModle = this.mViewModle;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMNickname = null;
        java.lang.String viewModleMAvatarGetValue = null;
        java.lang.String viewModleMNicknameGetValue = null;

        // For example, after setViewModle the flags are 0x8: 0x8 & 0x1b is nonzero and the avatar
        // and nickname blocks run, while the 0x10 and 0x14 blocks are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModle != null) {
                        // read viewModle.mAvatar
                        viewModleMAvatar = viewModle.getMAvatar();
                    }
                    // Registering, or with null unregistering, under id 0 makes later avatar
                    // changes arrive through onFieldChange. A null view model therefore leaves the
                    // avatar value null.
                    updateLiveDataRegistration(0, viewModleMAvatar);


                    if (viewModleMAvatar != null) {
                        // read viewModle.mAvatar.value
                        viewModleMAvatarGetValue = viewModleMAvatar.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModle != null) {
                        // read viewModle.mNickname
                        viewModleMNickname = viewModle.getMNickname();
                    }
                    updateLiveDataRegistration(1, viewModleMNickname);


                    if (viewModleMNickname != null) {
                        // read viewModle.mNickname.value
                        viewModleMNicknameGetValue = viewModleMNickname.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These run only when 0x10 is set, which happens after construction or invalidateAll.
            // The colors come from resources, so the backgrounds are fixed.
            garsaro.aiweiwang.cn.util.BindSelectorAdapters.setBackgroundDecoration(this.background,13.0f, getColorFromResource(background, R.color.color888888),0, 0);
            garsaro.aiweiwang.cn.util.BindSelectorAdapters.setBackgroundDecoration(this.rvBind,13.0f, getColorFromResource(rvBind, R.color.colorFFFFFF),1, getColorFromResource(rvBind, R.color.colorCCCCCC));
        }
        // Runs for a listener change (0x4) or a full refresh (0x10); a null listener is attached
        // as-is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivAvatar.setOnClickListener(mListener);
            this.ivIconEdit.setOnClickListener(mListener);
            this.ivSignOut.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the possibly null avatar URL together with the avatar_default drawable.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivAvatar, viewModleMAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.avatar_default), null, null, null, null, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null nickname, from a missing view model or an unset LiveData, is passed straight
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseName, viewModleMNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModle.mAvatar
        flag 1 (0x2L): viewModle.mNickname
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModle
        flag 4 (0x10L): null
    flag mapping end*/
}
