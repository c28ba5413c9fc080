/*
 * Binds industry_activity_excel_list. The root and the two channel touch areas are found by
 * tag, the list and the channel views by id. setListener rebinds the touch areas' listener.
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
 * Both public construction paths end in the private constructor, which receives the view array
 * that mapBindings built from the root and casts each slot to its field.
 */
public class IndustryActivityExcelListBindingImpl extends IndustryActivityExcelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression; the root and the bound views are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. Slots 3 to 9 hold views found by id, and 1
        // and 2 are left for the tagged channel touch areas. Each slot must match the cast at that
        // index in the private constructor.
        sViewsWithIds.put(R.id.rvExcel, 3);
        sViewsWithIds.put(R.id.clAcquisitionChannel, 4);
        sViewsWithIds.put(R.id.strAcquisitionChannel, 5);
        sViewsWithIds.put(R.id.iv_qq, 6);
        sViewsWithIds.put(R.id.tvQQ, 7);
        sViewsWithIds.put(R.id.iv_weChat, 8);
        sViewsWithIds.put(R.id.tvWeChat, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryActivityExcelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9; a view added to the id map needs a slot below
        // this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IndustryActivityExcelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false; arguments follow the base constructor's parameter order, so the channel
        // container at slot 4 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags served only for mapping; the fields now hold direct references.
        this.mboundView0.setTag(null);
        this.dataFromQQ.setTag(null);
        this.dataFromWeChat.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Schedules a first pass even if setListener is never called, giving the touch areas the
        // still-null mListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2, which the 0x3 mask still
                // covers and the listener is still reapplied.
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
        // 12 is the id setListener announces through notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        // getListener sees the new value at once; the views only get it in the next pass.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Example: flags 0 become 0x1, and 0x1 & 0x3 is 1, so the next pass sets the listener on
        // both channel views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so a setListener from another thread lands either in
        // this pass or in the one it schedules.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.dataFromQQ.setOnClickListener(listener);
            this.dataFromWeChat.setOnClickListener(listener);
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
