package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Global utility functions.
 */
public class StringUtils {

	public static boolean isNullOrEmpty(final String string) {
		return ((string == null) || (string.length() == 0));
	}


	/**
	 * Reads a "name : value" property from a file.
	 * <p/>
	 * Used to access some operating system files.
	 * 
	 * @param aFile
	 *            the file to read
	 * @param aName
	 *            property name
	 * @return property value, or null if it was not found
	 */
	static public String readFileProperty(final File aFile, final String aName) {
		String result = null;

		if (aFile.exists()) {
			BufferedReader reader = null;

			try {
				reader = new BufferedReader(new FileReader(aFile), 1024);
				String line = reader.readLine();

				while (line != null) {
					// Splits at the first colon and its surrounding spaces only, so a value may
					// itself contain colons. Example: "MemTotal:   3145728 kB" gives "MemTotal"
					// and "3145728 kB".
					String[] pair = Pattern.compile("\\s*:\\s*").split(line, 2);
					// The name must match exactly, including case and any leading spaces, and the
					// first matching line wins.
					if ((pair.length > 1) && pair[0].equals(aName)) {
						result = pair[1];
						break;
					}

					line = reader.readLine();
				}

			} catch (Exception exception) {
				// Read errors are logged, not thrown, so a missing file, no matching line and a
				// failed read all return null.
				Logger4.getInstance().logError("Error parsing " + aFile, exception);
			} finally {
				closeOrLog(reader, "Failed to close system file reader.");
			}
		}
		return result;
	}

	static public long getAvailableMemory(final Context context) {
		final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);

