/*
 * Binds the language screen with no variables and no observable fields. The only binding work is a
 * one-time call that hands llSetting and rvLanguage, together with the colorE8E8E8 colour, to
 * BindShadow.bindShadow. The constructor maps 12 view slots, clears the bound views' tags and sets
 * the single dirty bit, so the first executeBindings performs that call.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garsaro.aiweiwang.cn.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3–11 are views found by id. Slots 0–2 are refreshLayout, llSetting and rvLanguage, the
    // views with binding expressions, which are found by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_Language, 3);
    sViewsWithIds.put(R.id.tv_Language, 4);
    sViewsWithIds.put(R.id.is_Selected, 5);
    sViewsWithIds.put(R.id.guideline53, 6);
    sViewsWithIds.put(R.id.guideline54, 7);
    sViewsWithIds.put(R.id.guideline50, 8);
    sViewsWithIds.put(R.id.imageView2, 9);
    sViewsWithIds.put(R.id.guideline51, 10);
    sViewsWithIds.put(R.id.guideline52, 11);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, slots 0–11, matching the highest index 11 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observable slots, because nothing in this layout is observed. The casts assume each
    // slot holds the stated view type.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.llSetting.setTag(null);
    this.refreshLayout.setTag(null);
    this.rvLanguage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses, so invalidateAll is the only thing that leads to a
      // rebind with work to do.
      mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take-and-clear under the lock, as in the other bindings, so a later invalidateAll during
      // the pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True on the first pass after the constructor's invalidateAll, and on any later
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      // Resolves colorE8E8E8 against each view's own resources and hands it, with null as the
      // third argument, to BindShadow.bindShadow, first for llSetting and then for rvLanguage.
      garsaro.aiweiwang.cn.util.BindShadow.bindShadow(this.llSetting, getColorFromResource(llSetting, R.color.colorE8E8E8), null);
      garsaro.aiweiwang.cn.util.BindShadow.bindShadow(this.rvLanguage, getColorFromResource(rvLanguage, R.color.colorE8E8E8), null);
    }
  }
}
