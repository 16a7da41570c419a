package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class AppSettingsIntents
{
	/** An overlay permission intent is provided, if available. Otherwise, an app info intent is provided instead. */
	public static Intent overlayPermissionIntent(Context context)
	{
		Intent overlayIntent = null;
		if (ListUtils.isEnabledOnAllDevices())
		{
			overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
			overlayIntent.setData(packageUri(context));
		}
		// Falls back to app details when the action is not enabled or no activity can handle it.
		return (overlayIntent == null || !canResolve(context, overlayIntent)) ? appDetailsIntent(context) : overlayIntent;
	}

	public static boolean canResolve(Context context, Intent intent)
	{
		// MATCH_DEFAULT_ONLY keeps only activities that can be started by an implicit intent.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return !list.isEmpty();
	}

	/** An app details intent is provided that allows users to inspect permissions and other information. */
	public static Intent appDetailsIntent(Context context)
	{
		Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		appDetailsIntent.setData(packageUri(context));
		return appDetailsIntent;
	}

	/** An unknown source intent is provided, if available. Otherwise, an app info intent is provided instead. */
	public static Intent unknownSourcesIntent(Context context)
	{
		Intent unknownSourcesIntent = null;
		if (ListUtils.isEnabledOnAllVersions())
		{
			unknownSourcesIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
			unknownSourcesIntent.setData(packageUri(context));
		}
		return (unknownSourcesIntent == null || !canResolve(context, unknownSourcesIntent)) ? appDetailsIntent(context) : unknownSourcesIntent;
	}

	/** A notification intent is provided, if available. Otherwise, an app info intent is provided instead. */
	public static Intent notificationIntent(Context context)
	{
		Intent notificationIntent = null;
		if (ListUtils.isEnabledOnAllVersions())
		{
			notificationIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			// This screen takes the package name as an extra rather than as a package: data URI.
			notificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
		}
		return (notificationIntent == null || !canResolve(context, notificationIntent)) ? appDetailsIntent(context) : notificationIntent;
	}

	/** A write settings intent is provided, if available. Otherwise, an app info intent is provided instead. */
	public static Intent writeSettingsIntent(Context context)
	{
		Intent writeSettingsIntent = null;
		if (ListUtils.isEnabledOnAllDevices())
		{
			writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
			writeSettingsIntent.setData(packageUri(context));
		}
		return (writeSettingsIntent == null || !canResolve(context, writeSettingsIntent)) ? appDetailsIntent(context) : writeSettingsIntent;
	}

	public static Uri packageUri(Context context)
	{
		// Builds the package: scheme followed by this app's package name, the form these settings
		// screens use to pick the app.
		return Uri.parse("package:" + context.getPackageName());
	}

	/** An intent action that is best suited for users to grant the requested permissions is provided. */
	public static Intent permissionIntent(Context context, List<String> permissions)
	{
		// A null list, an empty list, or a list without a special permission all lead to app
		// details.
		if (permissions == null || permissions.isEmpty() || !ListUtils.containsSpecialPermission(permissions))
		{
			return appDetailsIntent(context);
		}
		// Exactly these three storage permissions together are treated like
		// MANAGE_EXTERNAL_STORAGE alone; this must stay before the single-permission check.
		if (ListUtils.isAndroidR() && permissions.size() == 3 && permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") &&
				permissions.contains("android.permission.READ_EXTERNAL_STORAGE") &&
				permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE"))
		{
			return allFilesAccessIntent(context);
		}
		// Only a single-permission list maps to a dedicated screen; any other list falls through
		// to app details.
		if (permissions.size() == 1)
		{
			String requestPermission = permissions.get(0);
			if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(requestPermission))
			{
				return allFilesAccessIntent(context);
			}
			if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(requestPermission))
			{
				return unknownSourcesIntent(context);
			}
			if ("android.permission.SYSTEM_ALERT_WINDOW".equals(requestPermission))
			{
				return overlayPermissionIntent(context);
			}
			if ("android.permission.NOTIFICATION_SERVICE".equals(requestPermission))
			{
				return notificationIntent(context);
			}
			if ("android.permission.WRITE_SETTINGS".equals(requestPermission))
			{
				return writeSettingsIntent(context);
			}
		}
		return appDetailsIntent(context);
	}

	/** An all files access intent is provided, if available. Otherwise, an app info intent is provided instead. */
	public static Intent allFilesAccessIntent(Context context)
	{
		Intent allFilesAccessIntent = null;
		// Unlike the other helpers, this one is gated on isAndroidR.
		if (ListUtils.isAndroidR())
		{
			allFilesAccessIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
			allFilesAccessIntent.setData(packageUri(context));
		}
		return (allFilesAccessIntent == null || !canResolve(context, allFilesAccessIntent)) ? appDetailsIntent(context) : allFilesAccessIntent;
	}
}
