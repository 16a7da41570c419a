package unnamed;

import android.net.Uri;

/** Makes long and string flags read from one flag source. */
public class PhenotypeUri extends FlagFactory {
    public PhenotypeUri(Uri source) {
        super(source);
    }

    public Flag<Long> createLong(String name, long defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }

    public Flag<String> createString(String name, String defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }
}
