/*
 * Concrete binding for fragment_language_switch. It maps the inflated tree into 13 slots and
 * applies two kinds of binding when executeBindings runs. Views with binding expressions take
 * slots 0 to 3, and views known only by id take slots 4 to 12 from the static table. Two dirty
 * bits decide what executeBindings reapplies. Bit 0x1 means the listener changed, and setListener
 * sets it. Bit 0x2 means a full bind, and invalidateAll sets it. executeBindings copies and clears
 * the flags under the lock, then acts outside it.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.util.BindShadow;

public class FragmentLanguageSwitchBindingImpl extends FragmentLanguageSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. Slots 0 to 3 go to the root
        // refreshLayout, llSetting, clLanguage and rvLanguage, which the layout marks for binding.
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.tv_Language, 5);
        sViewsWithIds.put(R.id.ivSelected, 6);
        sViewsWithIds.put(R.id.guideline53, 7);
        sViewsWithIds.put(R.id.guideline54, 8);
        sViewsWithIds.put(R.id.guideline50, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.guideline51, 11);
        sViewsWithIds.put(R.id.guideline52, 12);
    }

    public FragmentLanguageSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: four bound views plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags on the four bound views once mapBindings has found them.
        this.clLanguage.setTag(null);
        this.llSetting.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-bind bit and drops any listener bit. This is harmless because
                // the 0x3 mask below also reapplies the listener on a full bind.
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
        // 12 is the binding id of the "listener" variable
        if (12 == variableId) {
            // The cast throws ClassCastException if a non-listener object is passed under id 12.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener bit under the same lock that executeBindings uses, so a change
            // made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the listener variable changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(12);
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
            // Copies the flags and resets them in one locked step, so bits set after this point
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Either bit reassigns the click listener. After setListener alone, the flags are 0x1 and
        // only this block runs. After construction, the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                this.clLanguage.setOnClickListener(listener);
        }
        // The shadows use a fixed color resource and no variables, so they are applied only on a
        // full bind and skipped on listener-only passes.
        if ((dirtyFlags & 0x2L) != 0) {
                BindShadow.bindShadow(this.llSetting, this.getColorFromResource(llSetting, R.color.colorE8E8E8), null);
                BindShadow.bindShadow(this.rvLanguage, this.getColorFromResource(rvLanguage, R.color.colorE8E8E8), null);
        }
    }
    // dirty flag: 0x1L listener changed, 0x2L initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
