/*
 * Binds industry_template_details. The root, the preview image and the delete, edit, print and
 * share rows are found by tag, the rest by id. setListener rebinds the listener onto the preview
 * and the four rows; setViewModel only stores the model and notifies its BR id.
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
 * Binding for the template details screen. Of its two variables, only the click listener reaches
 * the views; executeBindings never reads the view model.
 */
public class IndustryTemplateDetailsBindingImpl extends IndustryTemplateDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression; the root and the bound views are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Indices 6 to 29 are views found by id. Indices 1 to 5 are the preview and the four
        // action rows, found by binding tag, and 0 is the root.
        sViewsWithIds.put(R.id.mainContainer, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.strLabelName, 12);
        sViewsWithIds.put(R.id.tvLabelName, 13);
        sViewsWithIds.put(R.id.strLabelSize, 14);
        sViewsWithIds.put(R.id.tvLabelSize, 15);
        sViewsWithIds.put(R.id.strPaperType, 16);
        sViewsWithIds.put(R.id.tvPaperType, 17);
        sViewsWithIds.put(R.id.strPaperOutDirection, 18);
        sViewsWithIds.put(R.id.tvPaperOutDirection, 19);
        sViewsWithIds.put(R.id.strApplicableModels, 20);
        sViewsWithIds.put(R.id.tvApplicableModels, 21);
        sViewsWithIds.put(R.id.ivDelete, 22);
        sViewsWithIds.put(R.id.strDelete, 23);
        sViewsWithIds.put(R.id.ivEditor, 24);
        sViewsWithIds.put(R.id.strEditor, 25);
        sViewsWithIds.put(R.id.ivPrint, 26);
        sViewsWithIds.put(R.id.strPrint, 27);
        sViewsWithIds.put(R.id.ivShare, 28);
        sViewsWithIds.put(R.id.strShare, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryTemplateDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots cover indices 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private IndustryTemplateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not by slot: slots 2
        // and 3 come first, and slot 1 sits after the slot 24 image. A view whose class differs
        // from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view found by a binding tag has that tag cleared once resolved; the views found by
        // id keep their tags.
        this.ivPreview.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.print.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 marks a full rebind. It lies inside the 0x5 mask, so the first
                // executeBindings pass attaches whatever mListener holds, even if setListener was
                // never called.
                mDirtyFlags = 0x4L;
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
        // 12 and 15 are the variable ids this binding answers to, and setListener and setViewModel
        // notify with the same numbers. A value of the wrong type throws ClassCastException from
        // the cast.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.home.HomeViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending 0x4 from invalidateAll or 0x2
            // from setViewModel is kept for the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 12 changed before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.home.HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings. Calling only setViewModel gives
            // 0x2 & 0x5 = 0, so the pass runs but writes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Flags are copied and cleared under the lock. A setter running after this block
            // raises its bit again and requests another rebind, so its change is not dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // The mask 0x5 combines the listener bit 0x1 and the full-rebind bit 0x4. After
        // setListener the flags are 0x1, and 0x1 & 0x5 = 0x1, so all five views get the listener.
        // A null listener removes their click handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            this.delete.setOnClickListener(listener);
            this.edit.setOnClickListener(listener);
            this.ivPreview.setOnClickListener(listener);
            this.print.setOnClickListener(listener);
            this.share.setOnClickListener(listener);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
