/*
 * Binds industry_activity_label_set. The root and the four clickable fields are found by tag,
 * the other views by id. setListener stores the listener and rebinds it onto the width,
 * height, gap and paper type fields.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryActivityLabelSetBindingImpl extends IndustryActivityLabelSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression; the root and the bound views are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 hold views found by id, and 1 to 4 are left for the tagged clickable
        // fields. Each slot must match its cast in the private constructor.
        sViewsWithIds.put(R.id.etLabelName, 5);
        sViewsWithIds.put(R.id.angleRadioGroup, 6);
        sViewsWithIds.put(R.id.switchMirror, 7);
        sViewsWithIds.put(R.id.groupPaperGap, 8);
        sViewsWithIds.put(R.id.strPaperGap, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryActivityLabelSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IndustryActivityLabelSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: height (slot 2) is passed
        // before width (slot 1), and paper type (4) before gap (3).
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.CustomRadioGroup) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping is done, so the binding tags on the root and the four fields are cleared.
        this.mboundView0.setTag(null);
        this.tvLabelWidth.setTag(null);
        this.tvLabelHeight.setTag(null);
        this.tvPaperGap.setTag(null);
        this.tvPageType.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Forces a first pass so the four fields get mListener, which is null until setListener
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both are inside the 0x3 mask, so the pass
                // still sets the listener.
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
        // Only id 12, the one setListener announces, is accepted; other ids return false.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        // Stored at once, so getListener returns it before the fields have it.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Example: 0x1 & 0x3 is 1, so the next pass sets this listener on all four fields.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a concurrent setListener is kept for a later
        // pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the current
        // listener, even null, is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLabelHeight.setOnClickListener(listener);
            this.tvLabelWidth.setOnClickListener(listener);
            this.tvPageType.setOnClickListener(listener);
            this.tvPaperGap.setOnClickListener(listener);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
