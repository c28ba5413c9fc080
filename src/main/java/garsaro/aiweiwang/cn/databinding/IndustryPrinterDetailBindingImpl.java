/*
 * Binds industry_printer_detail and connects one click listener to three views. The constructor
 * has mapBindings fill a 25-slot array, passes the slots to the parent in its parameter order, and
 * requests a first pass. setListener sets bit 0x1, announces property 12 and requests another
 * pass. executeBindings takes and clears the bits under the lock. If the listener bit or the
 * full-invalidate bit 0x2 is set, it assigns the current listener to ProductManual, slDisconnect
 * and tvUpdate.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class IndustryPrinterDetailBindingImpl extends IndustryPrinterDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 to 24 come from view ids. Slots 1 to 3 are not listed, so those views are found by
    // their layout tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.imageView5, 4);
    sViewsWithIds.put(R.id.ivNoFindPrinter, 5);
    sViewsWithIds.put(R.id.ivConnectionStatus, 6);
    sViewsWithIds.put(R.id.tvConnectionStatus, 7);
    sViewsWithIds.put(R.id.tv_device_model, 8);
    sViewsWithIds.put(R.id.tvDeviceModelName, 9);
    sViewsWithIds.put(R.id.tvAddress, 10);
    sViewsWithIds.put(R.id.tvAddressName, 11);
    sViewsWithIds.put(R.id.tvBluetoothVersion, 12);
    sViewsWithIds.put(R.id.tvBluetoothVersionName, 13);
    sViewsWithIds.put(R.id.tvFirmwareVersion, 14);
    sViewsWithIds.put(R.id.tvFirmwareVersionName, 15);
    sViewsWithIds.put(R.id.barrier, 16);
    sViewsWithIds.put(R.id.line1, 17);
    sViewsWithIds.put(R.id.line2, 18);
    sViewsWithIds.put(R.id.line3, 19);
    sViewsWithIds.put(R.id.guideline72, 20);
    sViewsWithIds.put(R.id.guideline73, 21);
    sViewsWithIds.put(R.id.guideline74, 22);
    sViewsWithIds.put(R.id.guideline80, 23);
    sViewsWithIds.put(R.id.guideline81, 24);
  }

  // views
  @NonNull
  private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public IndustryPrinterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 25 is the array size: the root, three tagged views and 21 id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private IndustryPrinterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the number of observed local fields, which is why onFieldChange declines every
      // id.
      super(bindingComponent, root, 0
      , (com.lihang.ShadowLayout) bindings[2]
      , (androidx.constraintlayout.widget.Barrier) bindings[16]
      , (androidx.constraintlayout.widget.Guideline) bindings[20]
      , (androidx.constraintlayout.widget.Guideline) bindings[21]
      , (androidx.constraintlayout.widget.Guideline) bindings[22]
      , (androidx.constraintlayout.widget.Guideline) bindings[23]
      , (androidx.constraintlayout.widget.Guideline) bindings[24]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[19]
      , (com.lihang.ShadowLayout) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[3]
      );
    this.ProductManual.setTag(null);
    this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.slDisconnect.setTag(null);
    this.tvUpdate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Right after construction the flags are 0x2, so the first pass sees 0x2 & 0x3 = 2 and
        // sets the listener even while it is still null.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the only variable id this binding accepts. Any other id returns false and leaves all
    // state unchanged.
    if (12 == variableId) {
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
      // OR keeps a pending 0x2, so a full pass queued earlier is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 12 on this binding that the listener changed, before the rebind
    // is scheduled.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock means a setListener during a pass sets a fresh bit and
      // triggers another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Reads the field once so all three views get the same listener, even if it is replaced
        // during the pass.
        android.view.View.OnClickListener mListener = this.mListener;

        // 0x3 covers the listener bit and the full-invalidate bit. With neither set, the views
        // keep the listener they already have.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ProductManual.setOnClickListener(mListener);
            this.slDisconnect.setOnClickListener(mListener);
            this.tvUpdate.setOnClickListener(mListener);
        }
  }
}
