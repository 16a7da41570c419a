/*
 * Declares parameterless getters for numeric limits, intervals, counts and delays, plus a few
 * strings such as a URL scheme, an authority and an upload URL. Implementations supply every
 * value; callers can only read them.
 */
package unnamed;

/**
 * No setters are declared, so any change to a value has to come from the implementing class
 * itself.
 */
public interface CounterSource {
	long getMaxCurrencyTracked();
	long getAdIdCacheTime();
	long getConfigCacheTime();
	String getConfigUrlAuthority();
	String getConfigUrlScheme();
	long getDebugUploadInterval();
	long getStaleDataDeletionInterval();
	long getBackoffPeriod();
	long getMaxEventsPerDay();
	long getMaxStoredEventsPerApp();
	long getMaxEventsPerBundle();
	long getMonitoringSamplePeriod();
	long getMaxBundleSize();
	long getRealtimeUploadInterval();
	long getMaxExperimentIds();
	long getWindowInterval();
	long getAudienceFilterMaxCount();
	long getMaxPublicEventsPerDay();
	long getInitialUploadDelayTime();
	String getUploadUrl();
	long getMaxErrorEventsPerDay();
	long getRefreshBlacklistedConfigInterval();
	long getRetryTime();
	long getServiceIdleDisconnectMillis();
	long getMaxBundles();
	long getMaxBatchSize();
	long getMaxConversionsPerDay();
	long getAlarmMinimumInterval();
	long getRetryCount();
	long getMaxQueueTime();
	long getUploadInterval();
	long getUploadMinimumDelay();
	long getMaxRealtimeEventsPerDay();
}
