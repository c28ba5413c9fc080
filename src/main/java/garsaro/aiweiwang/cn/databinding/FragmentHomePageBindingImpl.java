/*
 * Concrete binding for fragment_home_page. mapBindings finds the root and the five clickable views
 * by their binding tags and the other views by their ids. Whenever the listener changes, or on the
 * first pass, executeBindings sets it as the click listener of the five clickable views; the view
 * model is only stored.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 6 to 16. Slots 1 to 5 (showPrinterList, connectionStatus, ivScan,
        // ivHot, ivNew) come from binding tags because they take the listener, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.placeholder, 6);
        sViewsWithIds.put(R.id.iv_Printer, 7);
        sViewsWithIds.put(R.id.tv_Catena, 8);
        sViewsWithIds.put(R.id.tv_Type, 9);
        sViewsWithIds.put(R.id.iv_bluetooth, 10);
        sViewsWithIds.put(R.id.tv_connect_status, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.roundIndicator, 14);
        sViewsWithIds.put(R.id.mergeView, 15);
        sViewsWithIds.put(R.id.rvLive, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, five tagged views and eleven views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the constructor order; for example banner is slot 13 and
        // connectionStatus slot 2. Each cast must match the type of the view at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (garsaro.aiweiwang.cn.ui.view.MergeCWHView) bindings[15]
            , (android.view.View) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.youth.banner.indicator.RoundLinesIndicator) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Clears the binding tags of the five listener targets; from here on they are reached
        // through the inherited fields.
        this.showPrinterList.setTag(null);
        this.connectionStatus.setTag(null);
        this.ivScan.setTag(null);
        this.ivHot.setTag(null);
        this.ivNew.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which puts the current listener, possibly null, on all five
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and 0x4 & 0x5 = 4, so the first pass always sets the
                // listener.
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
        // 12 goes to the listener and 15 to the view model, the same ids their setters notify; any
        // other id returns false and changes nothing.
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

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit, which lies inside the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Several setter calls before the next pass are merged into a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable garsaro.aiweiwang.cn.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is outside the 0x5 mask, so a change to the view model alone runs a pass that
            // touches no view: 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 15 are notified even though no view reacts to it.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags as one step under the lock, so a setter running at the same
        // time either falls in this pass or flags the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are taken, so the newest listener is used.
        android.view.View.OnClickListener listener = mListener;

        // Example: flags 0x3 (both setters called) give 0x3 & 0x5 = 1, so the listener is applied;
        // flags 0x2 skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same instance goes to all five views; passing null removes each handler.
            this.showPrinterList.setOnClickListener(listener);
            this.connectionStatus.setOnClickListener(listener);
            this.ivScan.setOnClickListener(listener);
            this.ivHot.setOnClickListener(listener);
            this.ivNew.setOnClickListener(listener);
        }
    }
    // dirty flags: 0x1L listener, 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
