package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzkw;

import java.util.List;

/** Puts user properties into a bundle by name, keeping their String, Long or Double values. */
public final class UserPropertyConverter {
    private UserPropertyConverter() {
    }

    public static Bundle toBundle(List<zzkw> properties) {
        Bundle bundle = new Bundle();
        if (properties == null) {
            return bundle;
        }
        for (zzkw property : properties) {
            Object value = property.value;
            if (value instanceof String) {
                bundle.putString(property.name, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(property.name, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(property.name, (Double) value);
            }
        }
        return bundle;
    }
}
