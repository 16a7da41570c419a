/*
 * Immutable 2D point stamped with its wall-clock creation time, used to measure distance and speed
 * between successive points.
 */
package unnamed;

public class TimedPoint {
   public final long timeMillis;
   public final float x;
   public final float y;

   public TimedPoint(float x, float y) {
      this.x = x;
      this.y = y;
      this.timeMillis = System.currentTimeMillis();
   }

   public float distanceTo(TimedPoint other) {
      return (float)Math.sqrt(Math.pow((double)(other.x - this.x), 2.0D) + Math.pow((double)(other.y - this.y), 2.0D));
   }

   public float speedTo(TimedPoint other) {
      // Divides by this point's time minus the other's, so other should be the earlier point; 10
      // units over 5 ms gives 2 per ms, and equal times with movement give infinity.
      float speed = this.distanceTo(other) / (float)(this.timeMillis - other.timeMillis);
      // NaN (zero distance over zero time) counts as no movement
      return speed != speed ? 0.0F : speed;
   }
}
