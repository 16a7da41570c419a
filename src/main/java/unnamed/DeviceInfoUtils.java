package unnamed;

/**
 * The same helpers as StringUtils (close quietly, hashes, hex) under the name some callers use.
 */
public final class DeviceInfoUtils extends StringUtils {
}
