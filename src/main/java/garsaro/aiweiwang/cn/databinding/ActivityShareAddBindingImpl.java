/*
 * Concrete binding for activity_share_add: the root is found by its layout tag and the four views
 * by their ids. setViewModle stores the view model; no view is driven by it, so executeBindings
 * only clears the dirty flags.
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
 * Keeps no view in step with the view model. It only tracks dirty flags, so hasPendingBindings and
 * rebinding still behave as ViewDataBinding expects.
 */
public class ActivityShareAddBindingImpl extends ActivityShareAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array: 0 is the root, and 1 to 4 are the iv
        // image, the title, the content and the picture list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.title_et, 2);
        sViewsWithIds.put(R.id.content_et, 3);
        sViewsWithIds.put(R.id.rvImageFile, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShareAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the parent constructor takes its views: content (3),
        // iv (1), list (4), title (2). Zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that mapBindings used to find it;
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is assigned, not ORed, so it replaces any pending
                // viewModle bit, which a full pass covers anyway.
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
        // 16 is the id used for viewModle, matching notifyPropertyChanged(16) in setViewModle. Any
        // other id leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setViewModle((garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the viewModle property before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L viewModle, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
