/*
 * Binds fragment_board. The constructor maps the root, the tagged cancel and OK buttons and the
 * GraffitiView (by id) into a four-slot array and schedules a first pass. executeBindings installs
 * the listener on both buttons.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class FragmentBoardBindingImpl extends FragmentBoardBinding {

    /**
     * No included layouts are used, so only tags and the id map below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the GraffitiView is found by id, in slot 3. Slots 1 and 2 are the two buttons,
        // found by the tags the layout gives them because they carry the listener binding.
        sViewsWithIds.put(R.id.graffitiView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The two TextViews are kept privately because executeBindings sets the click listener on
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root, the two tagged buttons and the GraffitiView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.graffiti.GraffitiView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each tagged view has its lookup tag cleared once it has been resolved into its field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass. On that pass, a listener still
        // null is set on both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. 0x1 is left for setListener to raise.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either the listener bit or the full-rebind bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the listener's variable id. Any other id returns false, and a value of the wrong
        // type fails in the cast.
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
            // OR-ing keeps a pending full rebind (0x2) intact. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 12 first, and then schedules the pass that applies the new
        // value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener is read after the flags are cleared. A setListener call racing this pass sets
        // the flag again, so a later pass picks up the newer value.
        android.view.View.OnClickListener listener = mListener;

        // The mask 0x3 covers both bits. After setListener alone the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so both buttons are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the click handling from both buttons.
            this.mboundView1.setOnClickListener(listener);
            this.mboundView2.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
