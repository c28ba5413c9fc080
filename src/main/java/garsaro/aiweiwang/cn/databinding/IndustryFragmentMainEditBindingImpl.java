/*
 * Builds the concrete binding for the main edit layout. It looks up the layout's views once, hands
 * them to the parent class, and keeps a dirty-flag word that records whether a binding pass is
 * due. A binding pass writes to no view, so executeBindings only clears the flags, and the
 * listener is just stored for getListener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryFragmentMainEditBindingImpl extends IndustryFragmentMainEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, which has no entry, so
        // mapBindings fills slots 1 to 4 from these ids; that is why the root HVScrollView is read
        // from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.graduatedScaleLayout, 1);
        sViewsWithIds.put(R.id.zxa, 2);
        sViewsWithIds.put(R.id.bgIv, 3);
        sViewsWithIds.put(R.id.ezLayout, 4);
    }
    private long mDirtyFlags = -1L;

    public IndustryFragmentMainEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IndustryFragmentMainEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout) bindings[4]
            , (garsaro.aiweiwang.cn.ui.view.GraduatedScaleLayout) bindings[1]
            , (garsaro.aiweiwang.cn.ui.view.HVScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there, so a
        // later bind on the same root finds this instance.
        this.mHVScrollView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a nonzero flag word and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, so every read and
        // write takes the same lock.
        synchronized(this) {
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
        // 12 is the generated id of the "listener" variable
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the value. No flag is set and no view is touched.
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is zero, so nothing is observed and every change reports
        // false.
        return false;
    }
}