		return mi.availMem;
	}

	static public long getUsedStorageBytes(final String androidData) {
		StatFs statFs = new StatFs(androidData);

		// blockSize is a long, so the products below are computed in long and do not overflow int.
		// Example: 4096 bytes times 1,000,000 blocks is 4,096,000,000.
		long blockSize = statFs.getBlockSize();

		long totalSpaceBytes = blockSize * statFs.getBlockCount();
		long usedSpaceBytes = totalSpaceBytes - (blockSize * statFs.getAvailableBlocks());

		return usedSpaceBytes;
	}

	@SuppressLint("MissingPermission")
	public static boolean hasNetworkConnection(Context context) {
		// Without ACCESS_NETWORK_STATE the state cannot be queried, so a connection is assumed.
		if (hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
			ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			// A connection still being set up counts as connected; no active network counts as not
			// connected.
			final boolean connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

			return connected;
		} else {
			return true;
		}
	}

	public static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
	/** The items' strings with the separator between them. */
	public static String join(final Iterable<?> items, final String separator) {
		return org.jsoup.internal.StringUtil.join(items.iterator(), separator);
	}

	/**
	 * Closes the Closeable, ignoring any checked exceptions. Does nothing if the given Closeable is
	 * null.
	 */
	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (final RuntimeException rethrown) {
				throw rethrown;
			} catch (final Exception ignored) {
			}
		}
	}

	/**
	 * Closes the Closeable, logging any checked exceptions. Does nothing if the given Closeable is
	 * null.
	 */
	public static void closeOrLog(final Closeable closeable, final String errorMsg) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (final IOException e) {
				Logger4.getInstance().logError(errorMsg, e);
			}
		}
	}

	/**
	 * Utility function for parsing a size value from /proc/meminfo, e.g. "3145728 kB".
	 * 
	 * @param value
	 *            the value to parse, in the format "3145728 kB"
	 * @param deviceValue
	 *            the unit suffix to split on (ie "KB" or "MB")
	 * @param devidedBy
	 *            the factor that turns the number into bytes
	 * @return the value converted to Bytes
	 */
	public static long parseScaledValue(final String value, final String deviceValue, final int devidedBy) {
		// split treats the suffix as a regex and is case sensitive, which is why callers uppercase
		// first. Example: "3145728 KB" with 1024 gives 3221225472. Anything that is not a plain
		// long before the suffix throws NumberFormatException.
		final String[] split = value.split(deviceValue);
		final String numberPortion = split[0].trim();
		final long parsed = Long.parseLong(numberPortion);

		return parsed * devidedBy;
	}

	/**
	 * Strips dashes from the non-null values, lowercases and sorts them, and returns the SHA-1 hash
	 * of their concatenation. Returns null if there is nothing to hash.
	 */
	static public String hashSortedValues(final String... values) {
		if (values == null || values.length == 0) {
			return null;
		}

		final List<String> cleanList = new ArrayList<String>();
		for (final String value : values) {
			if (value != null) {
				// Dashes are removed and Locale.US is used, so "AB-CD" and "abcd" give the same
				// hash on every device locale.
				cleanList.add(value.replace("-", "").toLowerCase(Locale.US));
			}
		}

		// Sorting makes the hash independent of argument order: ("b", "a") and ("a", "b") both
		// hash "ab".
		Collections.sort(cleanList);

		final StringBuilder sb = new StringBuilder();
		for (final String value : cleanList) {
			sb.append(value);
		}

		final String concatValue = sb.toString();
		// When every value is null or empty, null is returned instead of the hash of an empty
		// string.
		return concatValue.length() > 0 ? sha1String(concatValue) : null;
	}

	/**
	 * Flushes the flushable, logging any checked exceptions. Does nothing if the given Flushable
	 * is null.
	 */
	public static void flushOrLog(final Flushable flushable, final String errorMsg) {
		if (flushable != null) {
			try {
				flushable.flush();
			} catch (final IOException e) {
				Logger4.getInstance().logError(errorMsg, e);
			}
		}
	}

	/**
	 * Returns the running process information for the process with the given name.
	 * 
	 * @param processName
	 *            the name of the process to lookup
	 * @param context
	 *            a context
	 * @return The RunningAppProcessInfo for the named process, may return null if not found
	 */
	public static ActivityManager.RunningAppProcessInfo getRunningProcessInfo(final String processName, final Context context) {
		// Fetch a list of Activities and their corresponding processes
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();

		// Check whether the processes list isn't empty
		if (processes != null) {
			for (int i = 0; i < processes.size(); i++) {
				if (processes.get(i).processName.equals(processName)) {
					// Return the first process match
					return processes.get(i);
				}
			}
		}

		return null;

	}

	/**
	 * Returns a boolean value declared in the Android resources, either as a bool or as a string
	 * resource.
	 *
	 * @return the resource value, or defValue if it couldn't be decoded
	 */
	public static boolean getBooleanResource(final Context context, final String key, final boolean defValue) {
		if (context == null) {
			return defValue;
		}

		final Resources resources = context.getResources();
		if (resources == null) {
			return defValue;
		}

		// first try to retrieve the bool resource value
		final int id = getResourceId(context, key, "bool");
		// getIdentifier returns 0 when the name is unknown; a bool resource takes precedence over
		// a string resource of the same name.
		if (id > 0) {
			return resources.getBoolean(id);
		}

		// fall back to a string resource value
		final int stringId = getResourceId(context, key, "string");
		if (stringId > 0) {
			// Only "true", ignoring case, gives true; any other string gives false, not defValue.
			return Boolean.parseBoolean(context.getString(stringId));
		}

		return defValue;
	}

	/**
	 * Returns a device properties bit map of device info flags.
	 *
	 * @param context
	 * @return bit map of properties.
	 */
	public static int getDeviceFlags(final Context context) {
		// Bit 1 means emulator, 2 rooted, 4 debugger. Example: a rooted device with a debugger
		// attached gives 6.
		return (isEmulator(context) ? 1 : 0) | (isRooted(context) ? 2 : 0)
				| (isDebuggerAttached() ? 4 : 0);
	}

	public static int getArchitectureOrdinal() {
		// The ordinal follows declaration order, so reordering Architecture changes the returned
		// numbers.
		return Architecture.detect().ordinal();
	}

	public static SharedPreferences getCrashlyticsPrefs(Context context) {
		return context.getSharedPreferences("com.crashlytics.prefs",
				Context.MODE_PRIVATE);
	}

	public static String getMappingFileId(final Context context) {
		final String mappingFileIdKey = "com.google.firebase.crashlytics.mapping_file_id";
		final String oldMappingFileIdKey = "com.crashlytics.android.build_id";

		// The newer key is tried first and the older key only when the newer is absent.
		int resourceId = StringUtils.getResourceId(context, mappingFileIdKey, "string");
		if (resourceId == 0) {
			resourceId = StringUtils.getResourceId(context, oldMappingFileIdKey, "string");
		}

		String mappingFileId = null;
		if (resourceId != 0) {
			mappingFileId = context.getResources().getString(resourceId);
		}

		return mappingFileId;
	}

	public static String getResourcePackageName2(Context context) {
		final int icon = context.getApplicationContext().getApplicationInfo().icon;

		String resourcePackageName;
		// Resources are looked up in the package that owns the app icon, which may differ from the
		// application package; without an icon, or if it is not found, the package name is used.
		if (icon > 0) {
			try {
				resourcePackageName = context.getResources().getResourcePackageName(icon);
			} catch (Resources.NotFoundException e) {
				resourcePackageName = context.getPackageName();
			}
		} else {
			resourcePackageName = context.getPackageName();
		}
		return resourcePackageName;
	}

	public static boolean hasProximitySensor(Context context) {
		// Emulators are always reported as having no proximity sensor.
		if (isEmulator(context)) {
			return false;
		}

		final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		return sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_PROXIMITY) != null;
	}
	public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * Returns the resource identifier of the given key in the given resource type, or 0 if the
	 * current package can't resolve it.
	 */
	public static int getResourceId(Context context, final String key, final String resourceType) {
		final Resources resources = context.getResources();
		return resources.getIdentifier(key, resourceType, getResourcePackageName2(context));
	}

	/**
	 * Hash the given InputStream using the given algorithm and return its hex representation.
	 * 
	 * <p>
	 * If the given algorithm cannot be instantiated, or the stream cannot be read, the error is
	 * logged and an empty string is returned.
	 */
	public static String hashStream(final InputStream inputStream, final String algorithm) {
		try {
			final MessageDigest digest = MessageDigest.getInstance(algorithm);
			final byte[] bytes = new byte[1024];
			// Reads in 1 KB chunks until end of stream; the stream is not closed here.
			for (int n = 0; (n = inputStream.read(bytes)) != -1;) {
				digest.update(bytes, 0, n);
			}

			return bytesToHex(digest.digest());
		} catch (final Exception e) {
			Logger4.getInstance().logError("Could not calculate hash for app icon.", e);
		}
		return "";
	}

	/** Convert a byte array to a hexadecimal string. */
	public static String bytesToHex(final byte[] bytes) {
		// Two lowercase hex characters per byte. Example: bytes 0x0F, 0xA0 give "0fa0".
		final char[] hex = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; ++i) {
			// convert the byte to an int (without sign extension)
			int value = bytes[i] & 0xFF; // 0xFF == 255

			hex[2 * i] = HEX_DIGITS[value >>> 4]; // >>> is a logical shift
			hex[(2 * i) + 1] = HEX_DIGITS[value & 0xf]; // 0xf == 15
		}

		return new String(hex);
	}

	/**
	 * Hashes the given string using the given algorithm and returns its hex representation.
	 * 
	 * <p>
	 * If the given algorithm cannot be instantiated, an empty string is returned.
	 */
	public static String hashString(final String string, final String algorithm) {
		// getBytes() uses the platform default charset.
		return hashBytes(string.getBytes(), algorithm);
	}

	/**
	 * Hashes the given bytes using the given algorithm and returns its hex representation.
	 * 
	 * <p>
	 * If the given algorithm cannot be instantiated, the error is logged and an empty string is
	 * returned.
	 */
	public static String hashBytes(final byte[] bytes, final String algorithm) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance(algorithm);
		} catch (final NoSuchAlgorithmException e) {
			Logger4.getInstance().logError("Could not create hashing algorithm: " + algorithm
					+ ", returning empty string.", e);
			return "";
		}

		digest.update(bytes);
		return bytesToHex(digest.digest());
	}

	/**
	 * Returns a string resource value by its name/key, or an empty string if it does not exist.
	 */
	public static String getStringResource(Context context, final String key) {
		final int id = getResourceId(context, key, "string");
		if (id > 0) {
			return context.getString(id);
		}

		return "";
	}

	/**
	 * Returns the "com.google.firebase.crashlytics" SharedPreferences.
	 */
	public static SharedPreferences getFirebasePrefs(Context context) {
		return context.getSharedPreferences("com.google.firebase.crashlytics",
				Context.MODE_PRIVATE);
	}

	/**
	 * -1 means not yet computed; a failed read caches 0, so the read is never retried.
	 */
	public static long cachedTotalRam = -1L;

	/**
	 * Returns the total RAM of this device in bytes, read once from /proc/meminfo and cached.
	 * Returns 0 if the value could not be read or parsed.
	 */
	public static synchronized long getTotalRamBytes() {

		// synchronized so /proc/meminfo is read only once, even with concurrent first calls.
		if (cachedTotalRam == -1L) {
			long bytes = 0;
			final String result = readFileProperty(new File("/proc/meminfo"), "MemTotal");
			if (!TextUtils.isEmpty(result)) {
				final String upper = result.toUpperCase(Locale.US);
				try {
					// Example: "3145728 kB" becomes "3145728 KB", which gives 3145728 * 1024 =
					// 3221225472 bytes.
					if (upper.endsWith("KB")) {
						bytes = parseScaledValue(upper, "KB", 1024);
					} else if (upper.endsWith("MB")) {
						bytes = parseScaledValue(upper, "MB", 1048576);
					} else if (upper.endsWith("GB")) {
						bytes = parseScaledValue(upper, "GB", 1073741824);
					} else {
						Logger4.getInstance().log("Unexpected meminfo format while computing RAM: " + upper);
					}
				} catch (NumberFormatException e) {
					Logger4.getInstance().logError("Unexpected meminfo format while computing RAM: " + upper, e);
				}
			}

			cachedTotalRam = bytes;
		}
		return cachedTotalRam;
	}

	public static String sha1Stream(final InputStream inStream) {
		return hashStream(inStream, "SHA-1");
	}

	/** Returns the hex representation as a 40 character string. */
	public static String sha1String(final String string) {
		// SHA-1 yields 20 bytes, which is 40 hex characters.
		return hashString(string, "SHA-1");
	}

	public static String readStream(final InputStream s) {
		final java.util.Scanner scanner = new java.util.Scanner(s);
		// "\A" matches only at the start of input, so next() returns the whole stream; an empty
		// stream gives "". The stream is not closed.
		final String next = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		return next;
	}

	/**
	 * Returns true if a debugger is connected or being waited for.
	 */
	static public boolean isDebuggerAttached() {
		return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
	}

	/**
	 * An enum for the known supported architectures.
	 * <p>
	 * These values can be compared against {@link Build#CPU_ABI} if the actual architecture values are needed.
	 */
	public enum Architecture {
		X86_32, X86_64, ARM_UNKNOWN, PPC, PPC64, ARMV6, ARMV7, UNKNOWN, ARMV7S, ARM64;

		/**
		 * Only these four ABIs are mapped; any other value, including "x86_64", detects as
		 * UNKNOWN.
		 */
		public static final Map<String, Architecture> ABI_MAP = new HashMap<String, Architecture>(
				4);

		static {
			ABI_MAP.put("armeabi-v7a", ARMV7);
			ABI_MAP.put("armeabi", ARMV6);
			ABI_MAP.put("arm64-v8a", ARM64);
			ABI_MAP.put("x86", X86_32);
		}

		/**
		 * Detects the architecture from the current device build.
		 *
		 * @return A value defined in {@link Architecture}, or {@link #UNKNOWN} if cpu_abi is empty or
		 *         not known.
		 */
		public static Architecture detect() {
			final String cpuAbi = Build.CPU_ABI;
			if (TextUtils.isEmpty(cpuAbi)) {
				Logger4.getInstance().log(
						"Architecture#getValue()::Build.CPU_ABI returned null or empty");
				return UNKNOWN;
			}
			String abiLower = cpuAbi.toLowerCase(Locale.US);
			// Keys are lowercase, so the ABI is lowercased with Locale.US before lookup.
			Architecture value = ABI_MAP.get(abiLower);
			return value == null ? UNKNOWN : value;
		}
	}

	public static String getUnityVersion(final Context context) {
		String unityVersion = null;

		final String unityEditorVersion = "com.google.firebase.crashlytics.unity_version";

		final int id = StringUtils.getResourceId(context, unityEditorVersion, "string");
		if (id != 0) {
			unityVersion = context.getResources().getString(id);
			Logger4.getInstance().log(
					"Unity Editor version is: " + unityVersion);
		}

		return unityVersion;
	}

	public static boolean isEmulator(final Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// A missing ANDROID_ID alone classifies the device as an emulator.
		boolean hasAndroidId = androidId != null;

		// Android Emulators
		String product = Build.PRODUCT;
		boolean productBased = "sdk".equals(product) || "google_sdk".equals(product);
		return productBased || !hasAndroidId;
	}

	public static boolean isRooted(final Context context) {
		boolean isEmulator = isEmulator(context);

		String buildTags = Build.TAGS;
		// test-keys and /system/xbin/su count only outside an emulator, while Superuser.apk counts
		// everywhere.
		if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
			return true;
		}

		if (new File("/system/app/Superuser.apk").exists()) {
			return true;
		}

		File file = new File("/system/xbin/su");
		if (!isEmulator && file.exists()) {
			return true;
		}

		return false;
	}

	/**
	 * Compares {@link File}s based on their <code>lastModified</code> times.
	 */
	public static final Comparator<File> LAST_MODIFIED_COMPARATOR = new Comparator<File>() {
		@Override
		public int compare(final File f1, final File f2) {
			// Ascending order: the oldest file comes first.
			return Long.compare(f1.lastModified(), f2.lastModified());
		}
	};

}
