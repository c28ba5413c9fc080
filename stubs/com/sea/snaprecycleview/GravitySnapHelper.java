/*
 * Stand-in for snaprecycleview's GravitySnapHelper: a RecyclerView SnapHelper that settles the
 * item nearest the start (Gravity.START/LEFT/TOP) or end edge onto that edge. With page scrolling
 * on, it snaps to page starts, a page being setColumn lines of the grid's span count, and a fling
 * moves one page.
 */
package com.sea.snaprecycleview;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GravitySnapHelper extends SnapHelper {
    private final boolean snapToStart;
    private int column = 1;
    private boolean canPageScroll;
    private OrientationHelper helper;

    public GravitySnapHelper(int gravity) {
        snapToStart = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP;
    }

    public void setColumn(int column) {
        this.column = Math.max(1, column);
    }

    public void setCanPageScroll(boolean canPageScroll) {
        this.canPageScroll = canPageScroll;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        if (helper == null || helper.getLayoutManager() != lm) {
            helper = lm.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(lm)
                    : OrientationHelper.createVerticalHelper(lm);
        }
        return helper;
    }

    private int pageSize(RecyclerView.LayoutManager lm) {
        int span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        return column * span;
    }

    /**
     * How far the view is past the snap edge (negative: not yet there).
     */
    private int distance(RecyclerView.LayoutManager lm, View view) {
        OrientationHelper h = helper(lm);
        return snapToStart ? h.getDecoratedStart(view) - h.getStartAfterPadding()
                : h.getDecoratedEnd(view) - h.getEndAfterPadding();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View targetView) {
        int[] out = new int[2];
        if (lm.canScrollHorizontally()) {
            out[0] = distance(lm, targetView);
        } else if (lm.canScrollVertically()) {
            out[1] = distance(lm, targetView);
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        int page = canPageScroll ? pageSize(lm) : 1;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int d = Math.abs(distance(lm, child));
            if (lm.getPosition(child) % page == 0 && d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        View snapView = canPageScroll ? findSnapView(lm) : null;
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int page = pageSize(lm);
        int position = lm.getPosition(snapView);
        boolean forward = (lm.canScrollHorizontally() ? velocityX : velocityY) > 0;
        int offset = distance(lm, snapView);
        int target;
        if (forward) {
            target = offset <= 0 ? position + page : position;
        } else {
            target = offset >= 0 ? position - page : position;
        }
        return Math.max(0, Math.min(target, lm.getItemCount() - 1));
    }
}
