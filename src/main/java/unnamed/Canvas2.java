package unnamed;

/** The target a Renderer draws onto. */
public interface Canvas2 {
    /** Starts the path anew at (startX, startY), facing startAngle, sweeping sweepAngle. */
    void reset(float startX, float startY, float startAngle, float sweepAngle);

    void lineTo(float x, float y);
}
