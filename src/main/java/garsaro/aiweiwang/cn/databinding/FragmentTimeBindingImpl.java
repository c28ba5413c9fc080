/*
 * Binds fragment_time. The constructor maps the root and the thirteen clickable views by tag, and
 * the input and edit panels' other views by id, into a 23-slot array, then schedules a first pass.
 * executeBindings installs the listener on the thirteen clickable views.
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
 * The root and the nine clickable views the parent does not expose are kept as private fields. The
 * other three clickable views (llEditMode and the two mode tabs) come from the parent.
 */
public class FragmentTimeBindingImpl extends FragmentTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tagged views fill slots 0 to 13, so id-found views start at 14. The highest slot,
        // 22, is why the array holds 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRightNumberOfSteps, 14);
        sViewsWithIds.put(R.id.dateCL, 15);
        sViewsWithIds.put(R.id.rvDateFormat, 16);
        sViewsWithIds.put(R.id.timepicker, 17);
        sViewsWithIds.put(R.id.timepicker1, 18);
        sViewsWithIds.put(R.id.alignRadioGroup, 19);
        sViewsWithIds.put(R.id.fontStyleRadioGroup, 20);
        sViewsWithIds.put(R.id.tvTextSpacing, 21);
        sViewsWithIds.put(R.id.tvDefinition, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 is the only clickable view of the project's ImageTextView type. It is bound exactly
     * like the plain views.
     */
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ImageTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;

    public FragmentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 23 slots in one walk of the tree, and the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 1 (llEditMode, tvEditMode and tvInputMode) go to the parent, so their
        // tags are cleared through the parent's fields below.
        super(bindingComponent, root, 0
            , (garsaro.aiweiwang.cn.ui.view.CustomRadioGroup) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (garsaro.aiweiwang.cn.ui.view.CustomRadioGroup) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Each tagged view has the tag mapBindings matched on cleared, leaving its tag free for
        // other use. Id-found views carried no such tag.
        this.llEditMode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (garsaro.aiweiwang.cn.ui.view.ImageTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEditMode.setTag(null);
        this.tvInputMode.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the first pass runs even before a listener is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. executeBindings tests both bits
                // together.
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
        // Only id 12 is accepted. Other ids return false, and a value of the wrong type makes the
        // cast throw.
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
            // OR keeps a pending 0x2. For example, invalidateAll then setListener gives 0x3, and
            // still only one pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks on this binding about the new listener before the views receive
        // it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only setListener and invalidateAll make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setListener during the pass sets a fresh
            // bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the newest listener is the one applied.
        android.view.View.OnClickListener listener = mListener;

        // Either bit triggers the full set of thirteen assignments, because there is only one
        // variable. With neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The root (slot 0) is the one tagged view that receives no listener, so taps on it
            // reach no handler from this binding.
            this.llEditMode.setOnClickListener(listener);
            this.mboundView10.setOnClickListener(listener);
            this.mboundView11.setOnClickListener(listener);
            this.mboundView12.setOnClickListener(listener);
            this.mboundView13.setOnClickListener(listener);
            this.mboundView3.setOnClickListener(listener);
            this.mboundView4.setOnClickListener(listener);
            this.mboundView5.setOnClickListener(listener);
            this.mboundView7.setOnClickListener(listener);
            this.mboundView8.setOnClickListener(listener);
            this.mboundView9.setOnClickListener(listener);
            this.tvEditMode.setOnClickListener(listener);
            this.tvInputMode.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
