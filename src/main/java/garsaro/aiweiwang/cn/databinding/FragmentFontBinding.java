/*
 * Holds typed handles to the views of fragment_font and a bindable click-listener slot. Static
 * factories inflate or bind fragment_font through ViewDataBinding and cast the result to this
 * type, using DataBindingUtil.getDefaultComponent when no component is given. setListener is left
 * to a subclass to store the listener and apply it to the views.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentFontBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clTitle;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final TextView tvChooseFont;
	@NonNull
	public final TextView tvOK;
	/**
	 * Marked bindable so observers can be notified of changes. It remains null until setListener
	 * is called.
	 */
	@Bindable
	protected OnClickListener mListener;

	/**
	 * The four views are already resolved by the caller and are only stored. _localFieldCount goes
	 * to ViewDataBinding for tracking observable fields.
	 */
	protected FragmentFontBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout clTitle, FrameLayout container,
			TextView tvChooseFont, TextView tvOK) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clTitle = clTitle;
		this.container = container;
		this.tvChooseFont = tvChooseFont;
		this.tvOK = tvOK;
	}

	@Nullable
	public OnClickListener getListener() {
        return this.mListener;
    }

	@NonNull
	public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_font, root, attachToRoot, component);
    }

	@NonNull
	public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root element's layout parameters are ignored
        // until the view is placed in a container.
        return (FragmentFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_font, null, false, component);
    }

	@NonNull
	public static FragmentFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentFontBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFontBinding)bind(component, view, R.layout.fragment_font);
    }
	
	
	
	/**
	 * An implementation must store the listener and trigger a rebind before any view receives it.
	 */
	public abstract void setListener(@Nullable OnClickListener Listener);
}
