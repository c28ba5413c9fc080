/*
 * Concrete binding for activity_share_info. mapBindings finds the root, the title and content
 * texts and the four extra pictures by their binding tags, and the main picture and the create
 * button by their ids. executeBindings observes the view model's hNTemplateListEntity LiveData
 * (local field 0) and shows the entity's title and content and loads img1 to img4 into the four
 * extra pictures; it runs again whenever the view model or the LiveData value changes.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Shows one template entity from the view model. Views without binding expressions, iv and
 * createBtn, are only exposed for the activity to use.
 */
public class ActivityShareInfoBindingImpl extends ActivityShareInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without a binding tag are found by id: iv goes to slot 7 and createBtn to
        // slot 8. Slots 1 to 6 are filled from their tags.
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.createBtn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityShareInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two texts, the four extra pictures, iv and createBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the parent its views from their slots: createBtn from 8, img1View to img4View from 3
     * to 6, and iv from 7.
     */
    private ActivityShareInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the hNTemplateListEntity LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Slots 1 and 2 are the title and content texts that executeBindings writes. They stay
        // private because only the binding sets them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each view found by a binding tag has its tag cleared once it is resolved. iv and
        // createBtn were found by id, and their tags are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.img1View.setTag(null);
        this.img2View.setTag(null);
        this.img3View.setTag(null);
        this.img4View.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass. That pass is where the LiveData
        // observer gets registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x4 set, executeBindings re-reads the view model, the LiveData and
                // every entity value.
                mDirtyFlags = 0x4L;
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
        // 16 is the viewModle id, as in notifyPropertyChanged(16) below. Other ids return false.
        if (16 == variableId) {
            setViewModle((garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass fetches its LiveData and registers it
            // in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the registered hNTemplateListEntity LiveData, is the only one. Any other
        // id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleHNTemplateListEntity((androidx.lifecycle.MutableLiveData<garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleHNTemplateListEntity(androidx.lifecycle.MutableLiveData<garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity> ViewModleHNTemplateListEntity, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1, and returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == com.chad.library.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from a single view model even if
        // setViewModle runs meanwhile.
        garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoViewModel viewModle = mViewModle;
        androidx.lifecycle.MutableLiveData<garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity> viewModleHNTemplateListEntity = null;
        // Every value starts null. A missing view model, LiveData or entity therefore clears both
        // texts and passes null addresses to setImageUrl.
        garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity entity = null;
        java.lang.String title = null;
        java.lang.String content = null;
        java.lang.String img1 = null;
        java.lang.String img2 = null;
        java.lang.String img3 = null;
        java.lang.String img4 = null;

        // 0x7 is a LiveData change (0x1), a new view model (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the LiveData stays null, and that null is still passed to
                // the registration below.
                if (viewModle != null) {
                    viewModleHNTemplateListEntity = viewModle.getHNTemplateListEntity();
                }
                // A null LiveData unregisters the one from an earlier view model.
                updateLiveDataRegistration(0, viewModleHNTemplateListEntity);

                if (viewModleHNTemplateListEntity != null) {
                    // getValue is null until the LiveData is first set. Each later value set on it
                    // goes through onFieldChange and starts another pass.
                    entity = viewModleHNTemplateListEntity.getValue();
                }
                if (entity != null) {
                    title = entity.getTitle();
                    content = entity.getContent();
                    img1 = entity.getImg1();
                    img2 = entity.getImg2();
                    img3 = entity.getImg3();
                    img4 = entity.getImg4();
                }

            // Every dirty bit falls inside 0x7, so each pass that runs rewrites both texts and all
            // four pictures together. They all come from the same entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
            // Each picture is loaded from its address with every other setImageUrl option null and
            // the last flag false. What a null address shows depends on setImageUrl.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.img1View, img1, null, null, null, null, null, null, false);
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.img2View, img2, null, null, null, null, null, null, false);
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.img3View, img3, null, null, null, null, null, null, false);
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.img4View, img4, null, null, null, null, null, null, false);
        }
    }
    // dirty flags: 0x1L viewModle.hNTemplateListEntity, 0x2L viewModle, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
