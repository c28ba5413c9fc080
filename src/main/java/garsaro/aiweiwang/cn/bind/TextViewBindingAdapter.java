/*
 * The app's own text-watcher binding adapter: attaches one TextWatcher to a TextView that passes
 * each change to the before/on/after callbacks given and tells the two-way binding listener that
 * the text changed. A watcher attached by an earlier call on the same view is removed first.
 */
package garsaro.aiweiwang.cn.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

public class TextViewBindingAdapter {

    /**
     * With requireAll set to false, binding calls this method whenever any of the four attributes
     * is set. The attributes that are not set arrive as null, so every callback below checks its
     * own argument before using it.
     */
    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged",
            "android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        // When all four are null, no watcher is built. The tracking step below still swaps null
        // into the view's tag and removes the earlier watcher, so clearing every attribute
        // detaches the adapter completely.
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after1);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before1, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before1, count);
                    }
                    // This fires after the onTextChanged callback on each edit, so a two-way
                    // binding reads the text back once per change.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // trackListener stores newValue in the view's tag under the base-adapters textWatcher id
        // and returns what was stored there before. That tag is the only way a later call finds
        // the watcher this call adds.
        final TextWatcher oldValue = ListenerUtil.trackListener(view, newValue,
                androidx.databinding.library.baseAdapters.R.id.textWatcher);
        // Removing the old watcher before adding the new one keeps at most one watcher from this
        // adapter on the view, so each edit is reported once.
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
