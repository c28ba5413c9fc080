/*
 * Concrete binding for activity_browser: the root clRoot is found by its layout tag and the seven
 * other views by their ids. setListener stores the listener; no view in this layout is driven by
 * it, so executeBindings only clears the dirty flags.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id into slots 1 to 7, and the root ConstraintLayout takes slot
        // 0 from its layout tag.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.clMenu, 2);
        sViewsWithIds.put(R.id.managerContainer, 3);
        sViewsWithIds.put(R.id.insertFont, 4);
        sViewsWithIds.put(R.id.insertOneCodeView, 5);
        sViewsWithIds.put(R.id.insertQRCodeView, 6);
        sViewsWithIds.put(R.id.guideline87, 7);
    }

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so slot 2
        // comes first and slot 0 second. Each cast must match the view actually found for that id,
        // or the constructor fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.EditMenuLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (garsaro.aiweiwang.cn.ui.view.InsertFontView) bindings[4]
            , (garsaro.aiweiwang.cn.ui.view.InsertOneCodeView) bindings[5]
            , (garsaro.aiweiwang.cn.ui.view.InsertQRCodeView) bindings[6]
            , (garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout) bindings[3]
            );
        // Only the root was found by tag, so only its tag is cleared.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from the listener bit 0x1.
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
        // 12 is the listener variable's generated id, the same one ActivityAboutUsBindingImpl
        // checks; other ids return false.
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
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind even though that rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable listener still hear of the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is all this pass does, which makes hasPendingBindings return false
            // until the next setListener or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L listener, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
