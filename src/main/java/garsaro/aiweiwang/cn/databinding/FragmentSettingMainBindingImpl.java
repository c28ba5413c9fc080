/*
 * Implements the settings-menu binding: slot 0 is the root, slots 1-4 the four rows (tags
 * binding_1..4) that receive the listener, slots 5-11 the images and cache-size text found by id.
 * setListener and invalidateAll set a dirty bit and request a rebind; executeBindings reapplies
 * the listener to the rows.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

/**
 * The single expression is the listener on four rows, so the dirty word needs only a listener bit
 * and an invalidate-all bit.
 */
public class FragmentSettingMainBindingImpl extends FragmentSettingMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are reached by id, while slots 1 to 4 and the root are left to tag lookup
        // in mapBindings.
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.iv_flower, 6);
        sViewsWithIds.put(R.id.ivLanguage, 7);
        sViewsWithIds.put(R.id.ivFont, 8);
        sViewsWithIds.put(R.id.ivDensity, 9);
        sViewsWithIds.put(R.id.ivVersion, 10);
        sViewsWithIds.put(R.id.tvCacheSize, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentSettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11: the root, the four rows and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds but are passed in the base's parameter order. Example:
        // bindings[9] becomes ivDensity because R.id.ivDensity maps to 9, and bindings[6] becomes
        // ivFlower.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // No public field exposes the root or the rows; they are kept here so executeBindings can
        // give the rows the listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings matched, after the view is cast and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so bind on the same view returns it instead of mapping
        // the views again.
        setRootTag(root);
        // Runs last, so the first pass finds all five private views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit, and the 0x3 mask in executeBindings makes it
                // reapply the listener just as a listener change would.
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
        // 12 is the id of the "listener" variable
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Other ids return false and leave mListener and the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        // Uses the same lock as the copy in executeBindings, so a listener set during a pass keeps
        // its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 12 before the pass is requested.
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
        // Example: setListener(l) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so all four rows
        // get l. A pass with flags 0 skips them, and a null mListener removes the rows' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(listener);
            this.mboundView2.setOnClickListener(listener);
            this.mboundView3.setOnClickListener(listener);
            this.mboundView4.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
