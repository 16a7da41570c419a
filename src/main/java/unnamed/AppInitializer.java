/*
 * Gathers the app's package details and uses them to register or update the app with a remote
 * settings service. loadPackageInfo fills the version, label, target SDK and installation fields
 * from the Android package manager. createAppRequest and startSettingsFetch read those fields, so
 * loadPackageInfo must run first or they see nulls. autoConfigure waits on the scheduler's initial
 * task, fetches settings, then hands them to handleSettings, which registers, reloads or forces an
 * update depending on the settings status. Every request built here shares the one
 * HttpRequestFactory held in cache.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;

public class AppInitializer
{
	/**
	 * The single HttpRequestFactory passed to each PostRequest, UpdateAppSender and
	 * SettingsController built here.
	 */
	public final HttpRequestFactory cache;
	public Installation installation;
	public final FirebaseApp settingsSource;
	public TaskScheduler taskScheduler;
	public PackageManager packageManager;
	public String packageName;
	/**
	 * Set in loadPackageInfo from installation.getInstallationId(); createAppRequest passes it to
	 * InstallSource.fromInstallerPackage to pick the install source code.
	 */
	public String installationId;
	public PackageInfo packageInfo;
	public String versionCode;
	public String versionName;
	public String appLabel;
	public String targetSdkVersion;
	public final Context context;

	public AppInitializer(FirebaseApp settingsSource, Context context, Installation installation, TaskScheduler taskScheduler)
	{
		this.cache = new HttpRequestFactory();
		this.settingsSource = settingsSource;
		this.context = context;
		this.installation = installation;
		this.taskScheduler = taskScheduler;
	}

	/**
	 * Static entry used by autoConfigure's second continuation; forwards its arguments unchanged
	 * to handleSettings.
	 */
	public static void performConfiguration(final AppInitializer initializer, final AppSettings settings, final String appIdentifier, final SettingsController settingsController, final Executor executor, final boolean sendReport) {
		initializer.handleSettings(settings, appIdentifier, settingsController, executor, sendReport);
	}

	public static String getVersionString() {
		return VersionHelper.getVersion();
	}

	/**
	 * Status "new" registers the app and reloads settings, skipping the cache, only if
	 * registration succeeded. Status "configured" reloads at once. Any other status triggers a
	 * forced update only when updateRequired is set, and otherwise does nothing. The boolean from
	 * forceAppUpdate is dropped.
	 */
	public final void handleSettings(AppSettings settings, String appIdentifier, SettingsController settingsController, Executor executor, boolean sendReport)
	{
		if ("new".equals(settings.status))
		{
			if (this.createAppWithService(settings, appIdentifier, sendReport))
			{
				settingsController.loadSettingsData(CacheMode.SKIP_CACHE_LOOKUP, executor);
			}
			else
			{
				Logger4.getLogger().error("Failed to create app with Crashlytics service.", null);
			}
		}
		else if ("configured".equals(settings.status))
		{
			settingsController.loadSettingsData(CacheMode.SKIP_CACHE_LOOKUP, executor);
		}
		else if (settings.updateRequired)
		{
			Logger4.getLogger().debug("Server says an update is required - forcing a full App update.");
			this.forceAppUpdate(settings, appIdentifier, sendReport);
		}

	}

	public final AppRequest createAppRequest(String appId, String appIdentifier)
	{
		String mappingFileId = StringUtils.getMappingFileId(this.getContext());
		// Combines the mapping file id, the app identifier and both version fields into one
		// instance id string.
		String instanceId = StringUtils.hashSortedValues(mappingFileId, appIdentifier, this.versionName, this.versionCode);
		String installerPackage = installationId;
		InstallSource install = InstallSource.fromInstallerPackage(installerPackage);
		int sourceCode = install.getCode();
		String installId = getInstallation().getId();
		// The last constructor argument is always the fixed string "0".
		return new AppRequest(appId, appIdentifier, installId, this.versionName, this.versionCode, instanceId, this.appLabel, sourceCode, this.targetSdkVersion, "0");
	}

	/**
	 * The application id is read once, before chaining. Each onSuccessTask step runs on executor
	 * and only if the previous task succeeded, so settings are never applied when the initial task
	 * or the fetch fails.
	 */
	public void autoConfigure(final Executor executor, final SettingsController settingsController) {
		final String s = this.settingsSource.getOptions().getApplicationId();
		this.taskScheduler.getInitialTask().onSuccessTask(executor, new SuccessContinuation<Void, AppSettings>() {
             @Override
             public TaskResult<AppSettings> then(Void v) {
                 return settingsController.getSettingsAsync();
             }
         }).onSuccessTask(executor, new SuccessContinuation<AppSettings, Void>() {
             @Override
             public TaskResult<Void> then(AppSettings settings) {
                 try {
                     // Returning null completes the Void task; rethrowing after logging makes the
                     // chained task fail instead of swallowing the error.
                     AppInitializer.performConfiguration(AppInitializer.this, settings, s, settingsController, executor, true);
                     return null;
                 } catch (Exception e) {
                     Logger4.getLogger().error("Error performing auto configuration.", e);
                     throw e;
                 }
             }
         });
	}

	public Context getContext() {
		return this.context;
	}

	public String getApiEndpoint() {
		return StringUtils.getStringResource(this.context, "com.crashlytics.ApiEndpoint");
	}

	public final Installation getInstallation() {
		return this.installation;
	}

	/**
	 * Returns false and logs only on NameNotFoundException; fields assigned before the failure
	 * keep their new values, and any other exception propagates to the caller.
	 */
	public boolean loadPackageInfo() {
		try {
			this.installationId = this.installation.getInstallationId();
			this.packageManager = this.context.getPackageManager();
			this.packageName = this.context.getPackageName();
			this.packageInfo = this.packageManager.getPackageInfo(this.packageName, 0);
			// An int versionCode such as 42 is stored as the string "42".
			this.versionCode = Integer.toString(this.packageInfo.versionCode);
			// A package without a versionName reports "0.0" instead of null.
			this.versionName = this.packageInfo.versionName == null ? "0.0" : this.packageInfo.versionName;
			this.appLabel = this.packageManager.getApplicationLabel(this.context.getApplicationInfo()).toString();
			this.targetSdkVersion = Integer.toString(this.context.getApplicationInfo().targetSdkVersion);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			Logger4.getLogger().error("Failed init", e);
			return false;
		}
	}
	/**
	 * Builds the same AppRequest as forceAppUpdate; the two differ only in the sender class, and
	 * each returns the sender's send result.
	 */
	public final boolean createAppWithService(AppSettings settings, String appIdentifier, boolean sendReport)
	{
		AppRequest request = this.createAppRequest(settings.appId, appIdentifier);
		return (new PostRequest(this.getApiEndpoint(), settings.reportsUrl, this.cache, AppInitializer.getVersionString())).send(request, sendReport);
	}

	public final boolean forceAppUpdate(AppSettings settings, String appIdentifier, boolean sendReport)
	{
		AppRequest request = this.createAppRequest(settings.appId, appIdentifier);
		return (new UpdateAppSender(this.getApiEndpoint(), settings.reportsUrl, this.cache, AppInitializer.getVersionString())).send(request, sendReport);
	}

	public SettingsController startSettingsFetch(final Context context, final FirebaseApp firebaseApp, final Executor executor) {
		// Reads versionCode and versionName, so loadPackageInfo must already have succeeded.
		final SettingsController settingsController = SettingsController.create(context, firebaseApp.getOptions().getApplicationId(), this.installation, this.cache, this.versionCode, this.versionName, this.getApiEndpoint(), this.taskScheduler);
		// The controller is returned before loading finishes; a failed load is only logged, never
		// rethrown.
		settingsController.loadSettingsData(executor).continueWith(executor, new Continuation<Void, Object>() {
			@Override
			public Object then(TaskResult<Void> result) {
				if (!result.isSuccessful()) {
					Logger4.getLogger().error("Error fetching settings.", result.getException());
				}
				return null;
			}
		});
		return settingsController;
	}
}
