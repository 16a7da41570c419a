/*
 * Wraps an ASN.1 time value that must be either a TimeAsn1 or a DateTimeAsn1. getInstance converts
 * objects into Time, the constructor rejects any other type, and getTimeString and toString
 * delegate to whichever type is held.
 */
package unnamed;

public class Time extends Asn1Object implements ExtensionInterface {
    public Asn1Object2 value;

    public static Time getInstance(Object obj) {
        // Null and existing Time instances skip this branch and are returned by the cast below;
        // other types are either wrapped or rejected.
        if (obj != null && !(obj instanceof Time)) {
            if (obj instanceof TimeAsn1) {
                return new Time((TimeAsn1) obj);
            }

            if (obj instanceof DateTimeAsn1) {
                return new Time((DateTimeAsn1) obj);
            }

            throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
        }

        return (Time) obj;
    }

    public Time(Asn1Object2 obj) {
        if (!(obj instanceof TimeAsn1) && !(obj instanceof DateTimeAsn1)) {
            throw new IllegalArgumentException("unknown object passed to Time");
        } else {
            this.value = obj;
        }
    }

    @Override
    public Asn1Object2 toASN1Primitive() {
        return this.value;
    }

    public String getTimeString() {
        return this.value instanceof TimeAsn1 ? ((TimeAsn1)this.value).getTimeString() : ((DateTimeAsn1)this.value).getTimeString();
    }

    @Override
    public String toString() {
        return this.getTimeString();
    }
}
