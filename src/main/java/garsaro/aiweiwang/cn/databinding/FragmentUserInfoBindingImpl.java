/*
 * Wires the user-info layout to its data. The constructor maps view ids to slots in an array,
 * casts each slot into the base fields, then schedules a full first bind. Changes are tracked in
 * the bitmask mDirtyFlags. Setters and LiveData callbacks only set bits and request a rebind;
 * executeBindings then clears the mask and updates just the views whose bits were set. Those views
 * are the click listener on eight views, the avatar image on ivAvatar and the nickname on
 * tvUseName. executeBindings also re-registers the two LiveData observers, which is how later
 * LiveData changes reach onFieldChange. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, using slots 9 to 54. Slots 0 to 8 are
     * absent from this map; they are the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_userInfo, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.circleBackgroundView, 11);
        sViewsWithIds.put(R.id.mergeCWH, 12);
        sViewsWithIds.put(R.id.placeholder, 13);
        sViewsWithIds.put(R.id.cv_connect, 14);
        sViewsWithIds.put(R.id.cl_connect, 15);
        sViewsWithIds.put(R.id.iv_Printer, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.tv_Catena, 18);
        sViewsWithIds.put(R.id.tv_Type, 19);
        sViewsWithIds.put(R.id.iv_bluetooth, 20);
        sViewsWithIds.put(R.id.tv_connect_status, 21);
        sViewsWithIds.put(R.id.use_setting, 22);
        sViewsWithIds.put(R.id.ll_setting, 23);
        sViewsWithIds.put(R.id.iv_setting, 24);
        sViewsWithIds.put(R.id.tv_set_up, 25);
        sViewsWithIds.put(R.id.imageView9, 26);
        sViewsWithIds.put(R.id.guideline17, 27);
        sViewsWithIds.put(R.id.guideline18, 28);
        sViewsWithIds.put(R.id.iv_helper, 29);
        sViewsWithIds.put(R.id.tv_helper, 30);
        sViewsWithIds.put(R.id.imageView22, 31);
        sViewsWithIds.put(R.id.guideline27, 32);
        sViewsWithIds.put(R.id.guideline28, 33);
        sViewsWithIds.put(R.id.iv_appraise, 34);
        sViewsWithIds.put(R.id.tv_appraise, 35);
        sViewsWithIds.put(R.id.imageView10, 36);
        sViewsWithIds.put(R.id.guideline19, 37);
        sViewsWithIds.put(R.id.guideline20, 38);
        sViewsWithIds.put(R.id.iv_about_us, 39);
        sViewsWithIds.put(R.id.tv_about_us, 40);
        sViewsWithIds.put(R.id.imageView11, 41);
        sViewsWithIds.put(R.id.guideline21, 42);
        sViewsWithIds.put(R.id.guideline22, 43);
        sViewsWithIds.put(R.id.guideline78, 44);
        sViewsWithIds.put(R.id.guideline79, 45);
        sViewsWithIds.put(R.id.guideline11, 46);
        sViewsWithIds.put(R.id.guideline12, 47);
        sViewsWithIds.put(R.id.guideline13, 48);
        sViewsWithIds.put(R.id.guideline14, 49);
        sViewsWithIds.put(R.id.guideline15, 50);
        sViewsWithIds.put(R.id.guideline16, 51);
        sViewsWithIds.put(R.id.iv_remind, 52);
        sViewsWithIds.put(R.id.tv_remind_count, 53);
        sViewsWithIds.put(R.id.placeholder1, 54);
    }
    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;

    /**
     * 55 is the size of the bindings array, covering slots 0 through 54. It must grow whenever a
     * slot is added to sViewsWithIds.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * 2 local fields covers observer slots 0 (avatar) and 1 (nickname), which match the ids used
     * in updateLiveDataRegistration and onFieldChange. Each cast must follow the base
     * constructor's parameter order: for example guideline11 is read from slot 46 and tvUseName
     * from slot 8.
     */
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (garsaro.aiweiwang.cn.ui.view.CircleBackgroundView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (garsaro.aiweiwang.cn.ui.view.MergeCWHView) bindings[12]
            , (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[13]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (garsaro.aiweiwang.cn.ui.view.RoundTextView) bindings[53]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[22]
            );
        // Clears the tags by which mapBindings found the bound views. Slots 0 to 8 are exactly the
        // views cleared here.
        this.clAboutUs.setTag(null);
        this.clEvaluate.setTag(null);
        this.clHelper.setTag(null);
        this.clSetting.setTag(null);
        this.connectBluetooth.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUseName.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show whatever the layout itself sets.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. This still covers any pending bits, because every mask
     * in executeBindings (0x1b, 0x19, 0x1a, 0x14) includes 0x10. For example, 0x10 & 0x14 = 0x10,
     * which is non-zero, so the listener block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. mDirtyFlags starts as all ones and the constructor then
     * sets it to 0x10, so this is true until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 12 and 16 are the same ids that setListener and setViewModle pass to notifyPropertyChanged.
     * Any other id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * The field is written outside the lock, and only the flag update is synchronized. Bit 0x4
     * selects just the click-listener block in executeBindings.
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
     * Bit 0x8 is part of both 0x19 and 0x1a, so a new model re-reads both LiveData and moves both
     * observer registrations onto the new model's objects.
     */
    public void setViewModle(@Nullable garsaro.aiweiwang.cn.ui.user.UserInfoViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for avatar and 1 for
     * nickname. A true result means a rebind is needed, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the avatar dirty (bit 0x1). Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModleMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the avatar handler, but sets bit 0x2 so that only the nickname block re-runs.
     */
    private boolean onChangeViewModleMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock. A change that arrives while
     * binding is in progress therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModleMNicknameGetValue = null;
        java.lang.String viewModleMAvatarGetValue = null;
        android.view.View.OnClickListener listener = mListener;
        garsaro.aiweiwang.cn.ui.user.UserInfoViewModel viewModle = mViewModle;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMAvatar = null;

        // 0x1b is the avatar, nickname, view-model and full-refresh bits. A change to the listener
        // alone (0x4) skips every view-model read.
        long viewModleDirtyFlags = (dirtyFlags & 0x1bL);
        if (viewModleDirtyFlags != 0) {


            // 0x19 means the avatar LiveData changed, the model was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModle != null) {
                        // read viewModle.mAvatar
                        viewModleMAvatar = viewModle.getMAvatar();
                    }
                    // Runs even when viewModle is null. In that case it passes null, which drops
                    // the observer on the previous model's avatar LiveData.
                    updateLiveDataRegistration(0, viewModleMAvatar);


                    // A missing model or missing LiveData leaves the value null, and that null is
                    // still passed to the image call.
                    if (viewModleMAvatar != null) {
                        // read viewModle.mAvatar.getValue()
                        viewModleMAvatarGetValue = viewModleMAvatar.getValue();
                    }
            }
            // 0x1a means the nickname LiveData changed, the model was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModle != null) {
                        // read viewModle.mNickname
                        viewModleMNickname = viewModle.getMNickname();
                    }
                    // Registers in slot 1 so that nickname updates arrive at onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModleMNickname);


                    if (viewModleMNickname != null) {
                        // read viewModle.mNickname.getValue()
                        viewModleMNicknameGetValue = viewModleMNickname.getValue();
                    }
            }
        }
        // 0x14 means a new listener or a full refresh. A null listener clears the handler on all
        // eight views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clAboutUs.setOnClickListener(listener);
            this.clEvaluate.setOnClickListener(listener);
            this.clHelper.setOnClickListener(listener);
            this.clSetting.setOnClickListener(listener);
            this.connectBluetooth.setOnClickListener(listener);
            this.ivAvatar.setOnClickListener(listener);
            this.ivScan.setOnClickListener(listener);
            this.tvUseName.setOnClickListener(listener);
        }
        // Uses the same mask as the read at 563, so viewModleMAvatarGetValue has always been
        // computed before it is used here.
        if ((dirtyFlags & 0x19L) != 0) {

            // The default avatar drawable is passed twice, and the other arguments are fixed as
            // null or false. Only the URL varies between calls.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivAvatar, viewModleMAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default), null, null, null, null, false);
        }
        // Uses the same mask as the read at 576, so the nickname value is current before it is
        // written into tvUseName.
        if ((dirtyFlags & 0x1aL) != 0) {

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
