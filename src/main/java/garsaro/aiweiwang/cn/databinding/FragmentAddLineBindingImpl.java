/*
 * Binds fragment_add_line: it finds every view once and then applies the single listener variable
 * through a dirty-flag cycle. The constructor calls mapBindings to fill a 23-slot array, casts the
 * slots into the base-class fields, clears the tags it used, and calls invalidateAll. setListener
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, if either bit is set, installs mListener on nine clickable
 * views.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class FragmentAddLineBindingImpl extends FragmentAddLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing extra to wire.
        sIncludes = null;
        // Views without a binding expression are found by id and placed in slots 10 through 22.
        // Slots 0 to 9 come from the tags on the root and the nine clickable views, so the 23
        // passed to mapBindings must cover index 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 10);
        sViewsWithIds.put(R.id.tvChooseRibbon, 11);
        sViewsWithIds.put(R.id.tvStroke, 12);
        sViewsWithIds.put(R.id.tvPx, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tvLength, 15);
        sViewsWithIds.put(R.id.tvLengthChange, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.tvDottedLine, 18);
        sViewsWithIds.put(R.id.tvMM, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.guideline102, 21);
        sViewsWithIds.put(R.id.guideline103, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with the table above and with the layout tags. For example, clTitle
     * is mapped by id to 10 and read from bindings[10], while tvCancel comes from tagged slot 1.
     */
    private FragmentAddLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.ivMinusDottedLine.setTag(null);
        this.ivMminusHeight.setTag(null);
        this.ivMminusWidth.setTag(null);
        this.ivPlusDottedLine.setTag(null);
        this.ivPlusHeight.setTag(null);
        this.ivPlusWidth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRibbonList.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOK.setTag(null);
        // Records this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Forces a first pass, so the listener is applied even if setListener is never called;
        // until then it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with just
                // 0x2, the flag that stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts as all ones and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setListener passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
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
        // The field is written before the flag is set. executeBindings reads mListener only after
        // taking the flags, so it sees this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked block. A setListener that arrives after
            // the snapshot sets its bit again and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after construction the flags are 0x2, and setListener ORs in 0x1, giving 0x3.
        // Since 0x3 & 0x3 is nonzero, all nine views receive the listener. A null listener removes
        // their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMinusDottedLine.setOnClickListener(listener);
            this.ivMminusHeight.setOnClickListener(listener);
            this.ivMminusWidth.setOnClickListener(listener);
            this.ivPlusDottedLine.setOnClickListener(listener);
            this.ivPlusHeight.setOnClickListener(listener);
            this.ivPlusWidth.setOnClickListener(listener);
            this.rvRibbonList.setOnClickListener(listener);
            this.tvCancel.setOnClickListener(listener);
            this.tvOK.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
