/*
 * Declares configuration flags with defaults, all created from one shared phenotype URI when the
 * class loads, and serves them through the CounterSource getters. Each getter calls the flag's
 * get() on every call instead of keeping a copy. It unboxes Long values with longValue() and
 * returns String values as they are.
 */
package unnamed;

public final class MeasurementFlags implements CounterSource {
	/**
	 * Static initializers run in textual order, so this must stay above every flag that uses it.
	 */
	private final static PhenotypeUri PHENOTYPE = new PhenotypeUri(PhenotypeUriCache.getUri("com.google.android.gms.measurement"));
	/**
	 * 10000 read as milliseconds is 10 seconds.
	 */
	public static final Flag<Long> adIdCacheTime = PHENOTYPE.createLong("measurement.ad_id_cache_time", 10000L);
	/**
	 * 86400000 = 24*60*60*1000, one day in milliseconds.
	 */
	public static final Flag<Long> configCacheTime = PHENOTYPE.createLong("measurement.config.cache_time", 86400000L);
	public static final Flag<String> logTag = PHENOTYPE.createString("measurement.log_tag", "FA");
	/**
	 * Authority and scheme are separate string flags, so each can be changed on its own.
	 */
	public static final Flag<String> configUrlAuthority = PHENOTYPE.createString("measurement.config.url_authority", "app-measurement.com");
	public static final Flag<String> configUrlScheme = PHENOTYPE.createString("measurement.config.url_scheme", "https");
	/**
	 * 1000 as milliseconds is one second, far shorter than the one-hour uploadInterval below.
	 */
	public static final Flag<Long> debugUploadInterval =  PHENOTYPE.createLong("measurement.upload.debug_upload_interval", 1000L);
	public static final Flag<Long> maxCurrencyTracked = PHENOTYPE.createLong("measurement.lifetimevalue.max_currency_tracked", 4L);
	public static final Flag<Long> maxStoredEventsPerApp =  PHENOTYPE.createLong("measurement.store.max_stored_events_per_app", 100000L);
	public static final Flag<Long> maxExperimentIds = PHENOTYPE.createLong("measurement.experiment.max_ids", 50L);
	public static final Flag<Long> audienceFilterMaxCount = PHENOTYPE.createLong("measurement.audience.filter_result_max_count", 200L);
	/**
	 * 60000 as milliseconds is one minute.
	 */
	public static final Flag<Long> alarmMinimumInterval = PHENOTYPE.createLong("measurement.alarm_manager.minimum_interval", 60000L);
	/**
	 * 500 as milliseconds is half a second.
	 */
	public static final Flag<Long> uploadMinimumDelay = PHENOTYPE.createLong("measurement.upload.minimum_delay", 500L);
	/**
	 * Same one-day value as configCacheTime.
	 */
	public static final Flag<Long> monitoringSamplePeriod =  PHENOTYPE.createLong("measurement.monitoring.sample_period_millis", 86400000L);
	public static final Flag<Long> realtimeUploadInterval = PHENOTYPE.createLong("measurement.upload.realtime_upload_interval", 10000L);
	/**
	 * 604800000 = 7 * 86400000, seven days in milliseconds.
	 */
	public static final Flag<Long> refreshBlacklistedConfigInterval =  PHENOTYPE.createLong("measurement.upload.refresh_blacklisted_config_interval", 604800000L);
	/**
	 * 3600000 as milliseconds is one hour, against one day for configCacheTime.
	 */
	public static final Flag<Long> configCacheTimeService =  PHENOTYPE.createLong("measurement.config.cache_time.service", 3600000L);
	/**
	 * 5000 as milliseconds is 5 seconds.
	 */
	public static final Flag<Long> serviceIdleDisconnectMillis = PHENOTYPE.createLong("measurement.service_client.idle_disconnect_millis", 5000L);
	public static final Flag<String> logTagService = PHENOTYPE.createString("measurement.log_tag.service", "FA-SVC");
	public static final Flag<Long> staleDataDeletionInterval =  PHENOTYPE.createLong("measurement.upload.stale_data_deletion_interval", 86400000L);
	/**
	 * 43200000 as milliseconds is 12 hours.
	 */
	public static final Flag<Long> backoffPeriod =  PHENOTYPE.createLong("measurement.upload.backoff_period", 43200000L);
	/**
	 * 15000 as milliseconds is 15 seconds.
	 */
	public static final Flag<Long> initialUploadDelayTime = PHENOTYPE.createLong("measurement.upload.initial_upload_delay_time", 15000L);
	public static final Flag<Long> uploadInterval =  PHENOTYPE.createLong("measurement.upload.interval", 3600000L);
	/**
	 * 65536 is 2^16, the same default as maxBatchSize.
	 */
	public static final Flag<Long> maxBundleSize = PHENOTYPE.createLong("measurement.upload.max_bundle_size", 65536L);
	/**
	 * At the defaults, 100000 events per day at 1000 per bundle fills exactly 100 bundles, which
	 * matches this value.
	 */
	public static final Flag<Long> maxBundles = PHENOTYPE.createLong("measurement.upload.max_bundles", 100L);
	public static final Flag<Long> maxConversionsPerDay =  PHENOTYPE.createLong("measurement.upload.max_conversions_per_day", 500L);
	public static final Flag<Long> maxErrorEventsPerDay = PHENOTYPE.createLong("measurement.upload.max_error_events_per_day", 1000L);
	public static final Flag<Long> maxEventsPerBundle =  PHENOTYPE.createLong("measurement.upload.max_events_per_bundle", 1000L);
	public static final Flag<Long> maxEventsPerDay = PHENOTYPE.createLong("measurement.upload.max_events_per_day", 100000L);
	/**
	 * Half of the maxEventsPerDay default of 100000.
	 */
	public static final Flag<Long> maxPublicEventsPerDay =  PHENOTYPE.createLong("measurement.upload.max_public_events_per_day", 50000L);
	/**
	 * 2419200000 = 28 * 86400000, 28 days in milliseconds. It exceeds Integer.MAX_VALUE
	 * (2147483647), so the L suffix is required.
	 */
	public static final Flag<Long> maxQueueTime =  PHENOTYPE.createLong("measurement.upload.max_queue_time", 2419200000L);
	public static final Flag<Long> maxRealtimeEventsPerDay =  PHENOTYPE.createLong("measurement.upload.max_realtime_events_per_day", 10L);
	public static final Flag<Long> maxBatchSize =  PHENOTYPE.createLong("measurement.upload.max_batch_size", 65536L);
	public static final Flag<Long> retryCount =  PHENOTYPE.createLong("measurement.upload.retry_count", 6L);
	/**
	 * 1800000 as milliseconds is 30 minutes.
	 */
	public static final Flag<Long> retryTime = PHENOTYPE.createLong("measurement.upload.retry_time", 1800000L);
	public static final Flag<String> uploadUrl =  PHENOTYPE.createString("measurement.upload.url", "https://app-measurement.com/a");
	public static final Flag<Long> windowInterval =  PHENOTYPE.createLong("measurement.upload.window_interval", 3600000L);
	@Override
	public final long getMaxCurrencyTracked() {
		return maxCurrencyTracked.get().longValue();
	}
	@Override
	public final long getAdIdCacheTime() {
		return adIdCacheTime.get().longValue();
	}
	@Override
	public final long getConfigCacheTime() {
		return configCacheTime.get().longValue();
	}
	@Override
	public final String getConfigUrlAuthority() {
		return configUrlAuthority.get();
	}
	@Override
	public final String getConfigUrlScheme() {
		return configUrlScheme.get();
	}
	@Override
	public final long getDebugUploadInterval() {
		return debugUploadInterval.get().longValue();
	}

