/*
 * Mutable holder of three float components and an integer alpha that starts at 255.
 */
package unnamed;

public class Color3 {
    public float z;
    public int alpha = 255;
    public float x;
    public float y;

    public Color3() {
    }

    public void set(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    /**
     * Copies only x, y and z; alpha keeps its own value.
     */
    public void copyFrom(Color3 color3) {
        this.x = color3.x;
        this.y = color3.y;
        this.z = color3.z;
    }

    public Color3(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
