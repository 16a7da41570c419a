/*
 * Tells ItemTouchHelper that items may be dragged in all four directions and never swiped. On each
 * move step it reorders the adapter's backing list to match, then reports the move.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;

/**
 * Lets a grid's items be dragged (long press) to another place: the dragged item moves in the
 * adapter's data, so the data keeps the order shown. No swipe.
 */
public class DragCallback extends ItemTouchHelper.Callback {
    public final BaseQuickAdapter<?, ?> adapter;

    public DragCallback(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        // Swapping neighbour by neighbour shifts the items in between. Example: moving 1 to 4
        // swaps (1,2), (2,3), (3,4); the dragged item lands at 4, and the old items 2, 3 and 4 end
        // at 1, 2 and 3.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(adapter.getData(), i, i + 1);
        } else {
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(adapter.getData(), i, i - 1);
        }
        // Reporting a move rather than a change lets RecyclerView animate the dragged view into
        // place.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
