/*
 * Binds industry_fragment_pdf_setting. The root and the eight clickable views (device model,
 * start and end page, the four plus/minus icons and print) are found by tag, the rest by id.
 * setListener rebinds the clickable views' listener.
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
 * Concrete binding for the print settings layout. Of its 35 slots, indices 1 to 8 are found by
 * binding tag and receive the click listener. Indices 9 to 34 are found by id and are only exposed
 * as fields. One dirty-flag word decides whether the listener is pushed to all eight tagged views.
 */
public class IndustryFragmentPdfSettingBindingImpl extends IndustryFragmentPdfSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression; the root and the bound views are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Ids start at index 9 because indices 1 to 8 belong to the tag-found clickable views and
        // index 0 to the root.
        sViewsWithIds.put(R.id.slPreviewContainer, 9);
        sViewsWithIds.put(R.id.ivPrintBitmap, 10);
        sViewsWithIds.put(R.id.constraintLayout5, 11);
        sViewsWithIds.put(R.id.strDeviceModel, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.strPrintDensity, 14);
        sViewsWithIds.put(R.id.tvPrintDensity, 15);
        sViewsWithIds.put(R.id.densitySeekBar, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.strPrintingSpeed, 18);
        sViewsWithIds.put(R.id.tvPrintingSpeed, 19);
        sViewsWithIds.put(R.id.speedSeekBar, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(R.id.numberOfPrintsContainer, 22);
        sViewsWithIds.put(R.id.strStartPage, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.strEndPage, 25);
        sViewsWithIds.put(R.id.line5, 26);
        sViewsWithIds.put(R.id.strNumberOfPrints, 27);
        sViewsWithIds.put(R.id.tvNumberOfPrints, 28);
        sViewsWithIds.put(R.id.strAboutOffset, 29);
        sViewsWithIds.put(R.id.tvAboutOffset, 30);
        sViewsWithIds.put(R.id.guideline153, 31);
        sViewsWithIds.put(R.id.group6, 32);
        sViewsWithIds.put(R.id.guideline151, 33);
        sViewsWithIds.put(R.id.guideline152, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryFragmentPdfSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots hold indices 0 to 34; the highest, guideline152, sits at 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private IndustryFragmentPdfSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so array indices appear
        // shuffled. The first argument, bindings[11], is the view with id constraintLayout5, and
        // the second, bindings[16], is densitySeekBar. A view whose layout type no longer matches
        // its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Index 0 is always the root; it is kept only as a private field and is not exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The eight views untagged here are the same eight that executeBindings gives the
        // listener, matching indices 1 to 8, which are absent from sViewsWithIds.
        this.tvDeviceModel.setTag(null);
        this.etStartPage.setTag(null);
        this.etEndPage.setTag(null);
        this.ivMinusNumberOfPrints.setTag(null);
        this.ivPlusNumberOfPrints.setTag(null);
        this.ivMinusAboutOffset.setTag(null);
        this.ivPlusAboutOffset.setTag(null);
        this.print.setTag(null);
        // Records this binding on the root, so binding the same root view again returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass with the 0x2 flag, so every clickable view receives the current
        // listener even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the catch-all flag. That alone satisfies the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setListener, invalidateAll or the all-ones initial value,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the one setListener notifies with, is accepted. Other ids return false, and
        // a value of the wrong type fails the cast.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // ORing keeps a pending full rebind alongside the listener bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 12 changed; the views
        // themselves are updated only by the pass.
        notifyPropertyChanged(12);
        // Schedules a pass instead of setting the listener immediately, so repeated calls before
        // the pass apply only the last value.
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
            // Taking and clearing the flags under the lock makes a concurrent setListener either
            // land before the snapshot or schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. If setListener runs in between, its new value may be
        // applied now, and its flag still causes one more pass.
        android.view.View.OnClickListener listener = mListener;

        // One listener instance handles all eight views, so it has to tell them apart by the View
        // passed to onClick. Passing null clears the listener on every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etEndPage.setOnClickListener(listener);
            this.etStartPage.setOnClickListener(listener);
            this.ivMinusAboutOffset.setOnClickListener(listener);
            this.ivMinusNumberOfPrints.setOnClickListener(listener);
            this.ivPlusAboutOffset.setOnClickListener(listener);
            this.ivPlusNumberOfPrints.setOnClickListener(listener);
            this.print.setOnClickListener(listener);
            this.tvDeviceModel.setOnClickListener(listener);
        }
    }
    /**
     * Starts with every bit set and is narrowed to 0x2 by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
