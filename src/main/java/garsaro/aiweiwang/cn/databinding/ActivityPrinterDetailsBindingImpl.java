/*
 * Concrete binding for the printer-details layout: it finds every view by id in one pass and hands
 * them to the superclass fields. Beyond that it does nothing, since the layout has no variables or
 * expressions. The dirty-flag cycle still runs: invalidateAll sets one bit, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.DotView;
import garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView;
import garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout;

public class ActivityPrinterDetailsBindingImpl extends ActivityPrinterDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every listed view is matched by id into slots 1 to 27, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.ivNoFindPrinter, 2);
        sViewsWithIds.put(R.id.dotView, 3);
        sViewsWithIds.put(R.id.dotView2, 4);
        sViewsWithIds.put(R.id.l2, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tvConsumerScanCodeConnection, 7);
        sViewsWithIds.put(R.id.slDisconnect, 8);
        sViewsWithIds.put(R.id.tv_device_model, 9);
        sViewsWithIds.put(R.id.tvDeviceModelName, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.tvAddressName, 12);
        sViewsWithIds.put(R.id.tvBluetoothVersion, 13);
        sViewsWithIds.put(R.id.tvBluetoothVersionName, 14);
        sViewsWithIds.put(R.id.tvFirmwareVersion, 15);
        sViewsWithIds.put(R.id.tvFirmwareVersionName, 16);
        sViewsWithIds.put(R.id.tt, 17);
        sViewsWithIds.put(R.id.tvUpdate, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.guideline72, 23);
        sViewsWithIds.put(R.id.guideline73, 24);
        sViewsWithIds.put(R.id.guideline74, 25);
        sViewsWithIds.put(R.id.guideline80, 26);
        sViewsWithIds.put(R.id.guideline81, 27);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;

    public ActivityPrinterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 covers indexes 0 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is watched, so onFieldChange never has a
        // slot to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (garsaro.aiweiwang.cn.ui.view.DotView) bindings[3]
            , (garsaro.aiweiwang.cn.ui.view.DotView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // The root has no id entry, so it is read from slot 0 and kept in a private field rather
        // than a public one.
        this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
        // Clears the generated marker tag from the root after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, so hasPendingBindings turns false only after executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; it just marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored, and the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so every change notification is ignored and returns false, meaning no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
