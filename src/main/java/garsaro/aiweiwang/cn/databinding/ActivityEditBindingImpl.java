/*
 * Binds the edit screen's layout. The constructor collects the root and eight ID-registered views
 * into a nine-slot array, hands them to the superclass fields, and then schedules a first bind. No
 * view expressions are evaluated, so a bind pass only clears the dirty flags. The click listener
 * is stored for callers but no view here reads it. All dirty-flag access is synchronized on the
 * instance.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the IDs use 1 to 8 and the array size passed to mapBindings must stay 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMenu, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.mv, 3);
        sViewsWithIds.put(R.id.managerContainer, 4);
        sViewsWithIds.put(R.id.insertFont, 5);
        sViewsWithIds.put(R.id.insertOneCodeView, 6);
        sViewsWithIds.put(R.id.insertQRCodeView, 7);
        sViewsWithIds.put(R.id.guideline87, 8);
    }

    public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.EditMenuLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (garsaro.aiweiwang.cn.ui.view.InsertFontView) bindings[5]
            , (garsaro.aiweiwang.cn.ui.view.InsertOneCodeView) bindings[6]
            , (garsaro.aiweiwang.cn.ui.view.InsertQRCodeView) bindings[7]
            , (garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the layout tag on the root so it is not treated as an unmapped view again.
        // setRootTag then links the root back to this binding, and invalidateAll marks the first
        // bind as pending.
        this.clRoot.setTag(null);
        setRootTag(root);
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
        // Only variable ID 12 is accepted, and its value is cast to a click listener. A value of
        // another type throws ClassCastException, and any other ID returns false so the caller
        // knows it was not handled.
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
