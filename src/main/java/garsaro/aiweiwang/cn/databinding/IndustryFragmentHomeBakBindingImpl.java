/*
 * Wires the shared click listener into nine views of the home layout and tracks when that wiring
 * must be redone. Construction maps the layout's views into a 53-slot array, casts each slot into
 * the parent's fields, clears the binding tags and forces a first pass with invalidateAll. Setters
 * record changes as bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes and clears the bits and applies only the parts they cover. Slots 0–9
 * hold the tagged views that get listeners, and slots 10–52 come from sViewsWithIds.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.home.HomeViewModel;

public class IndustryFragmentHomeBakBindingImpl extends IndustryFragmentHomeBakBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that need a field but receive no
     * binding. The slots must match the indexes the private constructor reads; for example,
     * R.id.barrier3 goes to 21, which becomes the barrier3 field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 10);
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
        sViewsWithIds.put(R.id.strPrintPDF, 22);
        sViewsWithIds.put(R.id.ivPrintPDF, 23);
        sViewsWithIds.put(R.id.guideline145, 24);
        sViewsWithIds.put(R.id.strPrintImage, 25);
        sViewsWithIds.put(R.id.ivPrintImage, 26);
        sViewsWithIds.put(R.id.guideline146, 27);
        sViewsWithIds.put(R.id.centerContainer, 28);
        sViewsWithIds.put(R.id.fixThirdContainer, 29);
        sViewsWithIds.put(R.id.ivDownloaded, 30);
        sViewsWithIds.put(R.id.tvDownloaded, 31);
        sViewsWithIds.put(R.id.guideline5, 32);
        sViewsWithIds.put(R.id.guideline6, 33);
        sViewsWithIds.put(R.id.ivDraft, 34);
        sViewsWithIds.put(R.id.tvDraft, 35);
        sViewsWithIds.put(R.id.guideline7, 36);
        sViewsWithIds.put(R.id.guideline10, 37);
        sViewsWithIds.put(R.id.ivPrintHistory, 38);
        sViewsWithIds.put(R.id.tvPrintHistory, 39);
        sViewsWithIds.put(R.id.guideline11, 40);
        sViewsWithIds.put(R.id.guideline12, 41);
        sViewsWithIds.put(R.id.ivSearchIcon, 42);
        sViewsWithIds.put(R.id.etSearch, 43);
        sViewsWithIds.put(R.id.tvSearch, 44);
        sViewsWithIds.put(R.id.rvIndustryType, 45);
        sViewsWithIds.put(R.id.guideline4, 46);
        sViewsWithIds.put(R.id.guideline1, 47);
        sViewsWithIds.put(R.id.guideline2, 48);
        sViewsWithIds.put(R.id.guideline13, 49);
        sViewsWithIds.put(R.id.guideline14, 50);
        sViewsWithIds.put(R.id.guideline3, 51);
        sViewsWithIds.put(R.id.guideline15, 52);
    }
    /**
     * Bit 0x1 means the listener changed and 0x4 means rebind everything. Starting at -1L sets
     * every bit, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public IndustryFragmentHomeBakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the slot count, one more than the highest index, 52, read below. A smaller count
        // would leave the array too short for those reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the field type at the matching parameter position, so a view
     * whose class differs fails here with ClassCastException. Passing 0 means no observable fields
     * are tracked.
     */
    private IndustryFragmentHomeBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that let mapBindings find slots 0–9, so those views carry no binding
        // markers afterwards.
        this.clDownloaded.setTag(null);
        this.clDraft.setTag(null);
        this.clPrintHistory.setTag(null);
        this.connectionStatus.setTag(null);
        this.ivScan.setTag(null);
        this.printLeftContainer.setTag(null);
        this.printRightContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchContainer.setTag(null);
        this.showPrinter.setTag(null);
        // Links the root view to this binding, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Forces the first pass so the listener, null or not, is applied to the nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x4 alone already makes executeBindings apply
                // everything.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic data binding code set a variable by its numeric id instead of calling the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setListener sends with notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException in the cast.
        if (12 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Set before the rebind request so the coming pass sees the change; for example, flags
            // of 0 become 0x1, and 0x1 & 0x5 passes the check in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the listener property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no pass is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all nine views get the same instance even if setListener runs
        // meanwhile.
        android.view.View.OnClickListener mListener = this.mListener;

        // 0x5 combines the listener bit and the full-rebind bit; for example, after invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 4, so the listener is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes any click listener set earlier on each of these views.
            this.clDownloaded.setOnClickListener(mListener);
            this.clDraft.setOnClickListener(mListener);
            this.clPrintHistory.setOnClickListener(mListener);
            this.connectionStatus.setOnClickListener(mListener);
            this.ivScan.setOnClickListener(mListener);
            this.printLeftContainer.setOnClickListener(mListener);
            this.printRightContainer.setOnClickListener(mListener);
            this.searchContainer.setOnClickListener(mListener);
            this.showPrinter.setOnClickListener(mListener);
        }
    }
}
