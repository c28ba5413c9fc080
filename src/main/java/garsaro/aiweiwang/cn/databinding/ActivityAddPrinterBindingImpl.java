/*
 * Concrete binding for activity_add_printer: it locates six views and pushes the click listener
 * onto the scan-code text view whenever the listener changes. All pending work is kept in
 * mDirtyFlags. setListener and invalidateAll set bits under the instance lock, and requestRebind
 * schedules executeBindings, which takes a snapshot of the flags, clears them and updates only the
 * views whose bits were set. No observable fields are registered, so onFieldChange always reports
 * no change.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ActivityAddPrinterBindingImpl extends ActivityAddPrinterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 2 to 5; slots 0 and 1 (the root and the
        // scan-code text view) are found by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.guideline72, 3);
        sViewsWithIds.put(R.id.guideline73, 4);
        sViewsWithIds.put(R.id.guideline74, 5);
    }

    public ActivityAddPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each mapped view 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so they no longer
        // show up as tagged.
        this.bgContainer.setTag(null);
        this.tvConsumerScanCodeConnection.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies the listener even if
        // setListener is never called, leaving null on the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; 0x2 alone is enough
                // because executeBindings tests the mask 0x3.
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
        // 12 is the listener's BR id; any other id returns false, so a caller can tell that this
        // layout lacks that variable.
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
        // The field is written before the flag is raised, so the later executeBindings reads the
        // new listener.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 is 0x1 (listener) or 0x2 (full rebind). For example, after only setListener the
        // flags are 0x1, 0x1 & 0x3 is non-zero, and the listener, even a null one, is passed to
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvConsumerScanCodeConnection.setOnClickListener(listener);
        }
    }
    // dirty flags: 0x1L listener, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
