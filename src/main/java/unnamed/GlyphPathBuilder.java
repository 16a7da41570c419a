/*
 * Turns glyph outline data into an Android Path. extractPoints reads one point per source entry,
 * marking on-curve points and contour ends, and buildPath walks those points contour by contour,
 * emitting lines for on-curve points and quadratic curves for off-curve control points.
 * buildGlyphPath chains the two on the reader given to the constructor.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class GlyphPathBuilder {
    public BinaryReader glyphs;

    public GlyphPathBuilder(BinaryReader glyphs) {
        this.glyphs = glyphs;
    }

    /**
     * Points after the last end-of-contour flag form no contour and are ignored.
     */
    public final Path buildPath(GlyphPoint[] points) {
        int startIndex = 0;
        Path path = new Path();
        int length = points.length;

        for (int index = 0; index < length; index++) {
            GlyphPoint point = points[index];

            if (GlyphPoint.isEndOfContour(point)) {
                GlyphPoint p1 = points[startIndex];
                GlyphPoint p2 = points[index];
                List<GlyphPoint> ps = new ArrayList<>();

                // Copies the contour so closing points can be added without changing the array.
                for (int offset = startIndex; offset <= index; offset++) {
                    ps.add(points[offset]);
                }

                // Make the contour start and end on an on-curve point
                if (GlyphPoint.isOnCurve(points[startIndex])) {
                    ps.add(p1);
                } else if (GlyphPoint.isOnCurve(points[index])) {
                    ps.add(0, p2);
                } else {
                    GlyphPoint mid = midpoint(p1, p2);
                    ps.add(0, mid);
                    ps.add(mid);
                }

                // The list now starts and ends on on-curve points; for A(on), B(off), C(on) it is
                // A, B, C, A, giving moveTo A, quadTo B to C, lineTo A.
                addMoveTo(path, ps.get(0));

                for (int offset = 1, pointsLength = ps.size(); offset < pointsLength; offset++) {
                    GlyphPoint qp1 = ps.get(offset);
                    if (GlyphPoint.isOnCurve(qp1)) {
                        addLineTo(path, qp1);
                        continue;
                    }

                    // Because the list ends on an on-curve point, an off-curve point always has a
                    // successor, so offset + 1 stays in range.
                    if (GlyphPoint.isOnCurve(ps.get(offset + 1))) {
                        addQuadTo(path, qp1, ps.get(offset + 1));
                        offset++;
                        continue;
                    }

                    // Two off-curve points in a row imply an on-curve point halfway between them,
                    // which ends this curve; the next off-curve point is then handled on the
                    // following pass.
                    addQuadTo(path, qp1, midpoint(qp1, ps.get(offset + 1)));
                }

                path.close();
                startIndex = index + 1;
            }
        }

        return path;
    }

    /**
     * Contour end indices are read lazily: getIntAt(contourNum) gives the next end, and when ix
     * reaches it that point is flagged and the following end is read on the next pass; with ends 2
     * and 5, points 2 and 5 close contours.
     */
    public final GlyphPoint[] extractPoints(BinaryReader source) {
        GlyphPoint[] points = new GlyphPoint[source.length()];
        int contourNum = 0;
        int endIndex = -1;

        for (int ix = 0; ix < source.length(); ix++) {
            if (endIndex == -1) {
                endIndex = source.getIntAt(contourNum);
            }

            final boolean isEndOfContour = endIndex == ix;
            if (isEndOfContour) {
                contourNum++;
                endIndex = -1;
            }

            // The low bit of the point's byte gives the on-curve flag.
            boolean isOnCurve = (source.getByteAt(ix) & 1) != 0;
            points[ix] = new GlyphPoint(source.getShort(ix), source.getShortAt(ix),
                    isOnCurve, isEndOfContour);
        }

        return points;
    }

    public Path buildGlyphPath() {
        return buildPath(extractPoints(glyphs));
    }

    public final void addLineTo(Path path, GlyphPoint point) {
        path.lineTo(GlyphPoint.getX(point), GlyphPoint.getY(point));
    }

    public final void addQuadTo(Path path, GlyphPoint a, GlyphPoint b) {
        path.quadTo(GlyphPoint.getX(a), GlyphPoint.getY(a), GlyphPoint.getX(b), GlyphPoint.getY(b));
    }

    public final void addMoveTo(Path path, GlyphPoint point) {
        path.moveTo(GlyphPoint.getX(point), GlyphPoint.getY(point));
    }

    /**
     * The result is on-curve and does not end a contour, via the two-argument constructor.
     */
    public final GlyphPoint midpoint(GlyphPoint a, GlyphPoint b) {
        return new GlyphPoint(
                midValue(GlyphPoint.getX(a), GlyphPoint.getX(b)),
                midValue(GlyphPoint.getY(a), GlyphPoint.getY(b))
        );
    }

    public final int midValue(int a, int b) {
        // Integer division truncates toward zero, so the result depends on order: midValue(3, 6)
        // is 4 but midValue(6, 3) is 5.
        return a + (b - a) / 2;
    }

    public static class GlyphPoint {
        public int x;
        public int y;

        public boolean onCurve;
        public boolean endOfContour;

        public GlyphPoint(int x, int y, boolean onCurve, boolean endOfContour) {
            this.x = x;
            this.y = y;
            this.onCurve = onCurve;
            this.endOfContour = endOfContour;
        }

        public GlyphPoint(int x, int y) {
            this(x, y, true, false);
        }

        public static boolean isEndOfContour(GlyphPoint point) {
            return point.endOfContour;
        }

        public static boolean isOnCurve(GlyphPoint point) {
            return point.onCurve;
        }

        public static int getX(GlyphPoint point) {
            return point.x;
        }

        public static int getY(GlyphPoint point) {
            return point.y;
        }

        @Override
        public String toString() {
            // False flags print as empty strings, e.g. Point(1,2,onCurve,).
            return String.format("Point(%d,%d,%s,%s)",
                    x, y, onCurve ? "onCurve" : "", endOfContour ? "endOfContour" : "");
        }
    }
}
