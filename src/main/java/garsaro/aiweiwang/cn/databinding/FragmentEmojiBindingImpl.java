/*
 * Applies a click listener to tvOK in the emoji layout and tracks pending work in mDirtyFlags.
 * Construction maps 8 binding slots, hands them to the parent, clears the tags on the root and
 * tvOK, and invalidates so a first pass is queued. setListener and invalidateAll raise bits and
 * request a rebind. executeBindings consumes them under the lock.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.base.ExpressionManageView;

public class FragmentEmojiBindingImpl extends FragmentEmojiBinding{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from these ids. Slot 0 is the root and slot 1 is tvOK, which makes 8
        // slots in total.
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.tvChooseRibbon, 3);
        sViewsWithIds.put(R.id.tv25, 4);
        sViewsWithIds.put(R.id.seekBar2, 5);
        sViewsWithIds.put(R.id.tv100, 6);
        sViewsWithIds.put(R.id.expressionManageView, 7);
    }

	/**
	 * Bit value 1 marks a listener change and bit value 2 a full invalidation. The initial -1 is
	 * replaced with 2 during construction.
	 */
	private long mDirtyFlags = -1L;
	private final ConstraintLayout mboundView0;

	@SuppressWarnings("unchecked")
	public FragmentEmojiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
				sViewsWithIds));
	}

	private FragmentEmojiBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        // The slot order must match the parent's parameter order; a mismatch throws
        // ClassCastException or swaps views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2],
                (ExpressionManageView) bindings[7],
				(SeekBar) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[3],
				(TextView) bindings[1]);

		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag((Object) null);
		this.tvOK.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}

    @Override
	public void invalidateAll() {
        synchronized (this) {
            // Discards pending bits in favour of 2, which the next pass treats as "reapply
            // everything".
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
        // Id 12 is the only variable handled; other ids return false.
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
            // Raises bit value 1 after the listener is stored, so the pass that consumes it sees
            // the new value.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
	protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock ensures a change made mid-pass leaves a bit set
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener listener = this.mListener;

        // Any of 1, 2 or 3 sets tvOK's listener. The other views, including the SeekBar, are never
        // given one here.
        if ((mDirtyFlags & 3) != 0) {
            this.tvOK.setOnClickListener(listener);
		}

    }
}
