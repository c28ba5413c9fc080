/*
 * Binds fragment_add_printer_fail, which has no variables and no expressions. Every view is found
 * by id through sViewsWithIds, and the root sits in slot 0. The constructor maps 11 slots, assigns
 * the fields, clears the root's tag, records the binding on the root and requests one pass.
 * executeBindings then only clears the dirty flag, because there is nothing to apply.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class FragmentAddPrinterFailBindingImpl extends FragmentAddPrinterFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10, one per base-class field. Slot 0 holds the root, so
        // mapBindings is given a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoFindPrinter, 1);
        sViewsWithIds.put(R.id.ivNoFindPrinter, 2);
        sViewsWithIds.put(R.id.llGuide, 3);
        sViewsWithIds.put(R.id.clFindDevice, 4);
        sViewsWithIds.put(R.id.amazon, 5);
        sViewsWithIds.put(R.id.ebay, 6);
        sViewsWithIds.put(R.id.tmall, 7);
        sViewsWithIds.put(R.id.jingdong, 8);
        sViewsWithIds.put(R.id.guideline72, 9);
        sViewsWithIds.put(R.id.guideline73, 10);
    }
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;

    public FragmentAddPrinterFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddPrinterFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the first parameter reads
        // bindings[5] while clFindDevice reads bindings[4], so both lists must change together.
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout) bindings[5]
            , (garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout) bindings[4]
            , (garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only until the first executeBindings clears the flag.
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
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared even though nothing is bound, so hasPendingBindings turns false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
