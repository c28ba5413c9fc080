/*
 * Holds typed handles to the views of fragment_edit_body and a bindable click-listener slot. It
 * also provides static factories that inflate or bind that layout and return it as this type.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_edit_body.
 * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent. A subclass decides how
 * the listener reaches the views by implementing setListener; getListener only reads the stored
 * value.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.GraduatedScaleLayout2;
import garsaro.aiweiwang.cn.ui.view.HVScrollView3;

public abstract class FragmentEditBodyBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout cardView;
	@NonNull
	public final ImageView frameImageView;
	@NonNull
	public final GraduatedScaleLayout2 graduatedScaleLayout2;
	@NonNull
	public final HVScrollView3 his;
	@NonNull
	public final ImageView ivDel;
	@NonNull
	public final ImageView ivRotate;
	@NonNull
	public final ImageView ivScanBig;
	@NonNull
	public final ImageView ivScanSmall;
	@NonNull
	public final ImageView ribbonContainer;
	@NonNull
	public final FrameLayout rootfl;
	@NonNull
	public final RecyclerView rvPrintElement;
	@NonNull
	public final FrameLayout zxa;
	/**
	 * Marked bindable so changes can be announced to observers. It stays null until setListener
	 * runs.
	 */
	@Bindable
	protected OnClickListener mListener;

	/**
	 * The subclass resolves every view; this constructor only stores them. _localFieldCount tells
	 * ViewDataBinding how many observable fields the subclass tracks.
	 */
	protected FragmentEditBodyBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout cardView, ImageView frameImageView,
			GraduatedScaleLayout2 graduatedScaleLayout2, HVScrollView3 his, ImageView ivDel,
			ImageView ivRotate, ImageView ivScanBig, ImageView ivScanSmall,
			ImageView ribbonContainer, FrameLayout rootfl,
			RecyclerView rvPrintElement, FrameLayout zxa) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.frameImageView = frameImageView;
		this.graduatedScaleLayout2 = graduatedScaleLayout2;
		this.his = his;
		this.ivDel = ivDel;
		this.ivRotate = ivRotate;
		this.ivScanBig = ivScanBig;
		this.ivScanSmall = ivScanSmall;
		this.ribbonContainer = ribbonContainer;
		this.rootfl = rootfl;
		this.rvPrintElement = rvPrintElement;
		this.zxa = zxa;
	}

	@Nullable
	public OnClickListener getListener() {
        return this.mListener;
    }

	@NonNull
	public static FragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_edit_body is bound to this class or a subclass of it.
        return (FragmentEditBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_body, root, attachToRoot, component);
    }

	@NonNull
	public static FragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEditBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_body, null, false, component);
    }

	@NonNull
	public static FragmentEditBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	@NonNull
	public static FragmentEditBodyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditBodyBinding)bind(component, view, R.layout.fragment_edit_body);
    }
	
	
	
	/**
	 * An implementation must both store the listener and schedule a rebind before the views
	 * receive it.
	 */
	public abstract void setListener(@Nullable OnClickListener Listener);
	
	
}
