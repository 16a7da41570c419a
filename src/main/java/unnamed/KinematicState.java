/*
 * Keeps four 3-component vectors as a rolling history of input points and evaluates a curve
 * through them at parameter t. update and advance shift the vectors along, resetValues seeds all
 * four from two points, and sample reads the curve with x and y on a quadratic and z on a straight
 * line from jerk to velocity.
 */
package unnamed;

public class KinematicState {
    public Color3 position, velocity, acceleration, jerk;

    public final double getX(double t) {
        return quadraticInterpolate(jerk.x, position.x, velocity.x, t);
    }

    public final double getY(double t) {
        return quadraticInterpolate(jerk.y, position.y, velocity.y, t);
    }

    public final double getZ(double t) {
        return lerp(jerk.z, velocity.z, t);
    }

    public KinematicState() {
        position = new Color3();
        velocity = new Color3();
        acceleration = new Color3();
        jerk = new Color3();
    }

    /**
     * Shifts the history: jerk takes the old velocity, position the old acceleration, velocity the
     * midpoint of the old acceleration and the new input, and acceleration the input itself.
     */
    public void update(float x1, float y1, float z1) {
        jerk.copyFrom(velocity);
        position.copyFrom(acceleration);
        velocity.set(average(acceleration.x, x1), average(acceleration.y, y1), average(acceleration.z, z1));
        acceleration.set(x1, y1, z1);
    }

    public void updateFrom(Color3 normal) {
        update(normal.x, normal.y, normal.z);
    }

    /**
     * Moves one step with no new input, so acceleration is reused as the end point.
     */
    public void advance() {
        // Forget an old jerk vector.
        jerk.copyFrom(velocity);

        // acceleration is used as a next velocity until it is overwritten by a new update call.
        float vX = average(acceleration.x, jerk.x);
        float vY = average(acceleration.y, jerk.y);
        float vZ = average(acceleration.z, jerk.z);
        position.set(vX, vY, vZ);

        velocity.copyFrom(acceleration);
    }

    public final float average(float a, float b) {
        return (float) ((a + b) / 2.0);
    }

    /**
     * Quadratic Bézier from q0 at t=0 to q2 at t=1 with q1 as control; for q0=0, q1=2, q2=2, t=0.5
     * this gives -0.5 + 2 = 1.5.
     */
    public final double quadraticInterpolate(double q0, double q1, double q2, double t) {
        // (q2 - 2 q1 + q0) t^2 + (2 q1 - 2 q0) t + q0
        return (q2 - q1 * 2.0 + q0) * t * t
                + (q1 - q0) * 2.0 * t
                + q0;
    }

    public final double lerp(double q0, double q1, double t) {
        // (q1 - q0) t + q0
        return t * (q1 - q0) + q0;
    }

    /**
     * For j=0, v=4 this sets jerk 0, velocity 2, position 1 and acceleration 4.
     */
    public void resetValues(float jX, float jY, float jZ, float vX, float vY, float vZ) {
        jerk.set(jX, jY, jZ);

        float aX = average(jX, vX);
        float aY = average(jY, vY);
        float aZ = average(jZ, vZ);
        velocity.set(aX, aY, aZ);
        position.set(average(jX, aX), average(jY, aY), average(jZ, aZ));
        acceleration.set(vX, vY, vZ);
    }

    public void resetFrom(Color3 j, Color3 v) {
        resetValues(j.x, j.y, j.z, v.x, v.y, v.z);
    }

    public Color3 sample(double t) {
        double x = getX(t);
        double y = getY(t);
        double z = getZ(t);
        Color3 color = new Color3();
        color.set((float) x, (float) y, (float) z);
        return color;
    }
}
