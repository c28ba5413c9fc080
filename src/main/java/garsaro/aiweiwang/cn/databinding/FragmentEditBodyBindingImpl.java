/*
 * Attaches one shared click listener to ivDel, ivRotate, ivScanBig and ivScanSmall, tracking
 * pending work in mDirtyFlags. Construction maps 12 binding slots, passes them to the parent,
 * clears their lookup tags and invalidates everything. setListener and invalidateAll raise bits
 * and request a rebind. executeBindings consumes the bits under the lock and reassigns the
 * listener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.GraduatedScaleLayout2;
import garsaro.aiweiwang.cn.ui.view.HVScrollView3;

public class FragmentEditBodyBindingImpl extends FragmentEditBodyBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are found by id. Slots 0 to 4 are the root rootfl and the four tagged
        // buttons, which gives the count of 12.
        sViewsWithIds.put(R.id.his, 5);
        sViewsWithIds.put(R.id.graduatedScaleLayout2, 6);
        sViewsWithIds.put(R.id.zxa, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.ribbonContainer, 9);
        sViewsWithIds.put(R.id.frameImageView, 10);
        sViewsWithIds.put(R.id.rvPrintElement, 11);
    }

	private long mDirtyFlags = -1L;

	public FragmentEditBodyBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
				sViewsWithIds));
	}

	private FragmentEditBodyBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {

		// The argument order must follow the parent constructor exactly. The FrameLayout at slot 0
		// becomes rootfl.
		super(bindingComponent, root, 0, (FrameLayout) bindings[8],
				(ImageView) bindings[10], (GraduatedScaleLayout2) bindings[6],
				(HVScrollView3) bindings[5], (ImageView) bindings[2],
				(ImageView) bindings[1], (ImageView) bindings[4],
				(ImageView) bindings[3], (ImageView) bindings[9],
				(FrameLayout) bindings[0], (RecyclerView) bindings[11],
				(FrameLayout) bindings[7]);
		this.ivDel.setTag(null);
		this.ivRotate.setTag(null);
		this.ivScanBig.setTag(null);
		this.ivScanSmall.setTag(null);
		this.rootfl.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with 2, a full invalidation that the mask 3 in executeBindings
			// always matches.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = false;
		// Only id 12 is handled; every other id reports false.
		if (12 == variableId) {
			this.setListener((OnClickListener) variable);
			handled = true;
		}
		return handled;
	}

	@Override
	public void setListener(@Nullable OnClickListener listener) {
		this.mListener = listener;
		synchronized (this) {
			// Raises bit value 1. If a 2 is already pending, the flags become 3, and one pass
			// serves both.
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long mDirtyFlags = 0L;
		synchronized (this) {
			// Snapshot and reset happen together under the lock, so a listener set during this
			// pass leaves a bit for the next pass.
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		OnClickListener listener = this.mListener;
		// Either bit reapplies the listener to the four buttons. Other views in the layout never
		// receive it.
		if ((mDirtyFlags & 3L) != 0L) {
			this.ivDel.setOnClickListener(listener);
			this.ivRotate.setOnClickListener(listener);
			this.ivScanBig.setOnClickListener(listener);
			this.ivScanSmall.setOnClickListener(listener);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId,
			@Nullable Object object, int fieldId) {
		return false;
	}
}
