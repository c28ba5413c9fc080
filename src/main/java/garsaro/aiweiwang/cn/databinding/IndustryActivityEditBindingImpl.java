/*
 * Wires the industry_activity_edit views into the base binding and keeps the one data-bound link
 * of that layout: the stored click listener is set on ivLeft. setListener stores the value, raises
 * dirty flag 0x1, announces property 12 and requests a rebind, while invalidateAll raises 0x2.
 * When executeBindings runs, it takes and clears the flags under the lock. If either flag was
 * raised, it pushes the current listener onto ivLeft.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class IndustryActivityEditBindingImpl extends IndustryActivityEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twenty views are found by id into slots 2 to 21. ivLeft is not in this map; it fills
        // slot 1 through its tag, which the constructor clears afterwards. Slot 0 is the root,
        // giving the 22 slots passed to mapBindings.
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.placeholderView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.guideline67, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.guideline119, 8);
        sViewsWithIds.put(R.id.guideline118, 9);
        sViewsWithIds.put(R.id.BottomMenuContainer, 10);
        sViewsWithIds.put(R.id.industryExpressionLayout, 11);
        sViewsWithIds.put(R.id.industryLineMenuLayout, 12);
        sViewsWithIds.put(R.id.industryShapeMenuLayout, 13);
        sViewsWithIds.put(R.id.industryDefinitionMenuLayout, 14);
        sViewsWithIds.put(R.id.industryDateMenuLayout, 15);
        sViewsWithIds.put(R.id.industryTextMenuLayout, 16);
        sViewsWithIds.put(R.id.industryQrCodeMenuLayout, 17);
        sViewsWithIds.put(R.id.industryBarCodeMenuLayout, 18);
        sViewsWithIds.put(R.id.industryFormMenuLayout, 19);
        sViewsWithIds.put(R.id.industryFormDecorateMenuLayout, 20);
        sViewsWithIds.put(R.id.imageView16, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IndustryActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryBarCodeMenuLayout) bindings[18]
            , (garsaro.aiweiwang.cn.ui.view.IndustryDateMenuLayout) bindings[15]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryDefinitionMenuLayout) bindings[14]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryExpressionMenuLayout) bindings[11]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryFormDecorateMenuLayout) bindings[20]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryFormMenuLayout) bindings[19]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryLineMenuLayout) bindings[12]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryQrCodeMenuLayout) bindings[17]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryShapeMenuLayout) bindings[13]
            , (garsaro.aiweiwang.cn.ui.view.base.IndustryTextMenuLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // ivLeft and the root were located through their tags. Clearing them leaves app code
        // seeing null, and setRootTag then ties this binding to the root view.
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass, with flag 0x2, sets whatever listener is stored at that
        // moment on ivLeft, or null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 12 is the listener, the same id setListener announces. Any other id returns
        // false without storing anything.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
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
            // The flag is raised under the same lock executeBindings uses to take the flags. A
            // listener set during a pass is therefore not lost: its flag survives to the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

        // Mask 0x3 covers both flags. After construction the flags are 0x2 and after setListener
        // they are 0x1; either way the AND is non-zero, so ivLeft gets the listener. With flags at
        // 0, nothing is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLeft.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
