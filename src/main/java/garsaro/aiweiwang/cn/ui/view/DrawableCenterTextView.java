/*
 * Text view that, before each draw, sets equal left and right padding. The padding is half the space
 * left after its widest text line, its left compound drawable and the gap between them. It then
 * draws as usual.
 */
package garsaro.aiweiwang.cn.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float textWidth = 0.f;
        Layout layout = getLayout();
        if (layout != null) {
            for (int i = 0, l = layout.getLineCount(); i < l; i++) {
                // getLineRight gives each line's right edge, so textWidth ends up as the largest
                // such edge. With no layout yet, it stays 0.
                textWidth = Math.max(textWidth, layout.getLineRight(i));
            }
        }

        // Only the left drawable (index 0) is measured.
        Drawable drawable = getCompoundDrawables()[0];
        int drawableWidth = 0;
        if (drawable != null) {
            drawableWidth = drawable.getIntrinsicWidth();
        }
        // 文本与Drawable间隔
        int drawablePadding = 0;
        if (textWidth > 0 && drawable != null) {
            drawablePadding = getCompoundDrawablePadding();
        }
        // Example: a view width of 300, text 100, drawable 40 and gap 10 leave 150, so 75 is set
        // on both sides. Top and bottom padding are reset to 0, and the result is truncated to an
        // int.
        int padding = (int) ((width - (textWidth + drawableWidth + drawablePadding)) / 2);
        if (padding != 0 && (padding != getPaddingLeft() || padding != getPaddingRight()
                || getPaddingTop() != 0 || getPaddingBottom() != 0)) {
            setPadding(padding, 0, padding, 0);
        }
        super.onDraw(canvas);
    }

}
