/*
 * Concrete binding for the print-setting layout that resolves its views once and keeps a single
 * click listener on the nine interactive views. The constructor maps the inflated tree into a
 * 38-slot array, passes the slots to the parent's fields, and then calls invalidateAll so the
 * first executeBindings applies the current listener. setListener and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later swaps those bits out under the lock
 * and applies the listener when either bit is set. No observable fields are tracked, so changes
 * arrive only through setListener or setVariable.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryFragmentPrintSettingBindingImpl extends IndustryFragmentPrintSettingBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 10 to 37 are found by id, and slots 0 to
     * 9 are the views whose tags the constructor clears, which is why the array needs 38 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slPreviewContainer, 10);
        sViewsWithIds.put(R.id.ivPrintBitmap, 11);
        sViewsWithIds.put(R.id.constraintLayout5, 12);
        sViewsWithIds.put(R.id.strDeviceModel, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.strPrintDensity, 15);
        sViewsWithIds.put(R.id.tvPrintDensity, 16);
        sViewsWithIds.put(R.id.densitySeekBar, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.strPrintingSpeed, 19);
        sViewsWithIds.put(R.id.tvPrintingSpeed, 20);
        sViewsWithIds.put(R.id.speedSeekBar, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.line11, 23);
        sViewsWithIds.put(R.id.strPaperInterval, 24);
        sViewsWithIds.put(R.id.numberOfPrintsContainer, 25);
        sViewsWithIds.put(R.id.strStartPage, 26);
        sViewsWithIds.put(R.id.line4, 27);
        sViewsWithIds.put(R.id.strEndPage, 28);
        sViewsWithIds.put(R.id.line5, 29);
        sViewsWithIds.put(R.id.strNumberOfPrints, 30);
        sViewsWithIds.put(R.id.tvNumberOfPrints, 31);
        sViewsWithIds.put(R.id.strAboutOffset, 32);
        sViewsWithIds.put(R.id.tvAboutOffset, 33);
        sViewsWithIds.put(R.id.guideline153, 34);
        sViewsWithIds.put(R.id.group7, 35);
        sViewsWithIds.put(R.id.guideline151, 36);
        sViewsWithIds.put(R.id.guideline152, 37);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 38 has to stay equal to the highest slot plus one, so adding an id-mapped view means adding
     * a put above and raising this count.
     */
    public IndustryFragmentPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the view type at its slot; a mismatched slot throws
     * ClassCastException while the binding is being built.
     */
    private IndustryFragmentPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Tags on slots 0 to 9 are cleared once mapping is done, so none of these views keeps a
        // tag after construction.
        this.etEndPage.setTag(null);
        this.etStartPage.setTag(null);
        this.ivMinusAboutOffset.setTag(null);
        this.ivMinusNumberOfPrints.setTag(null);
        this.ivPlusAboutOffset.setTag(null);
        this.ivPlusNumberOfPrints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.print.setTag(null);
        this.tvDeviceModel.setTag(null);
        this.tvPageType.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them: 0x2 marks everything stale, and the 0x3 mask in
     * executeBindings then reapplies the listener even when it has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setListener or invalidateAll until the next executeBindings resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false so the caller knows the variable was not taken; an object passed
     * with id 12 that is not an OnClickListener throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the listener variable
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
            // Sets bit 0x1 before notifying property 12 and requesting the rebind, so the pending
            // pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observed field exists whose change could need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a setListener arriving during
        // execution sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: after construction and one setListener the flags are 0x2 | 0x1 = 0x3, so the
        // result is nonzero and the same listener, or null, goes to all nine views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etEndPage.setOnClickListener(listener);
            this.etStartPage.setOnClickListener(listener);
            this.ivMinusAboutOffset.setOnClickListener(listener);
            this.ivMinusNumberOfPrints.setOnClickListener(listener);
            this.ivPlusAboutOffset.setOnClickListener(listener);
            this.ivPlusNumberOfPrints.setOnClickListener(listener);
            this.print.setOnClickListener(listener);
            this.tvDeviceModel.setOnClickListener(listener);
            this.tvPageType.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
