/*
 * Holds a mutable copy of an event's name, origin, parameters and timestamp, converts to and from
 * the zzar event type, and renders a compact text form.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzar;

public final class EventRecord {
    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        // A null Bundle becomes an empty one, so params is never null after construction.
        if (params == null) {
            params = new Bundle();
        }
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(zzar event) {
        return new EventRecord(event.name, event.origin, event.params.toBundle(), event.timestamp);
    }

    public final zzar toEvent() {
        // The Bundle is copied before it is wrapped, so later changes to this record's params do
        // not reach the returned event.
        return new zzar(this.name, new zzam(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        String valueOf = String.valueOf(this.params);
        // 21 is the combined length of the three literal labels: 7 for origin=, 6 for ,name= and 8
        // for ,params=.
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
