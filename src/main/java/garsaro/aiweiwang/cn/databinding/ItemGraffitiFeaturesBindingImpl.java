/*
 * Binds one GraffitiFeatures item to a layout made of a ConstraintLayout root and an ImageView,
 * showing the drawable of the item's Graffiti in ivEmoji through GlideExtensionKt.setImageUrl.
 * Setting the variable raises a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock, then pushes the value to the view. The bit field starts
 * as all ones; invalidateAll uses bit 0x2 and the setter uses bit 0x1.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemGraffitiFeaturesBindingImpl extends ItemGraffitiFeaturesBinding {

    /**
     * Both static tables are null because there are no included layouts and no views with only an
     * id, so mapBindings finds both views from their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGraffitiFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // holds the ImageView, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGraffitiFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags left on the mapped views, so the layout's tag strings stay off
        // the live views.
        this.graffitiBackground.setTag(null);
        this.ivEmoji.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by the full-refresh
                // bit 0x2. The 0x3 mask in executeBindings still matches that bit.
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
        // Only id 8 is accepted, and the setter sends the same id to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (8 == variableId) {
            setGraffitiFeatures((garsaro.aiweiwang.cn.data.entities.GraffitiFeatures) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraffitiFeatures(@Nullable garsaro.aiweiwang.cn.data.entities.GraffitiFeatures GraffitiFeatures) {
        this.mGraffitiFeatures = GraffitiFeatures;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed. It is ORed so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        garsaro.aiweiwang.cn.data.entities.GraffitiFeatures graffitiFeatures = mGraffitiFeatures;
        garsaro.aiweiwang.cn.data.entities.Graffiti graffitiFeaturesGraffiti = null;
        int graffitiFeaturesGraffitiDrawableValue = 0;

        // Example: after only the setter runs, flags are 0x1 and 0x1 & 0x3 = 1, so the image is
        // rebound. With flags at 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // read GraffitiFeatures.graffiti
                graffitiFeaturesGraffiti = (graffitiFeatures != null) ? graffitiFeatures.getGraffiti() : null;


                // A null item or a null graffiti leaves the drawable value at 0, and that 0 is
                // still passed on below.
                if (graffitiFeaturesGraffiti != null) {
                    // read GraffitiFeatures.graffiti.drawable
                    graffitiFeaturesGraffitiDrawableValue = graffitiFeaturesGraffiti.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the drawable int is supplied; the remaining seven arguments are null.
            garsaro.aiweiwang.cn.extension.glide.GlideExtensionKt.setImageUrl(this.ivEmoji, graffitiFeaturesGraffitiDrawableValue, null, null, null, null, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change can
        // start a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
