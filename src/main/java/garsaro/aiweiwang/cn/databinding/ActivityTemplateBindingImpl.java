/*
 * Implements the template-screen binding by locating the layout's views into an array of 23 slots
 * and handing them to the base constructor. After that, a long of dirty bits records what must be
 * reapplied: setListener sets bit 0x1 and invalidateAll sets bit 0x2. Each request leads to
 * executeBindings, which snapshots and clears the bits under the instance lock and then updates
 * only the views those bits cover. The click listener goes to tvCreate, while the shadows on
 * clTemplate and labelName are applied only on a full invalidation.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array. Slots 0 to 3 are absent because those
     * views are found through the layout's binding tags, the same tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.iv_flower, 5);
        sViewsWithIds.put(R.id.tv_label_name, 6);
        sViewsWithIds.put(R.id.cl_hasPhoto, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.iv_ico_applicationEffect, 9);
        sViewsWithIds.put(R.id.tv_applicationEffect, 10);
        sViewsWithIds.put(R.id.iv_ico_template, 11);
        sViewsWithIds.put(R.id.tv_label_template, 12);
        sViewsWithIds.put(R.id.iv_template, 13);
        sViewsWithIds.put(R.id.template1, 14);
        sViewsWithIds.put(R.id.template2, 15);
        sViewsWithIds.put(R.id.template3, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.guideline23, 20);
        sViewsWithIds.put(R.id.guideline24, 21);
        sViewsWithIds.put(R.id.guideline25, 22);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot in sViewsWithIds (22, guideline25), so every mapped
        // view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which is why onFieldChange
        // always returns false. The array indices must match sViewsWithIds and the tag-located
        // slots 0 to 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (garsaro.aiweiwang.cn.ui.view.SimpleView) bindings[14]
                , (garsaro.aiweiwang.cn.ui.view.SimpleView) bindings[15]
                , (garsaro.aiweiwang.cn.ui.view.SimpleView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags used to find these views, leaving each tag free for other use.
        this.clTemplate.setTag(null);
        this.labelName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreate.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass so the shadows and the listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, and only the 0x2 bit is needed. executeBindings tests
            // the listener with mask 0x3, which includes this bit.
            mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than 12, so callers can tell the layout has no
        // such variable.
        boolean variableSet = true;
        // 12: listener
        if (12 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The bit is set before the rebind is requested so that the pass which follows sees
            // it.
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
        // Reading and zeroing the bits inside one lock means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Example: after only setListener the bits are 0x1. 0x1 & 0x3 is nonzero, so tvCreate gets
        // the listener, while 0x1 & 0x2 is zero, so the shadows below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCreate.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the 0x2 bit, set by invalidateAll, reapplies these shadows, since they depend
            // on no variable.
            garsaro.aiweiwang.cn.util.BindShadow.bindShadow(this.clTemplate, getColorFromResource(clTemplate, R.color.colorE8E8E8), null);
            garsaro.aiweiwang.cn.util.BindShadow.bindShadow(this.labelName, getColorFromResource(labelName, R.color.colorE8E8E8), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
