/*
 * Finds the views of fragment_comments_feedback and attaches one click listener, only to slSubmit.
 * setListener and invalidateAll set bits in mDirtyFlags and queue a rebind. executeBindings takes
 * and clears those bits under a lock, then applies the listener when either bit was set. Text and
 * images typed into etEmail, etFeedback and rvImageFile are not bound here; callers reach them
 * through the public fields.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public class FragmentCommentsFeedbackBindingImpl extends FragmentCommentsFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 2 to 10. Slot 0 is the root, and slot 1 is slSubmit, which
    // mapBindings finds by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slEmail, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.slFeedback, 4);
    sViewsWithIds.put(R.id.etFeedback, 5);
    sViewsWithIds.put(R.id.strTip, 6);
    sViewsWithIds.put(R.id.rvImageFile, 7);
    sViewsWithIds.put(R.id.tvSubmit, 8);
    sViewsWithIds.put(R.id.guideline1, 9);
    sViewsWithIds.put(R.id.guideline2, 10);
  }

  // views
  @NonNull
  private final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout mboundView0;

  public FragmentCommentsFeedbackBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 11 covers slots 0 to 10, all of which the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCommentsFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent constructor's parameter order. For example, etEmail takes
    // bindings[3] and slSubmit takes bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.lihang.ShadowLayout) bindings[2]
        , (com.lihang.ShadowLayout) bindings[4]
        , (com.lihang.ShadowLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that located slSubmit once the view is held in its field.
    this.slSubmit.setTag(null);
    // Links this binding to the root view so that later lookups on that view return this instance.
    setRootTag(root);
    // Overwrites the all-ones starting value with the full-rebind bit, so the first pass always
    // sets slSubmit's listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask, so a full rebind also reapplies the listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means the next executeBindings has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the listener's id here, matching notifyPropertyChanged below. Any other id returns
    // false without changing anything.
    if (12 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 records the listener change under the lock before observers are notified and a
      // rebind is requested.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;

    // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so slSubmit receives
    // the current listener. A null listener removes slSubmit's click handling.
    if ((dirtyFlags & 0x3L) != 0) {
      this.slSubmit.setOnClickListener(listener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so this always returns false.
    return false;
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
