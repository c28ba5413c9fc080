/*
 * Fills the item_font views from a FontEntity. setFont records the entity, marks bit 0x1 dirty and
 * requests a rebind, and executeBindings later reads the entity's image value and size text and
 * writes them into ivFont and tvFont. The dirty bits live in mDirtyFlags and are read and written
 * only inside synchronized(this), so setters and the binding pass see one consistent value. The
 * constructor resolves every view through mapBindings and then calls invalidateAll, so the first
 * pass always runs.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.FontEntity;
import garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt;

public class ItemFontBindingImpl extends ItemFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 3 to 7 of the bindings array. Slots 0 to 2 hold the
        // root, ivFont and tvFont, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.guideline53, 5);
        sViewsWithIds.put(R.id.guideline54, 6);
        sViewsWithIds.put(R.id.guideline71, 7);
    }

    public ItemFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the ItemFontBinding constructor; for
        // example, slot 1 becomes ivFont and slot 2 becomes tvFont.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clLanguage.setTag(null);
        this.ivFont.setTag(null);
        this.tvFont.setTag(null);
        // setRootTag links the root view to this instance once the child tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. Because executeBindings tests the mask 0x3, this refreshes every view
     * even when mFont has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the flags.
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
     * 7 is the only variable id this layout accepts. Any other id returns false and leaves the
     * state unchanged, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFont((FontEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 instead of writing to the views now. notifyPropertyChanged(7) reports the
     * change to property listeners, and requestRebind schedules executeBindings.
     */
    @Override
    public void setFont(@Nullable FontEntity Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked, which matches the local field count
     * of 0 given to the super constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock first. A setFont that arrives during the pass
     * therefore sets a fresh bit for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fontImageUrl = 0;
        java.lang.String fontSizeString = null;
        garsaro.aiweiwang.cn.data.entities.FontEntity font = mFont;

        // With neither the font bit nor the refresh bit set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay, so ivFont receives image value 0 and
                // tvFont receives null text.
                if (font != null) {
                    // read font.fontSizeString
                    fontSizeString = font.getFontSizeString();
                    // read font.fontImageUrl
                    fontImageUrl = font.getFontImageUrl();
                }


                GlideExtensionKt.setImageUrl(this.ivFont, fontImageUrl, null, null, null, null, null, null, null);
            // read TextViewBindingAdapter.setText(android.widget.TextView, CharSequence)
            TextViewBindingAdapter.setText(this.tvFont, fontSizeString);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it with 0x2
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): null
    flag mapping end*/
}
