/*
 * Typed access to industry_activity_voice, the push-to-talk speech input screen: the text field
 * with the recognised text and the wave animation shown while recording. The listener variable
 * is the touch listener of the talk button; change receives each edit of the text field.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jaygoo.widget.wlv.WaveLineView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.industry.voice.IndustryVoiceActivity;

public abstract class IndustryActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVoiceDistinguish;

  @NonNull
  public final WaveLineView waveLineView;

  @Bindable
  protected View.OnTouchListener mListener;

  @Bindable
  protected IndustryVoiceActivity mChange;

  protected IndustryActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVoiceDistinguish, WaveLineView waveLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVoiceDistinguish = etVoiceDistinguish;
    this.waveLineView = waveLineView;
  }

  /**
   * Stores the touch listener and schedules a pass that sets it on the talk button.
   */
  public abstract void setListener(@Nullable View.OnTouchListener listener);

  @Nullable
  public View.OnTouchListener getListener() {
    return mListener;
  }

  /**
   * Stores the handler whose onTextChanged runs on each edit of the text field.
   */
  public abstract void setChange(@Nullable IndustryVoiceActivity change);

  @Nullable
  public IndustryVoiceActivity getChange() {
    return mChange;
  }

  @NonNull
  public static IndustryActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityVoiceBinding>inflateInternal(inflater, R.layout.industry_activity_voice, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityVoiceBinding>inflateInternal(inflater, R.layout.industry_activity_voice, null, false, component);
  }

  public static IndustryActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_voice.
    return (IndustryActivityVoiceBinding)bind(component, view, R.layout.industry_activity_voice);
  }
}
