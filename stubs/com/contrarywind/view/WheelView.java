/*
 * Stand-in for the Android-PickerView wheel library: a vertical wheel of text items drawn on a
 * Canvas. The selected item sits in the middle between dividers, the items around it fade out
 * with distance. Dragging scrolls it, a fling spins it, a tap on an item scrolls to it; when it
 * comes to rest on an item the OnItemSelectedListener is told that item's index. Integers are
 * shown with two digits, other items with toString(), each followed by the label if one is set.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, FILL_ROUND_RECT }

    /** Items shown when the layout leaves the height to the wheel. */
    private static final int VISIBLE_ITEMS = 5;

    private final float density;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private int currentItem;
    /** Pixels scrolled away from currentItem; positive means towards later items. */
    private int offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        setTextSize(18);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = Math.max(minOffset(), Math.min(maxOffset(), offset + (int) distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, minOffset(), maxOffset());
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                int target = Math.max(minOffset(), Math.min(maxOffset(), offset + steps * itemHeight()));
                scroller.startScroll(0, offset, 0, target - offset, 250);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Moves straight to the item, without telling the listener. */
    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        offset = 0;
        this.currentItem = wrap(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** The size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            centerPaint.setTextSize(density * size);
            outPaint.setTextSize(density * size);
            requestLayout();
            invalidate();
        }
    }

    /** An item's height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier >= 1f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(currentItem);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** The text shown for one item, before the label. */
    protected String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            return String.format(Locale.getDefault(), "%02d", (Integer) item);
        }
        return item.toString();
    }

    private String itemText(int index) {
        String text = getContentText(adapter.getItem(index));
        // Every item gets the label appended, not only the centre one. The library by default
        // draws the label once, beside the centred item, and leaves the other items bare.
        return label == null ? text : text + label;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int wrap(int item) {
        int count = count();
        if (count == 0) {
            return item;
        }
        return cyclic ? ((item % count) + count) % count : Math.max(0, Math.min(count - 1, item));
    }

    private int itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float textHeight = Math.max(metrics.descent - metrics.ascent, centerPaint.getTextSize());
        return Math.max(1, Math.round(textHeight * lineSpacingMultiplier));
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : -currentItem * itemHeight();
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : (count() - 1 - currentItem) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(itemText(i)));
        }
        int width = (int) (textWidth + 16 * density) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        drawDivider(canvas, centerX, centerY - itemHeight / 2f, centerY + itemHeight / 2f);

        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        // Items here are laid out flat at equal spacing and faded by alpha. The library draws them
        // on a curved wheel, squeezing them towards its top and bottom edges.
        float position = currentItem + offset / (float) itemHeight;
        int half = (int) Math.ceil(getHeight() / 2f / itemHeight) + 1;
        int first = (int) Math.floor(position) - half;
        for (int k = first; k <= first + 2 * half + 1; k++) {
            if (!cyclic && (k < 0 || k >= count)) {
                continue;
            }
            float distance = Math.abs(k - position);
            float y = centerY + (k - position) * itemHeight;
            Paint paint = distance < 0.5f ? centerPaint : outPaint;
            if (paint == outPaint) {
                outPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance / half)));
            }
            canvas.drawText(itemText(wrap(k)), centerX, y + baselineShift, paint);
        }
    }

    private void drawDivider(Canvas canvas, float centerX, float top, float bottom) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        switch (dividerType) {
            case FILL_ROUND_RECT:
                dividerPaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(left, top, right, bottom, 6 * density, 6 * density, dividerPaint);
                return;
            case WRAP:
                float halfWidth = centerPaint.measureText(itemText(currentItem)) / 2f + 8 * density;
                left = Math.max(left, centerX - halfWidth);
                right = Math.min(right, centerX + halfWidth);
                break;
            default:
                break;
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snap();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                snap();
            }
            postInvalidateOnAnimation();
        }
    }

    /** Scrolls to the nearest item, or, when already on it, makes it the current item. */
    private void snap() {
        int itemHeight = itemHeight();
        int steps = Math.round(offset / (float) itemHeight);
        int target = steps * itemHeight;
        if (offset != target) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
            invalidate();
            return;
        }
        offset = 0;
        currentItem = wrap(currentItem + steps);
        invalidate();
        // The listener is called at once, inside snap. The library posts this call to run after a
        // short delay.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
