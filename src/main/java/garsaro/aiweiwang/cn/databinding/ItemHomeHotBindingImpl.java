/*
 * Concrete binding for item_home_hot that shows a HomeHotEntity: its drawId goes to ivType through
 * GlideExtensionKt.setImageUrl, and its title goes to tvTypeName. Both values are ints, not
 * strings. The setter stores the entity, sets dirty bit 0x1, notifies id 10 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes both views when bit 0x1 or
 * 0x2 is set.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines have ids but no binding expressions, so they get slots 3 and 4. Slots 0
        // to 2 come from tags: the root, ivType and tvTypeName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline19, 3);
        sViewsWithIds.put(R.id.guideline20, 4);
    }
    /**
     * Holds the root ConstraintLayout from slot 0, which the base class does not expose.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats as a full
                // refresh through its 0x3 mask.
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
        // Accepts only id 10, which matches the id the setter notifies; other ids return false.
        if (10 == variableId) {
            setHomeHotEntity((garsaro.aiweiwang.cn.data.entities.HomeHotEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeHotEntity(@Nullable garsaro.aiweiwang.cn.data.entities.HomeHotEntity HomeHotEntity) {
        this.mHomeHotEntity = HomeHotEntity;
        synchronized(this) {
            // ORed so a pending full-refresh bit is kept. The lock pairs with the read-and-clear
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
            // Reading and zeroing under one lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        garsaro.aiweiwang.cn.data.entities.HomeHotEntity homeHotEntity = mHomeHotEntity;
        // Both values start at 0 and stay 0 when the entity is null.
        int homeHotEntityTitle = 0;
        int homeHotEntityDrawId = 0;

        // Example: after the setter, flags are 0x1 and 0x1 & 0x3 = 1, so the views are written.
        // With flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (homeHotEntity != null) {
                    // read homeHotEntity.title
                    homeHotEntityTitle = homeHotEntity.getTitle();
                    // read homeHotEntity.drawId
                    homeHotEntityDrawId = homeHotEntity.getDrawId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the drawId int is supplied; the other seven arguments are null.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivType, homeHotEntityDrawId, null, null, null, null, null, null, null);
            // title is an int, so this calls the TextView.setText(int) overload, which looks up a
            // string resource by that id.
            this.tvTypeName.setText(homeHotEntityTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemHomeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tagged views and two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivType.setTag(null);
        // Cast from slot 0 and kept privately, because the base class declares no root field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
