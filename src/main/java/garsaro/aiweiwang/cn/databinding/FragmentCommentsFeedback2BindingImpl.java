/*
 * Finds the views of fragment_comments_feedback2 and attaches one click listener to copyEmailTv,
 * copyWechatTv and copyWhatsAppTv. setListener and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings reads and clears those bits under the same lock. A listener set
 * while a pass is running therefore leaves a bit set and causes another pass, so no change is
 * lost.
 */
package garsaro.aiweiwang.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.ShadowLinearLayout;

public class FragmentCommentsFeedback2BindingImpl extends FragmentCommentsFeedback2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 4 to 10 of the bindings array. Slot 0 is the root, and slots 1 to 3
    // are the three copy views, which mapBindings finds by their layout tags rather than by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slEmail, 4);
    sViewsWithIds.put(R.id.tv1, 5);
    sViewsWithIds.put(R.id.email_tv, 6);
    sViewsWithIds.put(R.id.tv3, 7);
    sViewsWithIds.put(R.id.wechat_tv, 8);
    sViewsWithIds.put(R.id.tv2, 9);
    sViewsWithIds.put(R.id.WhatsApp_tv, 10);
  }

  // views
  @NonNull
  private final ShadowLinearLayout mboundView0;

  public FragmentCommentsFeedback2BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array and covers slots 0 to 10, which the constructor below
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCommentsFeedback2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.lihang.ShadowLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags that were used to locate these views, now that the views are held in fields.
    this.copyEmailTv.setTag(null);
    this.copyWechatTv.setTag(null);
    this.copyWhatsAppTv.setTag(null);
    this.mboundView0 = (garsaro.aiweiwang.cn.ui.view.ShadowLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view, so a later bind on the same root returns this instance.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit. The first
    // executeBindings then applies the current listener, even if it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. Assigning it drops a pending 0x1, but 0x2 alone already
        // passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether for the listener or a full rebind, means the views are not yet up
        // to date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the id this binding uses for the listener, the same id passed to
    // notifyPropertyChanged. Any other id is ignored and the method returns false.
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
      // Sets bit 0x1 to mark the listener as changed. Observers of id 12 are then told, and a
      // rebind is queued.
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

    // If either bit is set, the same listener goes to all three copy views, and a null listener
    // removes their click handling. For example, setListener(l) makes dirtyFlags 0x1, and 0x1 &
    // 0x3 = 1, so l is attached.
    if ((dirtyFlags & 0x3L) != 0) {
      this.copyEmailTv.setOnClickListener(listener);
      this.copyWechatTv.setOnClickListener(listener);
      this.copyWhatsAppTv.setOnClickListener(listener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is never a
    // field change to handle.
    return false;
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
