/*
 * A horizontal seek bar over a min..max range: a track in the track color, the part up to the
 * current value and the round thumb in the theme's accent color. Touching or dragging along the
 * track moves the value and reports it, as a whole number and as the exact float, to the
 * OnProgressChangedListenerAdapter. The range, start value and track color are set through the
 * ConfigBuilder from getConfigBuilder, which applies them on build().
 */
package garsaro.aiweiwang.cn.ui.view.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    /**
     * Receives every change of the value; override only what is needed.
     */
    public static class OnProgressChangedListenerAdapter {
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }

    /**
     * Collects new settings, starting from the bar's current ones; build() applies them.
     */
    public class ConfigBuilder {
        private float min = mMin;
        private float max = mMax;
        private float progress = mProgress;
        private int trackColor = mTrackColor;

        public ConfigBuilder min(Number min) {
            this.min = min.floatValue();
            return this;
        }

        public ConfigBuilder max(Number max) {
            this.max = max.floatValue();
            return this;
        }

        public ConfigBuilder progress(Number progress) {
            this.progress = progress.floatValue();
            return this;
        }

        public ConfigBuilder trackColor(int trackColor) {
            this.trackColor = trackColor;
            return this;
        }

        public void build() {
            mMin = min;
            mMax = Math.max(min, max);
            mProgress = Math.max(mMin, Math.min(mMax, progress));
            mTrackColor = trackColor;
            invalidate();
        }
    }

    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private int mTrackColor = Color.GRAY;
    private final int mProgressColor;
    private final float mTrackSize;
    private final float mThumbRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListenerAdapter mOnProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        mProgressColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;
        mTrackSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
        mThumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public OnProgressChangedListenerAdapter getOnProgressChangedListener() {
        return mOnProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListenerAdapter listener) {
        mOnProgressChangedListener = listener;
    }

    /**
     * The value rounded to a whole number, e.g. 3.6 gives 4.
     */
    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(2 * mThumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float span = mMax - mMin;
        float thumbX = span > 0 ? left + (mProgress - mMin) / span * (right - left) : left;
        mPaint.setStrokeWidth(mTrackSize);
        mPaint.setColor(mTrackColor);
        canvas.drawLine(left, cy, right, cy, mPaint);
        mPaint.setColor(mProgressColor);
        canvas.drawLine(left, cy, thumbX, cy, mPaint);
        canvas.drawCircle(thumbX, cy, mThumbRadius, mPaint);
    }

    /**
     * A touch anywhere on the bar moves the thumb to the finger; the parent is asked not to take
     * the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = trackRight() - trackLeft();
                float fraction = width > 0 ? (event.getX() - trackLeft()) / width : 0f;
                setProgressFromUser(mMin + Math.max(0f, Math.min(1f, fraction)) * (mMax - mMin));
                return true;
            default:
                return true;
        }
    }

    private void setProgressFromUser(float progress) {
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        invalidate();
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(this, getProgress(), mProgress, true);
        }
    }
}
