/*
 * Holds typed handles to the views of fragment_emoji, including a SeekBar and an
 * ExpressionManageView, along with a bindable click-listener slot. Static factories inflate or
 * bind fragment_emoji through ViewDataBinding and return the result as this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent. setListener is left to a subclass,
 * which decides which views receive the listener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.base.ExpressionManageView;

public abstract class FragmentEmojiBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clTitle;
	@NonNull
	public final ExpressionManageView expressionManageView;
	@NonNull
	public final SeekBar seekBar2;
	@NonNull
	public final TextView tv100;
	@NonNull
	public final TextView tv25;
	@NonNull
	public final TextView tvChooseRibbon;
	@NonNull
	public final TextView tvOK;
	/**
	 * Marked bindable so observers can be notified when it changes. It is null until setListener
	 * is first called.
	 */
	@Bindable
	protected OnClickListener mListener;

	/**
	 * The views arrive already resolved and are only stored. The base class keeps _localFieldCount
	 * for tracking observable fields.
	 */
	protected FragmentEmojiBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clTitle,
			ExpressionManageView expressionManageView, SeekBar seekBar2,
			TextView tv100, TextView tv25, TextView tvChooseRibbon, TextView tvOK) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clTitle = clTitle;
		this.expressionManageView = expressionManageView;
		this.seekBar2 = seekBar2;
		this.tv100 = tv100;
		this.tv25 = tv25;
		this.tvChooseRibbon = tvChooseRibbon;
		this.tvOK = tvOK;
	}

	@Nullable
	public OnClickListener getListener() {
        return this.mListener;
    }

	@NonNull
	public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which holds only while fragment_emoji is bound to this
        // class or a subclass of it.
        return (FragmentEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
    }

	@NonNull
	public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout parameters are ignored until the
        // view is placed in a container.
        return (FragmentEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
    }

	@NonNull
	public static FragmentEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
    }
	
	
	
	
	/**
	 * An implementation must store the listener and schedule a rebind so the views receive it.
	 */
	public abstract void setListener(@Nullable OnClickListener Listener);
}
