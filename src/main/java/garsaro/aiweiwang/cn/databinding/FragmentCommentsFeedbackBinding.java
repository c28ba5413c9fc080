/*
 * Holds typed references to the views of the fragment_comments_feedback layout, which include two
 * EditTexts, a RecyclerView, three ShadowLayouts and two guidelines, plus one bindable click
 * listener. Instances come only from the static inflate and bind methods. These pass
 * R.layout.fragment_comments_feedback to ViewDataBinding, which builds the concrete binding and
 * fills the final fields through the protected constructor. The listener is read by getListener
 * and applied by the concrete binding's setListener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentCommentsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView rvImageFile;

  @NonNull
  public final ShadowLayout slEmail;

  @NonNull
  public final ShadowLayout slFeedback;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView strTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setListener runs. Marked Bindable so its changes can be announced to observers.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view arguments are positional. Swapping two of the same type, such as slEmail and
   * slFeedback, would still compile but would wire the wrong view to each field.
   */
  protected FragmentCommentsFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, EditText etFeedback, Guideline guideline1,
      Guideline guideline2, RecyclerView rvImageFile, ShadowLayout slEmail, ShadowLayout slFeedback,
      ShadowLayout slSubmit, TextView strTip, TextView tvSubmit) {
    // The local field count goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.rvImageFile = rvImageFile;
    this.slEmail = slEmail;
    this.slFeedback = slFeedback;
    this.slSubmit = slSubmit;
    this.strTip = strTip;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the value last passed to setListener, or null if it was never set.
    return mListener;
  }

  @NonNull
  public static FragmentCommentsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this form differs from the four-argument one only in not
    // taking a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_comments_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsFeedbackBinding>inflateInternal(inflater, R.layout.fragment_comments_feedback, null, false, component);
  }

  public static FragmentCommentsFeedbackBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_comments_feedback layout, because the bind result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentsFeedbackBinding)bind(component, view, R.layout.fragment_comments_feedback);
  }
}
