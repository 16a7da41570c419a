package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzar;

public final class EventRecord {
    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public EventRecord(String str, String str2, Bundle bundle, long j) {
        this.name = str;
        this.origin = str2;
        // A null bundle becomes an empty one, so params is never null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        this.params = bundle;
        this.timestamp = j;
    }

    public static EventRecord fromEvent(zzar zzar) {
        return new EventRecord(zzar.name, zzar.origin, zzar.params.toBundle(), zzar.timestamp);
    }

    public final zzar toEvent() {
        // Params are copied into a new Bundle, so later edits to this record do not reach the
        // returned event.
        return new zzar(this.name, new zzam(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String valueOf = String.valueOf(this.params);
        // 21 is the fixed text: "origin=" (7) + ",name=" (6) + ",params=" (8). A null origin or
        // name prints as "null".
        StringBuilder sb = new StringBuilder(valueOf.length() + String.valueOf(str).length() + 21 + String.valueOf(str2).length());
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }
}
