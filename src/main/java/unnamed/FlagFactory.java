/*
 * Creates boolean Flag objects that all carry this factory's source URI; defineBoolean and
 * createFlag give the same result.
 */
package unnamed;

import android.net.Uri;

/** Makes boolean flags read from one flag source. */
public class FlagFactory {
    public final Uri source;

    public FlagFactory(Uri source) {
        this.source = source;
    }

    public Flag<Boolean> createFlag(String name, boolean defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }

    public Flag<Boolean> defineBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
