/*
 * Binds industry_align_layout. The root and the twelve buttons are found by tag. setListener
 * stores the listener and rebinds it onto every button; the including binding forwards its own
 * listener here.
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
 * Concrete binding that maps thirteen views; each pass with the listener flag or a full
 * invalidation sets the stored listener on all twelve buttons.
 */
public class IndustryAlignLayoutBindingImpl extends IndustryAlignLayoutBinding {

    /**
     * Null: nothing is included from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: every mapped view is reached by tag, so no id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IndustryAlignLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve buttons at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndustryAlignLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout order while arguments follow the base constructor's order, so
        // ivAlignBottom is slot 6 and ivAlignLeft slot 1; changing either side needs the other
        // kept in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags after mapping, so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.ivAlignLeft.setTag(null);
        this.ivAlignVertical.setTag(null);
        this.ivAlignRight.setTag(null);
        this.ivAlignTop.setTag(null);
        this.ivAlignCenter.setTag(null);
        this.ivAlignBottom.setTag(null);
        this.ivSpacingHorizontal.setTag(null);
        this.ivSpacingVertical.setTag(null);
        this.MoveUp.setTag(null);
        this.MoveDown.setTag(null);
        this.MoveLeft.setTag(null);
        this.MoveRight.setTag(null);
        // Lets bind on the root return this instance.
        setRootTag(root);
        // Sets the full-invalidation flag 0x2 and schedules the first pass, which applies the
        // current listener, still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; because executeBindings tests 0x3, this alone is
                // enough to reapply the listener.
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
        // Only id 12, the same id setListener reports through notifyPropertyChanged, is accepted;
        // any other id gives false.
        boolean variableSet = true;
        if (12 == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        // The field is written before the flag, so the pass scheduled below reads the new value.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the listener property changed.
        notifyPropertyChanged(12);
        // Schedules the pass; several setListener calls before it runs are applied once, with the
        // latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so only setListener or invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setListener that runs after this sets its flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy taken after the flags, so the pass applies the listener as stored at that
        // moment.
        android.view.View.OnClickListener listener = mListener;

        // Example: setListener(l) leaves flags 0x1, and 0x1 & 0x3 = 0x1, so all twelve buttons get
        // l; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed as is, replacing whatever each button had before.
            this.MoveDown.setOnClickListener(listener);
            this.MoveLeft.setOnClickListener(listener);
            this.MoveRight.setOnClickListener(listener);
            this.MoveUp.setOnClickListener(listener);
            this.ivAlignBottom.setOnClickListener(listener);
            this.ivAlignCenter.setOnClickListener(listener);
            this.ivAlignLeft.setOnClickListener(listener);
            this.ivAlignRight.setOnClickListener(listener);
            this.ivAlignTop.setOnClickListener(listener);
            this.ivAlignVertical.setOnClickListener(listener);
            this.ivSpacingHorizontal.setOnClickListener(listener);
            this.ivSpacingVertical.setOnClickListener(listener);
        }
    }
    /**
     * All-ones until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