	@Override
	public final long getStaleDataDeletionInterval() {
		return staleDataDeletionInterval.get().longValue();
	}

	@Override
	public final long getBackoffPeriod() {
		return backoffPeriod.get().longValue();
	}

	@Override
	public final long getMaxEventsPerDay() {
		return maxEventsPerDay.get().longValue();
	}

	@Override
	public final long getMaxStoredEventsPerApp() {
		return maxStoredEventsPerApp.get().longValue();
	}

	@Override
	public final long getMaxEventsPerBundle() {
		return maxEventsPerBundle.get().longValue();
	}

	@Override
	public final long getMonitoringSamplePeriod() {
		return monitoringSamplePeriod.get().longValue();
	}

	@Override
	public final long getMaxBundleSize() {
		return maxBundleSize.get().longValue();
	}

	@Override
	public final long getRealtimeUploadInterval() {
		return realtimeUploadInterval.get().longValue();
	}

	@Override
	public final long getMaxExperimentIds() {
		return maxExperimentIds.get().longValue();
	}

	@Override
	public final long getWindowInterval() {
		return windowInterval.get().longValue();
	}

	@Override
	public final long getAudienceFilterMaxCount() {
		return audienceFilterMaxCount.get().longValue();
	}

	@Override
	public final long getMaxPublicEventsPerDay() {
		return maxPublicEventsPerDay.get().longValue();
	}

	@Override
	public final long getInitialUploadDelayTime() {
		return initialUploadDelayTime.get().longValue();
	}

	@Override
	public final String getUploadUrl() {
		return uploadUrl.get();
	}

	@Override
	public final long getMaxErrorEventsPerDay() {
		return maxErrorEventsPerDay.get().longValue();
	}

	@Override
	public final long getRefreshBlacklistedConfigInterval() {
		return refreshBlacklistedConfigInterval.get().longValue();
	}

	@Override
	public final long getRetryTime() {
		return retryTime.get().longValue();
	}

	@Override
	public final long getServiceIdleDisconnectMillis() {
		return serviceIdleDisconnectMillis.get().longValue();
	}

	@Override
	public final long getMaxBundles() {
		return maxBundles.get().longValue();
	}

	@Override
	public final long getMaxBatchSize() {
		return maxBatchSize.get().longValue();
	}

	@Override
	public final long getMaxConversionsPerDay() {
		return maxConversionsPerDay.get().longValue();
	}

	@Override
	public final long getAlarmMinimumInterval() {
		return alarmMinimumInterval.get().longValue();
	}

	@Override
	public final long getRetryCount() {
		return retryCount.get().longValue();
	}

	@Override
	public final long getMaxQueueTime() {
		return maxQueueTime.get().longValue();
	}

	@Override
	public final long getUploadInterval() {
		return uploadInterval.get().longValue();
	}

	@Override
	public final long getUploadMinimumDelay() {
		return uploadMinimumDelay.get().longValue();
	}

	@Override
	public final long getMaxRealtimeEventsPerDay() {
		return maxRealtimeEventsPerDay.get().longValue();
	}

}
