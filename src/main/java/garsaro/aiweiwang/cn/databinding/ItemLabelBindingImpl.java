/*
 * Binds a label row's views to a TemplateClassifyEntity. Setting the entity marks a dirty bit and
 * asks for a rebind, and executeBindings later copies the entity's name into tvLabel and picks its
 * text color from whether the entity is selected. The constructor maps the inflated view tree into
 * a four-slot array whose indexes match the casts handed to the base constructor, then calls
 * invalidateAll so the first pass always runs. All pending work lives in mDirtyFlags, guarded by
 * this object's lock, and executeBindings takes a snapshot of the flags and clears them before it
 * reads the entity.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class ItemLabelBindingImpl extends ItemLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression get fixed slots 2 and 3, after the root in slot 0
        // and tvLabel in slot 1; mapBindings fills those slots from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover every slot index used by the casts below, since a larger index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags drops the markers that were used to locate the views during mapping.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit, and any value with it set passes the 0x5 mask test in
                // executeBindings, so the whole row is rebound; assigning rather than OR-ing
                // replaces any earlier bits.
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
        // Ids other than 14 and 2 return false, so the caller can tell that this binding has no
        // such variable.
        if (14 == variableId) {
            setTemplateClassifyEntity((garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity) variable);
        }
        else if (2 == variableId) {
            setBindParams((garsaro.aiweiwang.cn.util.BindSelectorParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateClassifyEntity(@Nullable garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity TemplateClassifyEntity) {
        this.mTemplateClassifyEntity = TemplateClassifyEntity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; together with the 0x4 everything bit it forms
            // the 0x5 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBindParams(@Nullable garsaro.aiweiwang.cn.util.BindSelectorParams bindParams) {
        this.mBindParams = bindParams;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter running during this
            // pass sets a fresh bit that schedules another pass, rather than having that bit
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity templateClassifyEntity = mTemplateClassifyEntity;
        java.lang.String templateClassifyEntityName = null;
        int tvLabelAndroidColorTemplateClassifyEntityIsSelected0xff0803220xffffffffTvLabelColor080322 = 0;
        boolean templateClassifyEntityIsSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves the name null and selection false, so the label gets null
                // text and the unselected color.
                if (templateClassifyEntity != null) {
                    // read templateClassifyEntity.isSelected
                    templateClassifyEntityIsSelected = templateClassifyEntity.isSelected();
                    // read templateClassifyEntity.name
                    templateClassifyEntityName = templateClassifyEntity.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Selection picks one of two bits; nothing later in this method reads 0x10 or 0x8.
                if(templateClassifyEntityIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read templateClassifyEntity.isSelected ? @color/colorFFFFFF : @color/color080322
                tvLabelAndroidColorTemplateClassifyEntityIsSelected0xff0803220xffffffffTvLabelColor080322 = ((templateClassifyEntityIsSelected) ? (getColorFromResource(tvLabel, R.color.colorFFFFFF)) : (getColorFromResource(tvLabel, R.color.color080322)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The views are written only when the entity bit or the everything bit was set, so a
            // pass with neither set leaves the label untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, templateClassifyEntityName);
            this.tvLabel.setTextColor(tvLabelAndroidColorTemplateClassifyEntityIsSelected0xff0803220xffffffffTvLabelColor080322);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
