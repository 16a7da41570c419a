/*
 * Builds an ImageView that shows a picture of a view, placed where that view appears inside
 * another view group, and combines two animators into one. createSnapshot builds a matrix from the
 * view's coordinates into the group's, maps the view's bounds through it, draws the view with
 * drawToBitmap and lays the image out at the rounded bounds. drawToBitmap may move the view into
 * the group's overlay while drawing and puts it back afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewSnapshots {

    public static final boolean ATTACHED_CHECK = true;

    public static final boolean REPARENT_ENABLED = true;

    public static final boolean PICTURE_ENABLED = true;

    public static View createSnapshot(ViewGroup viewGroup, View view, View parent) {
        Matrix matrix = new Matrix();
        // The parent's scroll is subtracted before the view-to-group transforms are applied.
        matrix.setTranslate(-parent.getScrollX(), -parent.getScrollY());
        ViewTransforms.toGlobal(view, matrix);
        ViewTransforms.toLocal(viewGroup, matrix);

        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);

        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A null bitmap leaves the ImageView empty, but it is still measured and laid out at the
        // bounds.
        Bitmap bitmap = drawToBitmap(view, matrix, bounds, viewGroup);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        imageView.measure(widthSpec, heightSpec);
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    public static Bitmap drawToBitmap(View view, Matrix matrix, RectF bounds, ViewGroup viewGroup) {
        ViewGroup parent = null;
        int indexOfChild = 0;
        boolean viewAttached = false, overlayAttached = false;
        if (ATTACHED_CHECK) {
            // viewAttached is true when the view is not attached to a window. Only then, and only
            // if the group is attached, is the view moved into the overlay; with the group
            // detached, null is returned without drawing.
            viewAttached = !view.isAttachedToWindow();
            overlayAttached = (viewGroup != null) && viewGroup.isAttachedToWindow();
        }


        if (REPARENT_ENABLED && viewAttached) {
            if (overlayAttached) {
                // The original parent and index are kept so the view can be added back at the same
                // position after drawing.
                parent = (ViewGroup) view.getParent();
                indexOfChild = parent.indexOfChild(view);
                viewGroup.getOverlay().add(view);
            } else {
                return null;
            }
        }


        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());

        Bitmap bitmap = null;

        if ((bitmapWidth > 0) && (bitmapHeight > 0)) {
            // Caps the bitmap at 1,048,576 pixels: a 2048 × 1024 view gives scale 0.5 and a 1024 ×
            // 512 bitmap, while smaller views keep scale 1.
            float scale = Math.min(1F, 1048576F / (bitmapWidth * bitmapHeight));
            bitmapWidth = Math.round(bitmapWidth * scale);
            bitmapHeight = Math.round(bitmapHeight * scale);

            // Moves the top-left corner of the bounds to the origin and then scales, so the
            // drawing fills the bitmap from (0, 0).
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (PICTURE_ENABLED) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                // The picture is recorded at the scaled size and then turned into a bitmap, while
                // the other branch draws straight into an ARGB_8888 bitmap.
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // Undoes the overlay move, even when nothing was drawn because the bounds were empty.
        if (REPARENT_ENABLED && viewAttached) {
            viewGroup.getOverlay().remove(view);
            parent.addView(view, indexOfChild);
        }

        return bitmap;
    }


    /**
     * A null argument returns the other one, so two nulls give null, and only two non-null
     * animators are wrapped in an AnimatorSet.
     */
    public static Animator playTogether(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        }
        AnimatorSet unnamed = new AnimatorSet();
        unnamed.playTogether(animator1, animator2);
        return unnamed;
    }
}
