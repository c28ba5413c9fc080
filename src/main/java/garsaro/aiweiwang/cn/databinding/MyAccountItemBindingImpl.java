/*
 * Implements the account-binding row: slot 0 is the root (found by its layout tag), slots 1-7 the
 * guidelines, icons, texts and divider found by id. Nothing is bound, so a pass only clears the
 * flags.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

/**
 * No variable is declared for this row, so setVariable rejects every id and a binding pass never
 * changes a view.
 */
public class MyAccountItemBindingImpl extends MyAccountItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline34, 1);
        sViewsWithIds.put(R.id.guideline36, 2);
        sViewsWithIds.put(R.id.ivBind, 3);
        sViewsWithIds.put(R.id.tvBingType, 4);
        sViewsWithIds.put(R.id.tvIsBind, 5);
        sViewsWithIds.put(R.id.ivArrowRight, 6);
        // The root in slot 0 plus these seven ids give the array size of 8 used in the
        // constructor; adding an id means taking slot 8 and raising that size.
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of MyAccountItemBinding's constructor, not slot order:
        // ivArrowRight (slot 6) comes before ivBind (slot 3), and line (slot 7) is cast to a plain
        // View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept in this class instead of being passed to super, and its tag is cleared
        // once mapBindings no longer needs it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag so a first pass is scheduled; until that pass runs, hasPendingBindings
        // returns true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super was given 0), so there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock that invalidateAll also holds for its write, so
        // hasPendingBindings sees either the old value or zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
