/*
 * Computes sunrise and sunset for a time and a position, and stores them with a state flag on a
 * lazily created shared instance. Each call to calculate overwrites state, sunrise and sunset, so
 * callers read them after it returns. state is 0 when the time falls between sunrise and sunset or
 * when w0 is at most -1, and 1 otherwise.
 */
package unnamed;

public class SunTimesCalculator {

    public static SunTimesCalculator instance;
    public int state;
    public long sunrise;
    public long sunset;

    public SunTimesCalculator() {
    }

    public static SunTimesCalculator getInstance() {
        if (instance == null) {
            instance = new SunTimesCalculator();
        }
        return instance;
    }

    public void calculate(long timeStamp, double latitude, double longitude) {
        // from time to days
        float time = (timeStamp - 946728000000L) / 8.64E7F;

        float M = 0.01720197F * time + 6.24006F;
        double C = Math.sin(M) * 0.03341960161924362D;
        double sidereal = C + M + Math.sin(2.0F * M) * 3.4906598739326E-4D + Math.sin(M * 3.0F) * 5.236000106378924E-6D + 1.796593063D + 3.1415926535897931D;

        double Jtransit = Math.round(time - 9.0E-4F - -longitude / 360.0D) + 9.0E-4F + -longitude / 360.0D + Math.sin(M) * 0.0053000000000000004D + Math.sin(2.0D * sidereal) * -0.0069000000000000001D;

        double Jset = Math.asin(Math.sin(sidereal) * Math.sin(0.4092797040939331D));
        double h0 = -0.10471975803375244D;
        double w0 = (Math.sin(h0) - Math.sin(latitude * 0.01745329238474369D) * Math.sin(Jset)) / (Math.cos(latitude * 0.01745329238474369D) * Math.cos(Jset));

        // acos is defined only on [-1, 1], so outside that range no times are produced and both
        // are set to -1.
        if (w0 >= 1.0D) {
            state = 1;
            sunrise = -1L;
            sunset = -1L;
        } else if (w0 <= -1.0D) {
            state = 0;
            sunrise = -1L;
            sunset = -1L;
        } else {
            // acos gives 0..π, so hourAngle is 0..0.5 day and sunset is never earlier than
            // sunrise.
            double hourAngle = (float) (Math.acos(w0) / 6.2831853071795862D);

            // hourAngle is a fraction of a day, so 0.25 gives 0.25 × 8.64E7 = 21,600,000 ms and
            // puts sunrise and sunset six hours either side of transit.
            sunset = Math.round((Jtransit + hourAngle) * 8.64E7D) + 946728000000L;
            sunrise = Math.round((Jtransit - hourAngle) * 8.64E7D) + 946728000000L;

            // Both bounds are strict, so a time equal to sunrise or sunset gives state 1.
            if (this.sunrise < timeStamp && this.sunset > timeStamp) {
                state = 0;
            } else {
                state = 1;
            }
        }

    }

}
