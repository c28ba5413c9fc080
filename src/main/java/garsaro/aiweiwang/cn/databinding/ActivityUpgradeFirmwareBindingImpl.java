/*
 * Concrete binding for the firmware-upgrade layout, which has no variables and no observed fields.
 * Construction maps all sixteen views into an array, hands fifteen to the base class, keeps the
 * root privately and then schedules one bind pass. That pass only clears the dirty flags, because
 * no view depends on any expression; the flags exist so hasPendingBindings reports false once the
 * first pass has run.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpgradeFirmwareBindingImpl extends ActivityUpgradeFirmwareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id through this table into slots 1 to 15; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.imageView5, 1);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.ivNoFindPrinter, 2);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.imageView6, 3);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.imageView7, 4);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.tvUpgradeIng, 5);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.tvDoNotLogOut, 6);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.tvNear, 7);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline83, 8);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline84, 9);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline85, 10);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline72, 11);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline73, 12);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline74, 13);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline80, 14);
        sViewsWithIds.put(garsaro.aiweiwang.cn.R.id.guideline81, 15);
    }
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;

    public ActivityUpgradeFirmwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUpgradeFirmwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, since no view has a binding to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
