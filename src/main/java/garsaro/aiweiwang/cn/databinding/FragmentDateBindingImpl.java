/*
 * Gives the date-editing layout one shared click listener and keeps it applied through the bitmask
 * mDirtyFlags. Construction resolves 25 binding slots, hands them to the parent in a fixed order,
 * clears their lookup tags and calls invalidateAll, so a first pass is always scheduled.
 * setListener and invalidateAll only raise bits and request a rebind. executeBindings later
 * consumes those bits under the object lock and assigns the current listener to all thirteen
 * clickable views.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;

public class FragmentDateBindingImpl extends FragmentDateBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
        // Slots 14 to 24 are looked up by view id. Slots 0 to 13 hold the root and the thirteen
        // views reset in the constructor, which is why mapBindings is asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 14);
        sViewsWithIds.put(R.id.tvInsertSymbolTitle, 15);
        sViewsWithIds.put(R.id.dateCL, 16);
        sViewsWithIds.put(R.id.rvDateFormat, 17);
        sViewsWithIds.put(R.id.timepicker, 18);
        sViewsWithIds.put(R.id.timepicker1, 19);
        sViewsWithIds.put(R.id.tvRightNumberOfSteps, 20);
        sViewsWithIds.put(R.id.alignRadioGroup, 21);
        sViewsWithIds.put(R.id.fontStyleRadioGroup, 22);
        sViewsWithIds.put(R.id.tvTextSpacing, 23);
        sViewsWithIds.put(R.id.tvDefinition, 24);
    }


    private final ConstraintLayout mboundView0;

	/**
	 * Bit value 1 marks a new listener and bit value 2 a full invalidation. The starting value of
	 * -1 has every bit set, but the constructor replaces it with 2.
	 */
	private long mDirtyFlags = -1;

    public FragmentDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes,
				sViewsWithIds));
	}

	private FragmentDateBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast must match the view's real type in the layout, otherwise this throws
		// ClassCastException. The 0 declares no observable fields, so onFieldChange never has work
		// to do.
		super(bindingComponent, root, 0, (CustomRadioGroup) bindings[21],
				(ConstraintLayout) bindings[14],
				(ConstraintLayout) bindings[16],
				(CustomRadioGroup) bindings[22], (ImageTextView) bindings[5],
				(ImageView) bindings[12], (ImageView) bindings[10],
				(ImageView) bindings[13], (ImageView) bindings[11],
				(ImageView) bindings[8], (ImageView) bindings[9],
				(LinearLayout) bindings[6],
				(RecyclerView) bindings[17],
				(FrameLayout) bindings[18], (FrameLayout) bindings[19],
                (TextView) bindings[3], (TextView) bindings[24],
				(TextView) bindings[2], (TextView) bindings[1],
				(TextView) bindings[15],
				(TextView) bindings[4], (TextView) bindings[20],
				(TextView) bindings[23], (TextView) bindings[7]);

        // Clears the binding tags that mapBindings used to find these views.
        this.ivCurrentDate.setTag((Object) null);
        this.ivMinusLineSpacing.setTag((Object) null);
        this.ivMinusTextSpacing.setTag((Object) null);
        this.ivPlusLineSpacing.setTag((Object) null);
        this.ivPlusTextSpacing.setTag((Object) null);
        this.ivRightMinus.setTag((Object) null);
        this.ivRightPlus.setTag((Object) null);
        this.llEditMode.setTag((Object) null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag((Object) null);
		this.tvCancel.setTag((Object) null);
		this.tvEditMode.setTag((Object) null);
		this.tvInputMode.setTag((Object) null);
		this.tvOK.setTag((Object) null);
		this.tvTypeface.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first pass, which assigns the listener even while it is still null.
        this.invalidateAll();
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2. Since 2 & 3 is nonzero, the next pass reassigns
            // every listener.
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
        // Only id 12 is accepted; any other id returns false. A value that is not an
        // OnClickListener throws from the cast.
        if (12 == variableId) {
            this.setListener((View.OnClickListener) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The listener is stored before bit 1 is raised, so the pass that consumes that bit reads
        // the new value.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so a setListener call arriving
            // mid-pass raises a fresh bit instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener mListener = this.mListener;

        // Flags of 1, 2 or 3 all reach this branch and rebind all thirteen views to the same
        // listener. A value of 0 skips them, so a rebind with nothing pending changes no view.
        if ((mDirtyFlags & 3) != 0) {
            this.ivCurrentDate.setOnClickListener(mListener);
            this.ivMinusLineSpacing.setOnClickListener(mListener);
            this.ivMinusTextSpacing.setOnClickListener(mListener);
            this.ivPlusLineSpacing.setOnClickListener(mListener);
            this.ivPlusTextSpacing.setOnClickListener(mListener);
            this.ivRightMinus.setOnClickListener(mListener);
            this.ivRightPlus.setOnClickListener(mListener);
            this.llEditMode.setOnClickListener(mListener);
			this.tvCancel.setOnClickListener(mListener);
			this.tvEditMode.setOnClickListener(mListener);
			this.tvInputMode.setOnClickListener(mListener);
			this.tvOK.setOnClickListener(mListener);
			this.tvTypeface.setOnClickListener(mListener);
        }

    }

}
