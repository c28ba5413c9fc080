/*
 * Implements the user-info binding. It finds all 54 indexed views in one pass over the inflated
 * tree, then keeps the screen in step with its listener and view model through a bitmask of dirty
 * flags. Setters and LiveData callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask and updates just the views whose inputs changed. Bit 0x1 marks the
 * avatar LiveData, 0x2 the nickname LiveData, 0x4 the listener, 0x8 the view model and 0x10 a full
 * refresh.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryFragmentUserInfoBindingImpl extends IndustryFragmentUserInfoBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 53 of the bindings array. Slots 0 to 8 are not listed here. They
     * hold the root and the views that receive the listener or bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_userInfo, 9);
        sViewsWithIds.put(R.id.circleBackgroundView, 10);
        sViewsWithIds.put(R.id.mergeCWH, 11);
        sViewsWithIds.put(R.id.placeholder, 12);
        sViewsWithIds.put(R.id.cv_connect, 13);
        sViewsWithIds.put(R.id.iv_Printer, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tv_Catena, 16);
        sViewsWithIds.put(R.id.tv_Type, 17);
        sViewsWithIds.put(R.id.iv_bluetooth, 18);
        sViewsWithIds.put(R.id.tv_connect_status, 19);
        sViewsWithIds.put(R.id.connectBluetooth, 20);
        sViewsWithIds.put(R.id.use_setting, 21);
        sViewsWithIds.put(R.id.ll_setting, 22);
        sViewsWithIds.put(R.id.iv_setting, 23);
        sViewsWithIds.put(R.id.tv_set_up, 24);
        sViewsWithIds.put(R.id.imageView9, 25);
        sViewsWithIds.put(R.id.guideline17, 26);
        sViewsWithIds.put(R.id.guideline18, 27);
        sViewsWithIds.put(R.id.ivTutorials, 28);
        sViewsWithIds.put(R.id.tvTutorials, 29);
        sViewsWithIds.put(R.id.imageView12, 30);
        sViewsWithIds.put(R.id.guideline23, 31);
        sViewsWithIds.put(R.id.guideline24, 32);
        sViewsWithIds.put(R.id.iv_appraise, 33);
        sViewsWithIds.put(R.id.tv_appraise, 34);
        sViewsWithIds.put(R.id.imageView10, 35);
        sViewsWithIds.put(R.id.guideline19, 36);
        sViewsWithIds.put(R.id.guideline20, 37);
        sViewsWithIds.put(R.id.iv_about_us, 38);
        sViewsWithIds.put(R.id.tv_about_us, 39);
        sViewsWithIds.put(R.id.imageView11, 40);
        sViewsWithIds.put(R.id.guideline21, 41);
        sViewsWithIds.put(R.id.guideline22, 42);
        sViewsWithIds.put(R.id.guideline78, 43);
        sViewsWithIds.put(R.id.guideline79, 44);
        sViewsWithIds.put(R.id.guideline11, 45);
        sViewsWithIds.put(R.id.guideline12, 46);
        sViewsWithIds.put(R.id.guideline13, 47);
        sViewsWithIds.put(R.id.guideline14, 48);
        sViewsWithIds.put(R.id.guideline15, 49);
        sViewsWithIds.put(R.id.guideline16, 50);
        sViewsWithIds.put(R.id.iv_remind, 51);
        sViewsWithIds.put(R.id.tv_remind_count, 52);
        sViewsWithIds.put(R.id.placeholder1, 53);
    }
    /**
     * Slot 0 of the bindings array, the root view. The abstract class has no field for it, so it
     * is kept here.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootLayout;
    /**
     * Guarded by synchronized(this) at every access. It starts with all bits set, and the
     * constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public IndustryFragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the size of the bindings array: slots 0 to 8 plus 9 to 53 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private IndustryFragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observer slots, matching the two updateLiveDataRegistration calls in
        // executeBindings. Each index must match where mapBindings placed that view, or the cast
        // fails or the field gets the wrong view.
        super(bindingComponent, root, 2
            , (garsaro.aiweiwang.cn.ui.view.CircleBackgroundView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (garsaro.aiweiwang.cn.ui.view.MergeCWHView) bindings[11]
            , (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[12]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (garsaro.aiweiwang.cn.ui.view.RoundTextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Clears the tags on the views in slots 0 to 8, the ones not found through sViewsWithIds,
        // once mapBindings has run.
        this.clAboutUs.setTag(null);
        this.clConnect.setTag(null);
        this.clEvaluate.setTag(null);
        this.clSetting.setTag(null);
        this.clTutorials.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivScan.setTag(null);
        this.rootLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUseName.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would show no listener, avatar or
        // nickname until a setter or LiveData change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x14),
                // so a full refresh updates all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including a bit set by a LiveData
            // callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 16 are the only variable ids accepted here, and they are the same ids the two
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
        // value of the wrong type for an accepted id fails at the cast with ClassCastException.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModle((garsaro.aiweiwang.cn.ui.user.UserInfoViewModel) variable);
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
            // Bit 0x4 lies only inside the 0x14 mask, so the next pass reassigns the listener on
            // the eight views without re-reading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModle(@Nullable garsaro.aiweiwang.cn.ui.user.UserInfoViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            // Bit 0x8 lies inside both 0x19 and 0x1a, so the next pass re-reads both LiveData
            // fields from the new model and re-registers their observers, but leaves the listeners
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot back to its field: slot 0 is the avatar LiveData and slot 1 the
        // nickname LiveData, as registered in executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMAvatar, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, which matches 0x19 but not 0x1a, so only the
        // avatar is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMNickname, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x2, which matches 0x1a but not 0x19, so only the
        // nickname text is refreshed.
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
        // Copying the mask and zeroing it under the lock matters. A setter or LiveData change that
        // arrives while views are being updated then sets fresh bits for a later pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model, its LiveData or the LiveData value is null, and
        // they are applied as null below.
        java.lang.String viewModleMAvatarGetValue = null;
        java.lang.String viewModleMNicknameGetValue = null;
        // Local copies, so the whole pass works from one listener and one model.
        android.view.View.OnClickListener listener = mListener;
        garsaro.aiweiwang.cn.ui.user.UserInfoViewModel viewModle = mViewModle;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together: every case that needs a LiveData read. Example:
        // after only a nickname change (0x2), this block is entered, the 0x19 block is skipped and
        // the 0x1a block runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMAvatar = null;
                    if (viewModle != null) {
                        // read viewModle.mAvatar
                        viewModleMAvatar = viewModle.getMAvatar();
                    }
                    // Moves the slot 0 observer to the current avatar LiveData, or drops it when
                    // that is null. A replaced or cleared view model then no longer drives this
                    // view.
                    updateLiveDataRegistration(0, viewModleMAvatar);
                    if (viewModleMAvatar != null) {
                        // read viewModle.mAvatar.value
                        viewModleMAvatarGetValue = viewModleMAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMNickname = null;
                    if (viewModle != null) {
                        // read viewModle.mNickname
                        viewModleMNickname = viewModle.getMNickname();
                    }
                    // Same as for slot 0, but for the nickname LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModleMNickname);
                    if (viewModleMNickname != null) {
                        // read viewModle.mNickname.value
                        viewModleMNicknameGetValue = viewModleMNickname.getValue();
                    }
            }
        }
        // 0x14 is the listener bit 0x4 or the full-refresh bit 0x10. With a null listener, all
        // eight views end up without one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clAboutUs.setOnClickListener(listener);
            this.clConnect.setOnClickListener(listener);
            this.clEvaluate.setOnClickListener(listener);
            this.clSetting.setOnClickListener(listener);
            this.clTutorials.setOnClickListener(listener);
            this.ivAvatar.setOnClickListener(listener);
            this.ivScan.setOnClickListener(listener);
            this.tvUseName.setOnClickListener(listener);
        }
        // Runs when the avatar, the view model or a full refresh is dirty. The possibly null URL
        // goes to GlideExtensionKt.setImageUrl with avatar_default passed in two drawable
        // arguments and the remaining options null or false.
        if ((dirtyFlags & 0x19L) != 0) {

            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivAvatar, viewModleMAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for bits 0x2, 0x8 or 0x10. The library adapter leaves the TextView alone when
            // the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseName, viewModleMNicknameGetValue);
        }
    }
}
