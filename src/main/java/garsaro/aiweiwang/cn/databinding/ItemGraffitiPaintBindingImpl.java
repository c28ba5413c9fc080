/*
 * Concrete binding for item_graffiti_paint that maps its three views and stores the
 * GraffitiPaintSize variable. Unlike the sibling bindings, its setter only stores the value: it
 * raises no dirty bit, sends no notification and requests no rebind. executeBindings only clears
 * the bits, so no view here is updated from the variable. The views are reached through the public
 * fields of the base class.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.PaintSizeView;

public class ItemGraffitiPaintBindingImpl extends ItemGraffitiPaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl and paintSize have ids but no binding tags, so this table assigns them array slots 1
        // and 2. Slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.paintSize, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is set to bit 0x2 only to mark a pass as pending; executeBindings
                // clears it without reading it.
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
        // Id 9 is routed to setGraffitiPaintSize; any other id reports false.
        if (9 == variableId) {
            setGraffitiPaintSize((garsaro.aiweiwang.cn.data.entities.GraffitiPaintSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraffitiPaintSize(@Nullable garsaro.aiweiwang.cn.data.entities.GraffitiPaintSize GraffitiPaintSize) {
        // Plain assignment with no lock and no rebind request, so the views stay as they are after
        // this call.
        this.mGraffitiPaintSize = GraffitiPaintSize;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views. Clearing the bits makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemGraffitiPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, then 1 and 2 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGraffitiPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PaintSizeView) bindings[2]
            );
        // Only the root is cleared of its tag, because fl and paintSize were found by id rather
        // than by tag.
        this.graffitiBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
