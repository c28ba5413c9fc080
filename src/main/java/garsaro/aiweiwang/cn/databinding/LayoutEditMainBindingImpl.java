/*
 * Holds the views of the edit-main layout, which is inflated with more than one root view, as
 * typed fields. The static table assigns array slots to views that have an id. mapBindings walks
 * the roots and fills a 16-slot array, and the private constructor casts each slot to its field in
 * the superclass's parameter order. The layout has no variables, so binding only resets the dirty
 * flags: invalidateAll sets them and asks for a rebind, hasPendingBindings reads them, and
 * executeBindings clears them.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class LayoutEditMainBindingImpl extends LayoutEditMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 8 to 15; the lower slots 0 to 7 belong to the views
        // whose tags the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRibbon, 8);
        sViewsWithIds.put(R.id.tvFrame, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.tvSwitchAuto, 12);
        sViewsWithIds.put(R.id.tvMinusSign, 13);
        sViewsWithIds.put(R.id.tvCanvasSize, 14);
        sViewsWithIds.put(R.id.tvPlus, 15);
    }
    @NonNull
    private final android.view.View mboundView0;

    public LayoutEditMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the array length, covering slots 0 to 15, so any slot number put in the table
        // above must stay below 16.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LayoutEditMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must match both the table and the type of the superclass parameter in that
        // position; a wrong index gives a ClassCastException or a field holding the wrong view.
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Placeholder) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.constraintLayout2.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.placeholder.setTag(null);
        this.rvEditType.setTag(null);
        this.tvOk.setTag(null);
        this.tvPrint.setTag(null);
        this.tvSave.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(roots);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
