/*
 * Declares, as an IInterface, the calls the app side makes into the measurement service. Queries
 * return void, so each answer goes to the EventBundle receiver passed in. The activity lifecycle
 * calls mirror Activity's callbacks, each with the activity wrapped as Certificate2 and a
 * timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The measurement module's service as AppMeasurement's tasks call it: events, screens, user
 * properties and activity lifecycle, with answers sent to an EventBundle receiver.
 */
public interface MeasurementService extends IInterface {
    void initialize(Certificate2 context, Bundle params, long timestamp);

    void logEvent(String origin, String name, Bundle params, boolean immediate, boolean fromApp, long timestamp);

    void logHealthData(int level, String message, Certificate2 arg1, Certificate2 arg2, Certificate2 arg3);

    void setCurrentScreen(Certificate2 activity, String screenName, String screenClass, long timestamp);

    void setDefaultEventParameters(Bundle params);

    void setMeasurementEnabled(boolean enabled, long timestamp);

    void beginAdUnitExposure(String name, long timestamp);

    void endAdUnitExposure(String name, long timestamp);

    void registerOnMeasurementEventListener(IScionService listener);

    void unregisterOnMeasurementEventListener(IScionService listener);

    void getUserProperties(String origin, String prefix, boolean includeInternal, EventBundle receiver);

    void getConditionalUserProperties(String origin, String prefix, EventBundle receiver);

    void getMaxUserProperties(String origin, EventBundle receiver);

    void getCachedAppInstanceId(EventBundle receiver);

    void getCurrentScreenName(EventBundle receiver);

    void getCurrentScreenClass(EventBundle receiver);

    void getGmpAppId(EventBundle receiver);

    void generateEventId(EventBundle receiver);

    /**
     * savedInstanceState is the activity's creation Bundle, which Android passes as null on a
     * fresh start.
     */
    void onActivityCreated(Certificate2 activity, Bundle savedInstanceState, long timestamp);

    void onActivityStarted(Certificate2 activity, long timestamp);

    void onActivityResumed(Certificate2 activity, long timestamp);

    void onActivityPaused(Certificate2 activity, long timestamp);

    void onActivityStopped(Certificate2 activity, long timestamp);

    /**
     * This is the only lifecycle call that takes a receiver, because its outcome comes back as a
     * bundle.
     */
    void onActivitySaveInstanceState(Certificate2 activity, EventBundle receiver, long timestamp);

    void onActivityDestroyed(Certificate2 activity, long timestamp);
}
