/*
 * Declares the binding of fragment_size, the label size panel: the root (rootfl), the size class
 * and size item lists, and the custom-size block with its width and height fields. The bindable
 * click listener is put by the concrete binding on the close, OK and the four plus and minus
 * buttons. The static inflate and bind overloads go through ViewDataBinding with this layout id.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentSizeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customLl;
    @NonNull
    public final RecyclerView lRv;
    @NonNull
    public final ConstraintLayout rootfl;
    @NonNull
    public final RecyclerView rRv;
    @NonNull
    public final EditText tvH;
    @NonNull
    public final EditText tvW;
    @Bindable
    protected View.OnClickListener mListener;

    protected FragmentSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout customLl
        , RecyclerView lRv
        , ConstraintLayout rootfl
        , RecyclerView rRv
        , EditText tvH
        , EditText tvW
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customLl = customLl;
        this.lRv = lRv;
        this.rootfl = rootfl;
        this.rRv = rRv;
        this.tvH = tvH;
        this.tvW = tvW;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSizeBinding>inflateInternal(inflater, R.layout.fragment_size, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSizeBinding>inflateInternal(inflater, R.layout.fragment_size, null, false, component);
    }

    public static FragmentSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSizeBinding)bind(component, view, R.layout.fragment_size);
    }
}
