/*
 * RecyclerView adapter that shows a grid of PDF files, each row a thumbnail and file name, over a
 * list it shares with the caller. Selection lives in selectedItems keyed by adapter position; the
 * action-mode callback reads it to delete the chosen files, then clears it. Entering and leaving
 * action mode animates the status bar between two colours and toggles the light status bar flag.
 * Deletions edit the list in place and send matching remove notifications, so the list must only
 * change through these methods while attached.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PdfGridAdapter extends RecyclerView.Adapter<PdfGridAdapter.PdfViewHolder> {

    /**
     * The caller's list is kept by reference and mutated by removals, so the caller sees deletions
     * too.
     */
    public List<File> files;
    /**
     * Keys are item positions; getSelectedPositions reads only the keys, not the stored booleans.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    public Context context;
    public ActionModeCallback actionModeCallback;
    public ActionMode actionMode;
    /**
     * Static, so every adapter shares it and each construction sets it again from the context's
     * cache directory.
     */
    public static String thumbnailDirectory;

    public PdfGridAdapter(Context context, List<File> pdfFiles) {
        this.files = pdfFiles;
        this.context = context;
        actionModeCallback = new ActionModeCallback();
        thumbnailDirectory = context.getCacheDir() + "/Thumbnails/";
        files.size();

    }

    @NonNull
    @Override
    public PdfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_organize_pdfs_merge_grid, parent, false);
        return new PdfViewHolder(view);
    }

    /**
     * Its fields run when the adapter builds this callback, so the adapter's context must already
     * be an Activity or the casts throw ClassCastException.
     */
    private class ActionModeCallback implements ActionMode.Callback {
        final View decorView = ((Activity) context).getWindow().getDecorView();
        /**
         * Captured once at construction; both entering and leaving action mode derive their flags
         * from this snapshot.
         */
        final int originalUiVisibility = decorView.getSystemUiVisibility();
        final int primaryDarkColor = context.getResources().getColor(R.color.colorPrimaryDark);
        final int darkerGrayColor = context.getResources().getColor(R.color.colorDarkerGray);

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.activity_organize_pages_action_mode, menu);
            // Clearing the light status bar flag keeps status bar icons readable on the darker
            // gray colour animated in next.
            int uiOptions = originalUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
            ValueAnimator statusBarColorAnimation = ValueAnimator.ofObject(
                    new ArgbEvaluator(),
                    primaryDarkColor,
                    darkerGrayColor);
            statusBarColorAnimation.setDuration(300);
            // Each frame of the 300 ms ArgbEvaluator animation pushes the blended colour to the
            // window's status bar.
            statusBarColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    ((Activity) context).getWindow().setStatusBarColor((int) animator.getAnimatedValue());
                }

            });
            statusBarColorAnimation.start();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {

                case R.id.action_delete:
                    // Items are removed while the selection still holds their positions; finishing
                    // the mode then runs onDestroyActionMode, whose clearSelection finds nothing
                    // left to notify.
                    removeItems(getSelectedPositions());
                    selectedItems.clear();
                    mode.finish();

                    return true;

                default:
                    // Other menu items are reported as handled without doing anything.
                    return true;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            clearSelection();
            // The light flag is set again on top of the saved flags, and the colour animates back
            // from gray to the primary dark colour.
            int uiOptions = originalUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
            ValueAnimator statusBarColorAnimation = ValueAnimator.ofObject(
                    new ArgbEvaluator(),
                    darkerGrayColor,
                    primaryDarkColor);
            statusBarColorAnimation.setDuration(300);
            statusBarColorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    ((Activity) context).getWindow().setStatusBarColor((int) animator.getAnimatedValue());
                }

            });
            statusBarColorAnimation.start();
            actionMode = null;
        }

    }

    public class PdfViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView fileNameView;
        public ImageView thumbnailView;

        public PdfViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rLayPdf);
            fileNameView = itemView.findViewById(R.id.tvPdfFileNamw);
            thumbnailView = itemView.findViewById(R.id.imgPdfImage);
        }
    }

    /**
     * Positions are copied out before clearing so every previously selected row can still be
     * redrawn.
     */
    public void clearSelection() {
        List<Integer> selection = getSelectedPositions();
        selectedItems.clear();

        for (Integer i : selection) {
            notifyItemChanged(i);
        }
    }

    public final void removeItem(int position) {
        files.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Deletes from the highest position down so earlier removals never shift the positions still
     * waiting, grouping consecutive runs into one range notification. The passed list is sorted
     * and emptied. Example: 7, 3, 2 sorts to 7, 3, 2; 3 is not 7 minus 1, so 7 goes alone; then 3
     * and 2 form a run of two removed with removeItemRange(2, 2).
     */
    public void removeItems(List<Integer> positions) {
        // Reverse-sort the list
        Collections.sort(positions, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                // Subtracting the right from the left value gives descending order; positions are
                // small non-negative indices, so the difference cannot overflow.
                return rhs - lhs;
            }
        });
        // Split the list in ranges
        while (!positions.isEmpty()) {
            if (positions.size() == 1) {
                removeItem(positions.get(0));
                positions.remove(0);

            } else {
                int count = 1;
                // Extends the run while each next value is exactly one less than the previous one.
                while (positions.size() > count && positions.get(count).equals(positions.get(count - 1) - 1)) {
                    ++count;
                }
                if (count == 1) {
                    removeItem(positions.get(0));
                } else {
                    // The last value of a descending run is its lowest position, the start of the
                    // range.
                    removeItemRange(positions.get(count - 1), count);
                }
                for (int i = 0; i < count; ++i) {
                    // Drops the handled run from the front of the list so the loop continues with
                    // the next lower positions.
                    positions.remove(0);
                }
            }
        }
    }

    /**
     * Removing at the same index repeatedly works because each removal shifts the following files
     * down into it; one range notification then covers all of them.
     */
    public final void removeItemRange(int startPosition, int count) {
        for (int i = 0; i < count; ++i) {
            files.remove(startPosition);
        }
        notifyItemRangeRemoved(startPosition, count);
    }

    public List<Integer> getSelectedPositions() {
        int selectionSize = selectedItems.size();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < selectionSize; ++i) {
            // keyAt walks keys in ascending order, so positions come back sorted low to high.
            positions.add(selectedItems.keyAt(i));
        }
        return positions;
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public List<File> getFiles() {
        return files;
    }

    @Override
    public void onBindViewHolder(@NonNull PdfViewHolder holder, int position) {
       final File file = files.get(position);
       PdfUtils.getFileNameWithoutExtension(file.getName());
       // PathUtils derives a thumbnail path from the file, and ThumbnailLoader fills the holder's
       // image view from it; the name shown keeps its extension.
       String thumbnailPath = PathUtils.generateThumbnail(file);

        ThumbnailLoader.load(
                context,
                thumbnailPath,
                holder.thumbnailView
        );

        holder.fileNameView.setText(file.getName());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
