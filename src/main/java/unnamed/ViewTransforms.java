package unnamed;

import android.graphics.Matrix;
import android.view.View;

/** Maps a matrix between a view's coordinates and the window's. */
public final class ViewTransforms {
    public static void toGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void toLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
