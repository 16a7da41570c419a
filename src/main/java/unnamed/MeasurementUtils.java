package unnamed;

import android.os.Bundle;

import java.util.List;

/** Helpers of the measurement service: null-safe comparisons, and answering a bundle receiver. */
public final class MeasurementUtils {
    public static boolean stringsEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean booleansEqual(Boolean a, Boolean b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean listsEqual(List<?> a, List<?> b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Hands the bundle to the waiting receiver. */
    public final void sendBundle(EventBundle receiver, Bundle bundle) {
        receiver.receiveBundle(bundle);
    }
}
