/*
 * Concrete binding for item_home_classify that shows a TemplateClassifyEntity: its src goes to
 * ivType through GlideExtensionKt.setImageUrl, and its name goes to tvTypeName. The setter stores
 * the entity, sets dirty bit 0x1, notifies id 10 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and writes both views when bit 0x1 or 0x2 is set. The root
 * ConstraintLayout is kept privately because the base class has no field for it.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ItemHomeClassifyBindingImpl extends ItemHomeClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines carry ids but no binding expressions, so they get slots 3 and 4. Tagged
        // views take slot 0 for the root, 1 for ivType and 2 for tvTypeName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline19, 3);
        sViewsWithIds.put(R.id.guideline20, 4);
    }
    /**
     * Holds the root ConstraintLayout taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask in executeBindings treats as a
                // full refresh.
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
        // Only id 10 is handled, the same id the setter passes to notifyPropertyChanged.
        if (10 == variableId) {
            setHomeHotEntity((garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeHotEntity(@Nullable garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity HomeHotEntity) {
        this.mHomeHotEntity = HomeHotEntity;
        synchronized(this) {
            // ORed so a pending full-refresh bit survives. The lock pairs with the read-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under one lock means a setter racing with this pass sets a new
            // bit and is not dropped.
            mDirtyFlags = 0;
        }
        garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity homeHotEntity = mHomeHotEntity;
        String homeHotEntityName = null;
        String homeHotEntitySrc = null;

        // Example: after the setter, flags are 0x1 and 0x1 & 0x3 = 1, so both views are written.
        // With flags at 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves both name and src null, and those nulls are still written
                // to the views below.
                if (homeHotEntity != null) {
                    // read HomeHotEntity.name
                    homeHotEntityName = homeHotEntity.getName();
                    // read HomeHotEntity.src
                    homeHotEntitySrc = homeHotEntity.getSrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the src string is supplied; the other seven arguments are null.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivType, homeHotEntitySrc, null, null, null, null, null, null, null);
            // Uses the binding adapter for text rather than calling TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, homeHotEntityName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemHomeClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tagged views and two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivType.setTag(null);
        // The root is not exposed by the base class, so it is cast here and kept in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
