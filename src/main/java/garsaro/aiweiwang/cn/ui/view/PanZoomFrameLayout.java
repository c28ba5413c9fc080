/*
 * Frame layout whose content is dragged with one finger and zoomed with two. moveType holds the
 * gesture: 1 for drag, 2 for pinch, 0 for none. Drags feed damped deltas to a Scroller, which
 * computeScroll replays frame by frame. Pinches rescale the whole view, and lifting a finger while
 * unzoomed animates the content back to the origin.
 */
package garsaro.aiweiwang.cn.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class PanZoomFrameLayout extends FrameLayout {

    private float firstX;
    private float firstY;
    private float actionX;
    private float actionY;
    private int moveType;
    private Scroller mScroller;
    private float spacing;
    private float scale = 1.0f;

    private static final float DEFAULT_DAMPING_FACTOR = 0.4f;
    private float	mDampingFactor	= DEFAULT_DAMPING_FACTOR;



    /**
     * Copy of the previous event. Each move is measured against it, not against the down point.
     */
    private MotionEvent mLastMotionEvent;

    public PanZoomFrameLayout(Context context) {
        this(context, null);
    }
    public PanZoomFrameLayout(Context context,AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PanZoomFrameLayout(Context context, AttributeSet attrs,int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent's result is ignored, and every event returns true, so this view keeps
        // receiving the whole gesture.
        super.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.mLastMotionEvent = MotionEvent.obtain(event);
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();
                firstX = actionX;
                firstY = actionY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {
                    int xd =(int) (event.getRawX() - this.mLastMotionEvent.getRawX());
                    int yd =(int) (event.getRawY() - this.mLastMotionEvent.getRawY());
                    // Scroll along the dominant axis by a damped share of the finger movement
                    if(Math.abs(xd) < Math.abs(yd) && yd <0){
                        // Example: the finger moves 50 px down, so yd is 50 and the view scrolls
                        // by -20, moving the content with the finger. Deltas are truncated, so a 2
                        // px move scrolls 0, and equal x and y deltas scroll nothing.
                        smoothScrollBy(0,-(int)(yd*mDampingFactor));
                    }else if(Math.abs(xd) < Math.abs(yd) && yd >0){
                        smoothScrollBy(0,-(int)(yd*mDampingFactor));
                    }else if (Math.abs(xd) > Math.abs(yd) && xd <0){
                        smoothScrollBy(-(int)(xd*mDampingFactor),0);
                    }else if(Math.abs(xd) > Math.abs(yd) && xd>0){
                        smoothScrollBy(-(int)(xd*mDampingFactor),0);
                    }

                    this.mLastMotionEvent = MotionEvent.obtain(event);
                    return true;
                } else if (moveType == 2) {
                    float newDist = getSpacing(event);
                    // Example: with spacing 200, newDist 300 and scale 1, scale becomes 1.5. A
                    // result below 1 is stored as 1, but the view keeps its last applied scale.
                    scale = scale * newDist / spacing;
                    spacing = newDist;
                    if (scale < 1) {
                        scale = 1;
                    } else {
                        setScaleX(scale);
                        setScaleY(scale);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A second finger lifting also ends the gesture, so the remaining finger does not
                // pan until a new down event.
                moveType = 0;
                if(scale == 1){
                    smoothScrollTo(0,0);
                }
                break;
            default:
                return true;
        }
        return true;
    }

    private void smoothScrollBy(int dx, int dy) {
        // Starting from the scroller's final position makes consecutive moves add to the pending
        // target instead of restarting from mid-animation.
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
        invalidate();
    }
    private void smoothScrollTo(int fx, int fy) {
        int dx = fx - mScroller.getFinalX();
        int dy = fy - mScroller.getFinalY();
        smoothScrollBy(dx, dy);
    }
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // postInvalidate triggers another draw, and so another computeScroll, until the
            // scroller reports that it has finished.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    private float getSpacing(MotionEvent event) {
        // Distance between the first two pointers. At least two pointers must be down, which holds
        // during a pinch.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

}
