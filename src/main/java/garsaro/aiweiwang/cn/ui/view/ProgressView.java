/*
 * An indeterminate circular progress spinner for layouts: the platform ProgressBar in its default
 * spinning style. Callers only show and hide it through its visibility (ProgressView.VISIBLE and
 * INVISIBLE).
 */
package garsaro.aiweiwang.cn.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
    }
}
