/*
 * Binds a FontsEntity to the item_fonts views. setFont stores the entity, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then reads the image string and size text and passes them to
 * tvFont, which is an ImageView, and to tvFontSize. The loading indicator, the second text view
 * and the status image are only resolved here; no shown binding writes to them. All dirty-flag
 * access happens under synchronized(this).
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.FontsEntity;
import garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt;

public class ItemFontsBindingImpl extends ItemFontsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight views found by id take slots 3 to 10. Slot 0 is the root, slot 1 is tvFont and
        // slot 2 is tvFontSize, and the constructor clears the tags of those three.
        sViewsWithIds.put(R.id.ivFont, 3);
        sViewsWithIds.put(R.id.tvFontSystem, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.guideline53, 8);
        sViewsWithIds.put(R.id.guideline54, 9);
        sViewsWithIds.put(R.id.guideline71, 10);
    }

    public ItemFontsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFontsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the ItemFontsBinding constructor; for example, slot 5 is the
        // indicator and slot 4 is tvFontSystem.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (garsaro.aiweiwang.cn.ui.view.avloadingindicator.AVLoadingIndicatorView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clLanguage.setTag(null);
        this.tvFont.setTag(null);
        this.tvFontSize.setTag(null);
        setRootTag(root);
        // Forces the first binding pass even if setFont is never called.
        invalidateAll();
    }

    /**
     * Sets only the refresh bit 0x2. This still passes the 0x3 test in executeBindings, so both
     * views are rewritten from the current mFont.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit set that no binding pass has consumed
     * yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, and it is cast to FontsEntity. For any other id the method
     * reports false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFont((FontsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged(7) runs before the rebind request, so property listeners hear about
     * the change before the views update.
     */
    @Override
    public void setFont(@Nullable FontsEntity Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them in one locked step. A setter that runs
     * afterwards leaves a new bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontFont_img = null;
        java.lang.String fontSize = null;
        garsaro.aiweiwang.cn.data.entities.FontsEntity font = mFont;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, both fontFont_img and fontSize stay null, and those nulls
                // are written to the views.
                if (font != null) {
                    // read font.font_img
                    fontFont_img = font.getFont_img();
                    // read font.size
                    fontSize = font.getSize();
                }


                // Writes the image string into tvFont; the loader receives null when no entity is
                // set.
                GlideExtensionKt.setImageUrl(this.tvFont, fontFont_img, null, null, null, null, null, null, null);
            // read TextViewBindingAdapter.setText(android.widget.TextView, CharSequence)
            TextViewBindingAdapter.setText(this.tvFontSize, fontSize);
        }
    }
    /**
     * All bits are set at construction and then replaced by 0x2 through invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): null
    flag mapping end*/
}
