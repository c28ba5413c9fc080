/*
 * Implements the font screen binding. The constructor fills a thirteen-slot array from the view
 * hierarchy, passes the children to the superclass, and keeps the ShadowConstraintLayout root
 * privately. Its only binding work is drawing a shadow on the container in executeBindings
 * whenever the first dirty bit is set. Both invalidateAll and the initial flag value guarantee
 * that bit. There are no variables or observable fields, so setVariable and onFieldChange change
 * nothing.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ActivityFontBindingImpl extends ActivityFontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent here because the container carries a binding expression and is found
        // through its layout tag instead of its ID. Slot 0 is the root, which gives indices 0 to
        // 12 and the size of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_Setting, 2);
        sViewsWithIds.put(R.id.cl_Language, 3);
        sViewsWithIds.put(R.id.tv_Language, 4);
        sViewsWithIds.put(R.id.is_Selected, 5);
        sViewsWithIds.put(R.id.guideline53, 6);
        sViewsWithIds.put(R.id.guideline54, 7);
        sViewsWithIds.put(R.id.guideline50, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.guideline51, 10);
        sViewsWithIds.put(R.id.guideline52, 11);
        sViewsWithIds.put(R.id.guideline55, 12);
    }
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;

    public ActivityFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on bound views are cleared once they are mapped, so the container and root no
        // longer carry layout tags.
        this.container.setTag(null);
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock and then acted on outside it. An
            // invalidation that arrives during the shadow call therefore sets new bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only one tested. For example, invalidateAll stores 1, 1 & 1 is nonzero,
        // and the container gets its shadow with the colorE8E8E8 resource resolved for the
        // container view.
        if ((dirtyFlags & 0x1L) != 0) {
                garsaro.aiweiwang.cn.util.BindShadow.bindShadow(this.container, androidx.databinding.ViewDataBinding.getColorFromResource(container, R.color.colorE8E8E8), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
