/*
 * Holds one app's stored measurement state, keyed by a non-empty appId and bound to a ServiceHub
 * whose scheduler thread check runs in the constructor and in every accessor before any state is
 * touched. Each setter compares the new value with the stored one and ORs the difference into
 * dirty, so a run of sets leaves dirty true if any of them changed something, and isDirty reports
 * whether anything changed since the last clearDirty. Empty strings are folded to null for
 * gmpAppId, appVersion and gmpAppId2, and the event list is stored as a private copy. The bundle
 * index counter wraps to 0 once it would pass Integer.MAX_VALUE.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata {
    /**
     * Fixed at construction, where it is checked to be non-empty; it is also the value logged with
     * the bundle index overflow warning.
     */
    public final String appId;
    /**
     * Supplies the scheduler used for the thread check in every accessor, and the logger used by
     * incrementEventIndex.
     */
    public final ServiceHub host;
    /**
     * The mutable fields are public, so assigning them directly skips both the thread check and
     * the dirty tracking that the setters apply.
     */
    public String appInstanceId;
    public String gmpAppId;
    public String appName;
    public String appVersion;
    public long firstOpenEvent;
    public long installTime;
    public boolean measurementEnabled;
    public String appStore;
    public long bundleSequence;
    public long sessionStart;
    public long sessionCount;
    /**
     * A Boolean rather than a boolean, so it has three states: null, TRUE and FALSE.
     */
    public Boolean adsConsent;
    public List<String> eventList;
    public long lastTimestamp;
    public long lastBundleEnd;
    public long lastBundleId;
    public long lastUserTime;
    public long lastInstallTime;
    public long lastSessionEnd;
    public long creationTime;
    public long eventIndex;
    public long bundleTimestamp;
    /**
     * Raised by any setter whose value differs from the stored one, and always by
     * incrementEventIndex; setting the value already stored leaves it as it was, and only
     * clearDirty lowers it.
     */
    public boolean dirty;
    /**
     * Separate from gmpAppId: only getGoogleAppId and setGoogleAppId read or write it, and the
     * gmpAppId accessors never touch it.
     */
    public String gmpAppId2;
    public boolean adsEnabled;
    public long lastAdsTime;
    public long adsInterval;
    public boolean debugEnabled;

    /**
     * Validates both arguments through Preconditions2 before storing them, then runs the same
     * scheduler thread check as every accessor.
     */
    public AppMetadata(ServiceHub host, String appId) {
        Preconditions2.checkNotNull(host);
        Preconditions2.checkNotEmpty(appId);
        this.host = host;
        this.appId = appId;
        host.getScheduler().checkOnThread();
    }

    public final String getAppId() {
        this.host.getScheduler().checkOnThread();
        return this.appId;
    }

    public final String getAppInstanceId() {
        this.host.getScheduler().checkOnThread();
        return this.appInstanceId;
    }

    public final void setAppInstanceId(String appInstanceId) {
        this.host.getScheduler().checkOnThread();
        // The |= keeps dirty raised once it is set, so setting a value back to what it was before
        // the last change does not lower it again.
        this.dirty |= !MeasurementUtils.stringsEqual(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final String getGmpAppId() {
        this.host.getScheduler().checkOnThread();
        return this.gmpAppId;
    }

    public final void setGmpAppId(String gmpAppId) {
        this.host.getScheduler().checkOnThread();
        // TextUtils.isEmpty is true for both null and "", so both are stored as null; setting ""
        // while null is stored compares equal and does not raise dirty.
        if (TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        this.dirty |= !MeasurementUtils.stringsEqual(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final String getAppName() {
        this.host.getScheduler().checkOnThread();
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= !MeasurementUtils.stringsEqual(this.appName, appName);
        this.appName = appName;
    }

    public final String getAppVersion() {
        this.host.getScheduler().checkOnThread();
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.host.getScheduler().checkOnThread();
        // Uses the same empty-to-null folding as setGmpAppId, so an empty version string is stored
        // as null.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = null;
        }
        this.dirty |= !MeasurementUtils.stringsEqual(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final long getFirstOpenEvent() {
        this.host.getScheduler().checkOnThread();
        return this.firstOpenEvent;
    }

    public final void setFirstOpenEvent(long firstOpenEvent) {
        this.host.getScheduler().checkOnThread();
        // Plain primitive comparison: any different value, such as 0 after a nonzero time, raises
        // dirty.
        this.dirty |= this.firstOpenEvent != firstOpenEvent;
        this.firstOpenEvent = firstOpenEvent;
    }

    public final long getInstallTime() {
        this.host.getScheduler().checkOnThread();
        return this.installTime;
    }

    public final void setInstallTime(long installTime) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.installTime != installTime;
        this.installTime = installTime;
    }

    public final boolean isMeasurementEnabled() {
        this.host.getScheduler().checkOnThread();
        return this.measurementEnabled;
    }

    public final void setMeasurementEnabled(boolean measurementEnabled) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    public final String getAppStore() {
        this.host.getScheduler().checkOnThread();
        return this.appStore;
    }

    public final void setAppStore(String appStore) {
        this.host.getScheduler().checkOnThread();
        // No empty-to-null folding happens here, unlike setGmpAppId, so an empty string is stored
        // as given.
        this.dirty |= !MeasurementUtils.stringsEqual(this.appStore, appStore);
        this.appStore = appStore;
    }

    public final long getBundleSequence() {
        this.host.getScheduler().checkOnThread();
        return this.bundleSequence;
    }

    public final void setBundleSequence(long bundleSequence) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.bundleSequence != bundleSequence;
        this.bundleSequence = bundleSequence;
    }

    public final long getSessionStart() {
        this.host.getScheduler().checkOnThread();
        return this.sessionStart;
    }

    public final void setSessionStart(long sessionStart) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.sessionStart != sessionStart;
        this.sessionStart = sessionStart;
    }

    public final long getSessionCount() {
        this.host.getScheduler().checkOnThread();
        return this.sessionCount;
    }

    public final void setSessionCount(long sessionCount) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.sessionCount != sessionCount;
        this.sessionCount = sessionCount;
    }

    public final Boolean getAdsConsent() {
        this.host.getScheduler().checkOnThread();
        return this.adsConsent;
    }

    public final void setAdsConsent(Boolean adsConsent) {
        this.host.getScheduler().checkOnThread();
        // Compared with MeasurementUtils.booleansEqual rather than !=, because != on two Boolean
        // objects would compare references.
        this.dirty |= !MeasurementUtils.booleansEqual(this.adsConsent, adsConsent);
        this.adsConsent = adsConsent;
    }

    public final List<String> getEventList() {
        this.host.getScheduler().checkOnThread();
        return this.eventList;
    }

    public final void setEventList(List<String> eventList) {
        this.host.getScheduler().checkOnThread();
        // When the lists compare equal nothing happens: dirty keeps its value and the stored list
        // object is kept.
        if (!MeasurementUtils.listsEqual(this.eventList, eventList)) {
            this.dirty = true;
            // Stores a new ArrayList, so later changes to the caller's list neither reach this
            // record nor raise dirty; null stays null.
            this.eventList = eventList != null ? new ArrayList(eventList) : null;
        }
    }

    public final long getLastTimestamp() {
        this.host.getScheduler().checkOnThread();
        return this.lastTimestamp;
    }

    public final void setLastTimestamp(long lastTimestamp) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastTimestamp != lastTimestamp;
        this.lastTimestamp = lastTimestamp;
    }

    public final long getLastBundleEnd() {
        this.host.getScheduler().checkOnThread();
        return this.lastBundleEnd;
    }

    public final void setLastBundleEnd(long lastBundleEnd) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastBundleEnd != lastBundleEnd;
        this.lastBundleEnd = lastBundleEnd;
    }

    public final long getLastBundleId() {
        this.host.getScheduler().checkOnThread();
        return this.lastBundleId;
    }

    public final void setLastBundleId(long lastBundleId) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastBundleId != lastBundleId;
        this.lastBundleId = lastBundleId;
    }

    public final long getLastUserTime() {
        this.host.getScheduler().checkOnThread();
        return this.lastUserTime;
    }

    public final void setLastUserTime(long lastUserTime) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastUserTime != lastUserTime;
        this.lastUserTime = lastUserTime;
    }

    public final long getLastInstallTime() {
        this.host.getScheduler().checkOnThread();
        return this.lastInstallTime;
    }

    public final void setLastInstallTime(long lastInstallTime) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastInstallTime != lastInstallTime;
        this.lastInstallTime = lastInstallTime;
    }

    public final long getLastSessionEnd() {
        this.host.getScheduler().checkOnThread();
        return this.lastSessionEnd;
    }

    public final void setLastSessionEnd(long lastSessionEnd) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastSessionEnd != lastSessionEnd;
        this.lastSessionEnd = lastSessionEnd;
    }

    public final long getCreationTime() {
        this.host.getScheduler().checkOnThread();
        return this.creationTime;
    }

    public final void setCreationTime(long creationTime) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.creationTime != creationTime;
        this.creationTime = creationTime;
    }

    public final long getEventIndex() {
        this.host.getScheduler().checkOnThread();
        return this.eventIndex;
    }

    public final void setEventIndex(long eventIndex) {
        // Negative indexes are rejected through Preconditions2.checkArgument, and this check runs
        // before the thread check.
        Preconditions2.checkArgument(eventIndex >= 0);
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.eventIndex != eventIndex;
        this.eventIndex = eventIndex;
    }

    /**
     * Advances the index by one and wraps to 0 when the result would exceed Integer.MAX_VALUE. For
     * example, 41 becomes 42, while 2147483647 gives a next value of 2147483648, which logs a
     * warning with the appId and stores 0. An index set above the limit through setEventIndex, say
     * 3000000000, also resets to 0 on the next call.
     */
    public final void incrementEventIndex() {
        long index;
        this.host.getScheduler().checkOnThread();
        long next = this.eventIndex + 1;
        if (next > 2147483647L) {
            this.host.getLogger().warn().log("Bundle index overflow. appId", FirebaseLogger.wrapString(this.appId));
            index = 0;
        } else {
            index = next;
        }
        // Set unconditionally because the stored index always changes: it either grows by one or
        // wraps to 0 from a positive value.
        this.dirty = true;
        this.eventIndex = index;
    }

    public final long getBundleTimestamp() {
        this.host.getScheduler().checkOnThread();
        return this.bundleTimestamp;
    }

    public final void setBundleTimestamp(long bundleTimestamp) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.bundleTimestamp != bundleTimestamp;
        this.bundleTimestamp = bundleTimestamp;
    }

    public final String getGoogleAppId() {
        this.host.getScheduler().checkOnThread();
        return this.gmpAppId2;
    }

    public final void setGoogleAppId(String googleAppId) {
        this.host.getScheduler().checkOnThread();
        // Uses the same empty-to-null folding as setGmpAppId, but writes gmpAppId2.
        if (TextUtils.isEmpty(googleAppId)) {
            googleAppId = null;
        }
        this.dirty |= MeasurementUtils.stringsEqual(this.gmpAppId2, googleAppId) ? false : true;
        this.gmpAppId2 = googleAppId;
    }

    public final boolean isAdsEnabled() {
        this.host.getScheduler().checkOnThread();
        return this.adsEnabled;
    }

    public final void setAdsEnabled(boolean adsEnabled) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.adsEnabled != adsEnabled;
        this.adsEnabled = adsEnabled;
    }

    public final long getLastAdsTime() {
        this.host.getScheduler().checkOnThread();
        return this.lastAdsTime;
    }

    public final void setLastAdsTime(long lastAdsTime) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.lastAdsTime != lastAdsTime;
        this.lastAdsTime = lastAdsTime;
    }

    public final long getAdsInterval() {
        this.host.getScheduler().checkOnThread();
        return this.adsInterval;
    }

    public final void setAdsInterval(long adsInterval) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.adsInterval != adsInterval;
        this.adsInterval = adsInterval;
    }

    public final boolean isDebugEnabled() {
        this.host.getScheduler().checkOnThread();
        return this.debugEnabled;
    }

    public final void setDebugEnabled(boolean debugEnabled) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= this.debugEnabled != debugEnabled;
        this.debugEnabled = debugEnabled;
    }

    /**
     * Returns the stored app store and clears it in one step, so a second call returns null.
     */
    public final String consumeAppStore() {
        this.host.getScheduler().checkOnThread();
        String appStore = this.appStore;
        // Clearing goes through the setter rather than the field, so dirty is raised when a
        // non-null store was held; consuming an already null store leaves dirty as it was.
        setAppStore((String) null);
        return appStore;
    }

    /**
     * This is the only method that lowers dirty; the setters can only raise it.
     */
    public final void clearDirty() {
        this.host.getScheduler().checkOnThread();
        this.dirty = false;
    }

    public final boolean isDirty() {
        this.host.getScheduler().checkOnThread();
        return this.dirty;
    }

    public final String getFetchedConfig() {
        this.host.getScheduler().checkOnThread();
        return this.fetchedConfig;
    }

    public final void setFetchedConfig(String config) {
        this.host.getScheduler().checkOnThread();
        // An empty config string is stored as given; it is not folded to null.
        this.dirty |= !MeasurementUtils.stringsEqual(this.fetchedConfig, config);
        this.fetchedConfig = config;
    }

    public final String getAppGmpId() {
        this.host.getScheduler().checkOnThread();
        return this.appGmpId;
    }

    public final void setAppGmpId(String appGmpId) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= !MeasurementUtils.stringsEqual(this.appGmpId, appGmpId);
        this.appGmpId = appGmpId;
    }

    public final String getAdsInstanceId() {
        this.host.getScheduler().checkOnThread();
        return this.adsInstanceId;
    }

    public final void setAdsInstanceId(String adsInstanceId) {
        this.host.getScheduler().checkOnThread();
        this.dirty |= !MeasurementUtils.stringsEqual(this.adsInstanceId, adsInstanceId);
        this.adsInstanceId = adsInstanceId;
    }

    /**
     * Declared after the methods but tracked the same way: each of their setters uses stringsEqual
     * and ORs any change into dirty.
     */
    public String fetchedConfig;
    public String adsInstanceId;
    public String appGmpId;
}
