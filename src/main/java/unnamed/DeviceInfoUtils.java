package unnamed;

/**
 * The same helpers as StringUtils (close quietly, hashes, hex) under a second class name; it adds
 * nothing of its own.
 */
public final class DeviceInfoUtils extends StringUtils {
}
