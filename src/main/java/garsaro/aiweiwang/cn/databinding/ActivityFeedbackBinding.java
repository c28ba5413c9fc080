/*
 * Gives typed access to the fragment container of R.layout.activity_feedback, into which
 * FeedbackActivity loads FeedbackFragment, and holds one bindable click listener whose use the
 * concrete subclass decides. The static factories inflate or bind the layout through
 * ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract; the runtime creates a concrete subclass and passes it the container it found in the
 * layout.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once by the constructor and kept for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Null until setListener stores a value. getListener returns exactly what was stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass supplies the mapped container and the number of observable fields it tracks, and
   * the base class is set up first.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * How the listener reaches any view is left to the implementation. Setting mListener directly
   * skips whatever that implementation does.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, a non-null root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_feedback and returns the binding the runtime made for it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // view has to be the root of an activity_feedback layout for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
