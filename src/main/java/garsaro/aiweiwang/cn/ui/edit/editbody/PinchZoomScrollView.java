/*
 * Extends a ScrollView so a two-finger pinch scales its first child between 1x and 2x while normal
 * scrolling still works. Every touch event goes both to the ScrollView and to a
 * ScaleGestureDetector. The detector's inner listener multiplies the running scale, clamps it, and
 * applies it to the child's scaleX and scaleY.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public class PinchZoomScrollView extends ScrollView
{
    /**
     * Running zoom level shared with the listener; it is always kept between MIN_ZOOM_AMOUNT and
     * MAX_ZOOM_AMOUNT.
     */
    private float mScaleFactor = 1;
    private static final float MAX_ZOOM_AMOUNT = 2;
    private static final float MIN_ZOOM_AMOUNT = 1;

    private ScaleGestureDetector mScaleDetector;

    public PinchZoomScrollView(Context context)
    {
        super(context);
        // Create our ScaleGestureDetector
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public PinchZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Create our ScaleGestureDetector
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public PinchZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Create our ScaleGestureDetector
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    /**
     * Set to false on the first pinch, so the reference values below are captured only once.
     */
    private boolean shownForTheFirstTime = true;
    private float referenceTextSize;
    private float refChildWidth;

    private float refChildHeight;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        private WeakReference<PinchZoomScrollView> containerRef;

        public ScaleListener(PinchZoomScrollView container)
        {
            this.containerRef = new WeakReference<PinchZoomScrollView>(container);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            // The detector reports the change since its last event, so multiplying builds up the
            // total zoom.
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(MIN_ZOOM_AMOUNT, Math.min(mScaleFactor,
                MAX_ZOOM_AMOUNT));
            // Takes the first child as the content being zoomed; a ScrollView holds at most one
            // direct child.
            final View content = containerRef.get().getChildAt(0);
            // Records the child's scale from before any zoom was applied by this view; it is used
            // only for the width that is printed below.
            if(shownForTheFirstTime){
                shownForTheFirstTime = false;
                refChildWidth=content.getScaleX();
                refChildHeight=content.getScaleX();
            }
            // Example: at 1.5 a pinch factor of 1.6 gives 2.4, which is clamped to 2; a factor of
            // 0.5 gives 0.75, which is clamped to 1, so the content never shrinks below its normal
            // size.
            content.setScaleX(mScaleFactor);
            content.setScaleY(mScaleFactor);
            System.out.println("this.width="+containerRef.get().getWidth());
            System.out.println("content.width="+Math.round(refChildWidth*mScaleFactor));
            // Layout is requested on both the child and this view so the ScrollView measures again
            // after the scale changes.
            content.invalidate();
            content.requestLayout();
            containerRef.get().invalidate();
            containerRef.get().requestLayout();

            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Let the ScaleGestureDetector inspect all events.
        super.onTouchEvent(ev);
        mScaleDetector.onTouchEvent(ev);

        // Always consumes the event, so this view keeps getting the whole gesture stream even when
        // the ScrollView alone would not.
        return true;
    }
}
