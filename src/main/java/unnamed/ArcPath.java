/*
 * Resets the canvas, then draws a line to (sin(start), cos(start)) scaled by outerRadius*sweep,
 * since sin(90-start) equals cos(start).
 */
package unnamed;

public class ArcPath extends Shape {
	public float offset = -1;
	@Override
	public void drawShape(Canvas2 c, float start, float sweep, float outerRadius) {
        c.reset(0, outerRadius * sweep, 180, 180 - start);
        double radStart0 = Math.toRadians(start);
        double radSweep1 = Math.toRadians(90 - start);
        c.lineTo((float)(Math.sin(radStart0) * outerRadius * sweep), (float)(Math.sin(radSweep1) * outerRadius * sweep));
		
	}
}
