/*
 * Implements the edit screen's binding. It resolves 40 view slots, including two included layouts,
 * assigns them to the base fields and keeps dirty flags. Flags are set by setListener, by
 * invalidateAll, and by onFieldChange when an included binding reports a change. executeBindings
 * takes and clears the flags under the lock. It reapplies the listener only when the listener bit
 * or the invalidate bit is set, and it always lets both included bindings run their own pending
 * work. Lifecycle owner, invalidation and pending checks are passed on to both included bindings.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class IndustryLayoutEditMainBindingImpl extends IndustryLayoutEditMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the slot count; setIncludes marks the view in slot 8, the ViewFlipper, as holding
        // the menu and align layouts, whose bindings go into slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(8, 
            new String[] {"industry_menu_layout", "industry_align_layout"},
            new int[] {14, 15},
            new int[] { R.layout.industry_menu_layout,
                R.layout.industry_align_layout});
        // Views found by id fill slots 16 to 39. Slots 1 to 13 get no id entry here, and they are
        // exactly the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShadow, 16);
        sViewsWithIds.put(R.id.managerContainer, 17);
        sViewsWithIds.put(R.id.TopMenu, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.ivCheck, 20);
        sViewsWithIds.put(R.id.strSingleCheck, 21);
        sViewsWithIds.put(R.id.guideline1, 22);
        sViewsWithIds.put(R.id.guideline2, 23);
        sViewsWithIds.put(R.id.guideline3, 24);
        sViewsWithIds.put(R.id.guideline4, 25);
        sViewsWithIds.put(R.id.guideline5, 26);
        sViewsWithIds.put(R.id.guideline6, 27);
        sViewsWithIds.put(R.id.guideline7, 28);
        sViewsWithIds.put(R.id.guideline8, 29);
        sViewsWithIds.put(R.id.ivShadowBottom, 30);
        sViewsWithIds.put(R.id.background, 31);
        sViewsWithIds.put(R.id.ivPrint, 32);
        sViewsWithIds.put(R.id.strPrint, 33);
        sViewsWithIds.put(R.id.ivPreview, 34);
        sViewsWithIds.put(R.id.strPreview, 35);
        sViewsWithIds.put(R.id.ivSave, 36);
        sViewsWithIds.put(R.id.strSave, 37);
        sViewsWithIds.put(R.id.ivPageSetUp, 38);
        sViewsWithIds.put(R.id.strPageSetUp, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryLayoutEditMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private IndustryLayoutEditMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, covering the two included bindings that onFieldChange
        // observes as local fields 0 (align) and 1 (menuList).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (garsaro.aiweiwang.cn.databinding.IndustryAlignLayoutBinding) bindings[15]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout) bindings[17]
            , (garsaro.aiweiwang.cn.databinding.IndustryMenuLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.ViewFlipper) bindings[8]
            );
        // Registers the included align binding as a child of this one; menuList is registered the
        // same way further down.
        setContainedBinding(this.align);
        this.eventPreview.setTag(null);
        this.eventPrint.setTag(null);
        this.eventSave.setTag(null);
        this.eventSetting.setTag(null);
        this.ivDelete.setTag(null);
        this.ivDuplicate.setTag(null);
        this.ivHide.setTag(null);
        this.ivLock.setTag(null);
        this.ivRedo.setTag(null);
        this.ivRotate.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.menuList);
        this.switchMode.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root once the slot tags are cleared; invalidateAll then sets
        // the invalidate bit and asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x8 replaces earlier bits, including the
                // all-ones start value. 0x8 alone still passes the 0xc test in executeBindings, so
                // every click target is rewired.
                mDirtyFlags = 0x8L;
        }
        menuList.invalidateAll();
        align.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // also runs theirs.
        if (menuList.hasPendingBindings()) {
            return true;
        }
        if (align.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, which is the same id setListener passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reapply the listener; notifying id 12 tells
            // observers of this binding about the change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuList.setLifecycleOwner(lifecycleOwner);
        align.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field to the included binding it watches; true means a dirty bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeAlign((garsaro.aiweiwang.cn.databinding.IndustryAlignLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMenuList((garsaro.aiweiwang.cn.databinding.IndustryMenuLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlign(garsaro.aiweiwang.cn.databinding.IndustryAlignLayoutBinding Align, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id of the align binding returns false and
        // leaves the flags as they were.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMenuList(garsaro.aiweiwang.cn.databinding.IndustryMenuLayoutBinding MenuList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one lock means changes that arrive during the rest of
        // this pass set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        // 0xc is the listener bit 0x4 plus the invalidate bit 0x8. After setListener alone the
        // flags are 0x4, and 0x4 & 0xc is 4, so all targets are rewired. After only an align
        // change the flags are 0x1, and 0x1 & 0xc is 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.align.setListener(Listener);
            // A null listener is handed to the views too, which clears their click handlers.
            this.eventPreview.setOnClickListener(Listener);
            this.eventPrint.setOnClickListener(Listener);
            this.eventSave.setOnClickListener(Listener);
            this.eventSetting.setOnClickListener(Listener);
            this.ivDelete.setOnClickListener(Listener);
            this.ivDuplicate.setOnClickListener(Listener);
            this.ivHide.setOnClickListener(Listener);
            this.ivLock.setOnClickListener(Listener);
            this.ivRedo.setOnClickListener(Listener);
            this.ivRotate.setOnClickListener(Listener);
            this.ivUndo.setOnClickListener(Listener);
            this.menuList.setListener(Listener);
            this.switchMode.setOnClickListener(Listener);
        }
        // These calls sit outside the flag test, so the included bindings run their pending work
        // even when this binding only had bit 0x1 or 0x2.
        executeBindingsOn(menuList);
        executeBindingsOn(align);
    }
    /**
     * Starts with all bits set, though the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): align
        flag 1 (0x2L): menuList
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
