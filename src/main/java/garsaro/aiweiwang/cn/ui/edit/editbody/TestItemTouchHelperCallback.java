/*
 * Lets a RecyclerView's items be dragged in any direction after a long press, with swiping turned
 * off. ItemTouchHelper calls these methods as a drag starts, moves and ends. Each one logs the
 * dragged view's X and Y position, and no method changes adapter data.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TestItemTouchHelperCallback extends ItemTouchHelper.Callback {
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Combining all four directions lets an item be dragged freely in a grid, not just along a
        // list.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Zero swipe flags mean ItemTouchHelper never starts a swipe, so items can only be
        // dragged.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        viewHolder.getAdapterPosition();
        target.getAdapterPosition();
        Log.d("3333", "onMove: xxxx="+viewHolder.itemView.getX());
        Log.d("3333", "onMove: yyyy="+viewHolder.itemView.getY());
        // Returning true tells ItemTouchHelper the move was accepted, and it goes on dragging over
        // new targets.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        Log.d("3333", "onSwiped: xxxx="+viewHolder.itemView.getX());
        Log.d("3333", "onSwiped: yyyy="+viewHolder.itemView.getY());
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // The super call runs first so ItemTouchHelper's default handling of the selection is
        // kept.
        super.onSelectedChanged(viewHolder, actionState);
        // viewHolder is null when the drag ends (idle state)
        if (viewHolder != null) {
            Log.d("3333", "onSelectedChanged: xxxx="+viewHolder.itemView.getX());
            Log.d("3333", "onSelectedChanged: yyyy="+viewHolder.itemView.getY());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The super call runs first to reset the view's drag state before the final position is
        // logged.
        super.clearView(recyclerView, viewHolder);
        Log.d("3333", "clearView: xxxx="+viewHolder.itemView.getX());
        Log.d("3333", "clearView: yyyy="+viewHolder.itemView.getY());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on a long press, so plain taps and scrolls still reach the list.
        return true;
    }
}
