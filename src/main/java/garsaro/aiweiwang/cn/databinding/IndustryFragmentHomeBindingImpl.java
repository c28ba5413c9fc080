/*
 * Concrete binding for industry_fragment_home. It locates every view once, keeps a dirty-bit mask
 * of changed variables, and on each binding pass sets one shared click listener on ten views. The
 * constructor has mapBindings fill a 58-slot array, casts the slots into the parent's fields, then
 * calls invalidateAll so a first pass runs. setListener ORs in a bit and requests a rebind, and
 * executeBindings later swaps the mask to zero under the lock.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

@SuppressWarnings("unchecked")
public class IndustryFragmentHomeBindingImpl extends IndustryFragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 57 of the bindings array. Slots 0 to 10 are found by the views'
     * layout tags instead, which is why exactly those views have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.rvIndustryType is put at 57, so bindings[57] becomes the rvIndustryType
        // field. Each index here must match the cast at the same slot in the constructor.
        sViewsWithIds.put(R.id.topConnectionContainer, 11);
        sViewsWithIds.put(R.id.placeholder, 12);
        sViewsWithIds.put(R.id.iv_Printer, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tv_Catena, 15);
        sViewsWithIds.put(R.id.tv_Type, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
        sViewsWithIds.put(R.id.guideline9, 18);
        sViewsWithIds.put(R.id.iv_bluetooth, 19);
        sViewsWithIds.put(R.id.tv_connect_status, 20);
        sViewsWithIds.put(R.id.barrier3, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.guideline23, 23);
        sViewsWithIds.put(R.id.guideline24, 24);
        sViewsWithIds.put(R.id.strPrintPDF, 25);
        sViewsWithIds.put(R.id.ivPrintPDF, 26);
        sViewsWithIds.put(R.id.guideline145, 27);
        sViewsWithIds.put(R.id.strPrintImage, 28);
        sViewsWithIds.put(R.id.ivPrintImage, 29);
        sViewsWithIds.put(R.id.guideline146, 30);
        sViewsWithIds.put(R.id.centerContainer, 31);
        sViewsWithIds.put(R.id.fixThirdContainer, 32);
        sViewsWithIds.put(R.id.ivDownloaded, 33);
        sViewsWithIds.put(R.id.tvDownloaded, 34);
        sViewsWithIds.put(R.id.guideline5, 35);
        sViewsWithIds.put(R.id.guideline6, 36);
        sViewsWithIds.put(R.id.ivDraft, 37);
        sViewsWithIds.put(R.id.tvDraft, 38);
        sViewsWithIds.put(R.id.guideline7, 39);
        sViewsWithIds.put(R.id.guideline10, 40);
        sViewsWithIds.put(R.id.ivPrintHistory, 41);
        sViewsWithIds.put(R.id.tvPrintHistory, 42);
        sViewsWithIds.put(R.id.guideline11, 43);
        sViewsWithIds.put(R.id.guideline12, 44);
        sViewsWithIds.put(R.id.lv, 45);
        sViewsWithIds.put(R.id.ivTemplate, 46);
        sViewsWithIds.put(R.id.tvTemplate, 47);
        sViewsWithIds.put(R.id.guideline21, 48);
        sViewsWithIds.put(R.id.guideline22, 49);
        sViewsWithIds.put(R.id.guideline4, 50);
        sViewsWithIds.put(R.id.guideline1, 51);
        sViewsWithIds.put(R.id.guideline2, 52);
        sViewsWithIds.put(R.id.guideline13, 53);
        sViewsWithIds.put(R.id.guideline14, 54);
        sViewsWithIds.put(R.id.guideline3, 55);
        sViewsWithIds.put(R.id.guideline15, 56);
        sViewsWithIds.put(R.id.rvIndustryType, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 58 is the array length, one slot for each index 0 to 57. It must exceed the largest index in
     * sViewsWithIds.
     */
    public IndustryFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not the slot order; for example,
     * barrier3 comes first, from slot 21. The root ConstraintLayout at slot 0 is kept separately
     * in mboundView0.
     */
    private IndustryFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.lihang.ShadowLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[12]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (garsaro.aiweiwang.cn.util.NoScrollRecyclerView) bindings[57]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            );
        // These views were located by their tags; clearing the tags leaves them free for other
        // code.
        this.clDownloaded.setTag(null);
        this.clDraft.setTag(null);
        this.clPrintHistory.setTag(null);
        this.clTemplate.setTag(null);
        this.connectionStatus.setTag(null);
        this.helperContainer.setTag(null);
        this.ivScan.setTag(null);
        // Slot 0 is the root view itself, which has no field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printLeftContainer.setTag(null);
        this.printRightContainer.setTag(null);
        this.showPrinter.setTag(null);
        // Stores this binding on the root, so later lookups of a binding from that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the listener, still null here,
        // is applied once even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is assigned rather than ORed, and on its own
                // it passes the 0x5 test in executeBindings, so all listener wiring reruns.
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
        // 12: listener, 15: viewModel
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((garsaro.aiweiwang.cn.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock. A pass that clears bit 0x1 under
     * the same lock therefore also sees this listener.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings rather than running it now. Several setListener calls before
        // the pass collapse into one update that uses the latest listener.
        super.requestRebind();
    }
    /**
     * Only the field is written: no dirty bit is set, no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setListener that arrives during
            // this pass sets its bit again and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // 0x5 is the listener bit 0x1 plus the full-invalidate bit 0x4. After setListener alone
        // the mask is 0x1, and 0x1 & 0x5 = 1, so the views are rewired. A mask of 0x2 gives 0 and
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            // All ten views share one listener, which has to tell them apart by the clicked view.
            // A null listener clears every one of them.
            this.clDownloaded.setOnClickListener(listener);
            this.clDraft.setOnClickListener(listener);
            this.clPrintHistory.setOnClickListener(listener);
            this.clTemplate.setOnClickListener(listener);
            this.connectionStatus.setOnClickListener(listener);
            this.helperContainer.setOnClickListener(listener);
            this.ivScan.setOnClickListener(listener);
            this.printLeftContainer.setOnClickListener(listener);
            this.printRightContainer.setOnClickListener(listener);
            this.showPrinter.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
