/*
 * Binds the my-account layout to a MyCountViewModel and a shared click listener, and pushes the
 * avatar and nickname LiveData values into an image view and a text view. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes the
 * collected bits under the lock and refreshes only the views those bits touch. The two LiveData
 * fields are watched through local field slots 0 and 1, which is why the superclass is told there
 * are two observable fields. The constructor must finish its view lookup before invalidateAll
 * schedules the first full pass.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt;
import garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;
import garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout;
import garsaro.aiweiwang.cn.util.BindSelectorAdapters;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 7 to 23 of the bindings array. Slots 0 to 6 hold the root and the views that carry
        // bound attributes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.iv_top_grass_flower, 8);
        sViewsWithIds.put(R.id.clBindPhone, 9);
        sViewsWithIds.put(R.id.ivPhone, 10);
        sViewsWithIds.put(R.id.strBindPhone, 11);
        sViewsWithIds.put(R.id.clBindEmail, 12);
        sViewsWithIds.put(R.id.ivEmail, 13);
        sViewsWithIds.put(R.id.strBindEmail, 14);
        sViewsWithIds.put(R.id.tvBindEmail, 15);
        sViewsWithIds.put(R.id.tvLoginOut, 16);
        sViewsWithIds.put(R.id.tv_l, 17);
        sViewsWithIds.put(R.id.guideline33, 18);
        sViewsWithIds.put(R.id.guideline29, 19);
        sViewsWithIds.put(R.id.guideline30, 20);
        sViewsWithIds.put(R.id.guideline31, 21);
        sViewsWithIds.put(R.id.guideline32, 22);
        sViewsWithIds.put(R.id.guideline35, 23);
    }
    // dirty flag bits: 0x1 avatar, 0x2 nickname, 0x4 listener, 0x8 view model, 0x10 initial bind
    private long mDirtyFlags = -1L;

    public ActivityMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers every slot index used, 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields, matching the avatar and nickname LiveData
        // slots used by updateLiveDataRegistration. Each cast takes the view from its slot, so the
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Views with bindings carry a generated marker tag so mapBindings can find them. Clearing
        // it after lookup removes that marker from the view.
        this.ivAvatar.setTag(null);
        this.ivIconEdit.setTag(null);
        this.ivSignOut.setTag(null);
        this.rvBind.setTag(null);
        this.shadowContainer.setTag(null);
        this.slLoginOut.setTag(null);
        this.tvUseName.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial-bind bit and schedules the first executeBindings, so every binding runs
        // once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because the 0x10 bit is part of every
                // mask in executeBindings, so it alone makes all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 12 and 16 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows this layout has no such variable. An object of the
        // wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModle((garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        // Only bit 0x4 is set, so the next pass reattaches the click listeners without re-reading
        // the view model's LiveData.
        super.requestRebind();
    }
    @Override
    public void setViewModle(@Nullable garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel ViewModle) {
        // A new view model, or null, marks bit 0x8. That bit later makes executeBindings re-read
        // both LiveData fields and move its observers to the new instances.
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers follow the updateLiveDataRegistration calls: slot 0 is the avatar
            // LiveData and slot 1 is the nickname LiveData.
            case 0 :
                return onChangeViewModleMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMAvatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty, since the LiveData listener reports value changes
        // with that id. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModleMNickname, int fieldId) {
        // Same rule as the avatar handler, but this one sets the nickname bit 0x2.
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
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // marks a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless their branch runs. Each is used only under the same mask
        // that fills it, so a null here never overwrites a view that was not marked dirty.
        java.lang.String viewModleMAvatarGetValue = null;
        java.lang.String viewModleMNicknameGetValue = null;
        android.view.View.OnClickListener listener = mListener;
        garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel viewModle = mViewModle;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModleMNickname = null;

        // 0x1b is the union of the avatar mask 0x19 and the nickname mask 0x1a, so listener-only
        // passes skip all view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 covers the initial bind, a view-model swap and an avatar change. Example:
                // after setViewModle the flags are 0x8, and 0x8 & 0x19 is nonzero, so the avatar
                // LiveData is fetched again from the new model.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModle != null) {
                            // read viewModle.mAvatar
                            viewModleMAvatar = viewModle.getMAvatar();
                        }
                        // Called even when the LiveData is null, so a null view model removes the
                        // observer from the old LiveData.
                        updateLiveDataRegistration(0, viewModleMAvatar);


                        // With a null view model or LiveData, or no value yet, the avatar URL
                        // stays null and is still applied below.
                        if (viewModleMAvatar != null) {
                            // read viewModle.mAvatar.getValue()
                            viewModleMAvatarGetValue = viewModleMAvatar.getValue();
                        }
                }
                // Mirrors the avatar branch with mask 0x1a. Example: a nickname change alone gives
                // flags 0x2, and 0x2 & 0x19 is zero, so the avatar is neither re-read nor
                // reloaded.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModle != null) {
                            // read viewModle.mNickname
                            viewModleMNickname = viewModle.getMNickname();
                        }
                        updateLiveDataRegistration(1, viewModleMNickname);


                        if (viewModleMNickname != null) {
                            // read viewModle.mNickname.getValue()
                            viewModleMNicknameGetValue = viewModleMNickname.getValue();
                        }
                }
        }
        // 0x14 is the initial bind plus a listener change. The same listener goes to all four
        // clickable views, so the handler must tell them apart by view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivAvatar.setOnClickListener(listener);
            this.ivIconEdit.setOnClickListener(listener);
            this.ivSignOut.setOnClickListener(listener);
            this.slLoginOut.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under the same mask that filled viewModleMAvatarGetValue. The avatar_default
            // drawable is resolved through AppCompatResources from the view's context and passed
            // along with the URL.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivAvatar, viewModleMAvatarGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default), null, null, null, null, null, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the initial-bind bit triggers this, because every argument is a fixed literal
            // or resource colour, so the decoration is applied once per invalidateAll.
            garsaro.aiweiwang.cn.util.BindSelectorAdapters.setBackgroundDecoration(this.rvBind, 13.0f, getColorFromResource(rvBind, R.color.colorFFFFFF), 1, getColorFromResource(rvBind, R.color.colorCCCCCC));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null nickname is passed straight to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseName, viewModleMNicknameGetValue);
        }
    }
}
