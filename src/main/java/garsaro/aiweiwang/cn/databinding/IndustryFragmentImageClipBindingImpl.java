/*
 * Concrete binding for the image-clip layout: it pulls its views out of the inflated hierarchy and
 * keeps the rotate icon and the print view wired to the current click listener. A long of dirty
 * bits records what changed. invalidateAll and setListener set bits and request a rebind, and
 * executeBindings later reads and clears them under the same lock, reapplying the listener when
 * either bit is set. No observable fields are watched, so onFieldChange always returns false.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryFragmentImageClipBindingImpl extends IndustryFragmentImageClipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry here and are
        // filled from views matched without an id; the constructor clears their tags after picking
        // them out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropView, 3);
        sViewsWithIds.put(R.id.custom_input_ll, 4);
        sViewsWithIds.put(R.id.wEt, 5);
        sViewsWithIds.put(R.id.hEt, 6);
        sViewsWithIds.put(R.id.rvClipSize, 7);
        sViewsWithIds.put(R.id.guideline134, 8);
        sViewsWithIds.put(R.id.guideline144, 9);
    }

    public IndustryFragmentImageClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IndustryFragmentImageClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.cropiwa.CropIwaView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        this.ivRotate.setTag(null);
        this.print.setTag(null);
        this.printView.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees every field assigned; it replaces the
        // all-ones initial flags with 0x2.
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
        // Only id 12 is accepted; any other id leaves state untouched and returns false.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setListener racing with this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;

        // Mask 0x3 covers both the listener bit and the invalidate bit. After invalidateAll the
        // listener is therefore applied even while it is still null, which clears any earlier
        // click listener on the two views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRotate.setOnClickListener(mListener);
            this.print.setOnClickListener(mListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
