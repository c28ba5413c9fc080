/*
 * Shows one language row. setLanguage marks a dirty bit and requests a rebind, and executeBindings
 * later writes the language's text into tvLanguage and shows the isSelected icon only when the
 * entity reports isChoose. The constructor maps six slots from the view tree, hands them to the
 * base class in its parameter order, and calls invalidateAll so the first pass always runs.
 * mDirtyFlags is shared between the setter and the binding pass under this object's lock.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root, tvLanguage and isSelected; line and the two guidelines get
        // slots 3 to 5 from their ids.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.guideline53, 4);
        sViewsWithIds.put(R.id.guideline54, 5);
    }

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 4 goes to
        // guideline53 and slot 2 to isSelected.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clLanguage.setTag(null);
        this.isSelected.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the everything bit; with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        // Only id 11 is handled; any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setLanguage((garsaro.aiweiwang.cn.data.entities.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable garsaro.aiweiwang.cn.data.entities.LanguageEntity Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 11 are told at once, while the views themselves change only on the
        // next binding pass.
        notifyPropertyChanged(11);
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
        garsaro.aiweiwang.cn.data.entities.LanguageEntity language = mLanguage;
        garsaro.aiweiwang.cn.data.entities.LanguageType languageLanguage = null;
        java.lang.String languageLanguageLanguage = null;
        boolean languageIsChoose = false;
        int androidVisibilityLanguageIsChoose0x8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Two null checks guard the chain language.getLanguage().getLanguage(); a null
                // entity or a null LanguageType leaves the text null.
                if (language != null) {
                    // read language.language
                    languageLanguage = language.getLanguage();
                    // read language.isChoose
                    languageIsChoose = language.isChoose();
                }
                if (languageLanguage != null) {
                    // read language.language.language
                    languageLanguageLanguage = languageLanguage.getLanguage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(languageIsChoose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read languageIsChoose ? View.VISIBLE : View.INVISIBLE
                androidVisibilityLanguageIsChoose0x8 = ((languageIsChoose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.isSelected.setVisibility(androidVisibilityLanguageIsChoose0x8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, languageLanguageLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
