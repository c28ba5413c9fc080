/*
 * Declares the binding of fragment_time, the time element panel. Like fragment_date it has an input
 * mode (format list and embedded time wheels) and an edit mode (typeface, font size, alignment,
 * font style, text and line spacing). The bindable click listener is put by the concrete binding on
 * the mode tabs, cancel, OK, the current-time button, the typeface row and the plus and minus
 * buttons. The static inflate and bind overloads go through ViewDataBinding with this layout id.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup;

/**
 * Abstract, so the generated implementation supplies setListener and the rebind step. The static
 * factories return that implementation through ViewDataBinding.
 */
public abstract class FragmentTimeBinding extends ViewDataBinding {
    /**
     * Found by id. The binding attaches no listener, so selection handling must be set up by its
     * user.
     */
    @NonNull
    public final CustomRadioGroup alignRadioGroup;
    /**
     * Found by id. The binding only exposes it.
     */
    @NonNull
    public final ConstraintLayout dateCL;
    @NonNull
    public final CustomRadioGroup fontStyleRadioGroup;
    /**
     * Found by tag rather than id, because it is one of the views the implementation gives the
     * shared click listener.
     */
    @NonNull
    public final LinearLayout llEditMode;
    /**
     * Found by id. The binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView rvDateFormat;
    /**
     * Two separate FrameLayout containers, both found by id. The binding puts nothing into either
     * one.
     */
    @NonNull
    public final FrameLayout timepicker;
    @NonNull
    public final FrameLayout timepicker1;
    @NonNull
    public final TextView tvDefinition;
    /**
     * Both mode tabs receive the same listener as the other clickable views, so the handler has to
     * tell them apart, for example by view id.
     */
    @NonNull
    public final TextView tvEditMode;
    @NonNull
    public final TextView tvInputMode;
    /**
     * Found by id and given no listener, unlike the tagged views.
     */
    @NonNull
    public final TextView tvRightNumberOfSteps;
    @NonNull
    public final TextView tvTextSpacing;
    /**
     * Only setListener in the subclass should write this, because that call also sets the dirty
     * bit that makes the next pass attach it to all thirteen clickable views.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Parameters follow the alphabetical order of the fields, not slot order. The implementation
     * casts each one from its own slot.
     */
    protected FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRadioGroup alignRadioGroup
        , ConstraintLayout dateCL
        , CustomRadioGroup fontStyleRadioGroup
        , LinearLayout llEditMode
        , RecyclerView rvDateFormat
        , FrameLayout timepicker
        , FrameLayout timepicker1
        , TextView tvDefinition
        , TextView tvEditMode
        , TextView tvInputMode
        , TextView tvRightNumberOfSteps
        , TextView tvTextSpacing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alignRadioGroup = alignRadioGroup;
        this.dateCL = dateCL;
        this.fontStyleRadioGroup = fontStyleRadioGroup;
        this.llEditMode = llEditMode;
        this.rvDateFormat = rvDateFormat;
        this.timepicker = timepicker;
        this.timepicker1 = timepicker1;
        this.tvDefinition = tvDefinition;
        this.tvEditMode = tvEditMode;
        this.tvInputMode = tvInputMode;
        this.tvRightNumberOfSteps = tvRightNumberOfSteps;
        this.tvTextSpacing = tvTextSpacing;
    }

    /**
     * Takes effect on the next binding pass, not immediately; a null listener clears the handler
     * on every clickable view on that pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_time and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentTimeBinding>inflateInternal(inflater, R.layout.fragment_time, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return ViewDataBinding.<FragmentTimeBinding>inflateInternal(inflater, R.layout.fragment_time, null, false, component);
    }

    public static FragmentTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_time instead of inflating a new one.
        return (FragmentTimeBinding)bind(component, view, R.layout.fragment_time);
    }
}
