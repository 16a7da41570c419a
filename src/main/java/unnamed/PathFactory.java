package unnamed;

import android.graphics.Path;

/** Creates {@link Path} instances from four values. */
public abstract class PathFactory {
  /**
   * Subclasses decide how the four values shape the returned Path.
   */
  public abstract Path createPath(float startH, float startV, float wayPos, float heightRatio);
}
