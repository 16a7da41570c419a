/*
 * Record atom that reports the RoundTripHFPlaceholder12 record type id.
 */
package unnamed;

/** Record of type RoundTripHFPlaceholder12. */
public final class RoundTripTimeProvider extends RecordAtom {
    @Override
    public long getRecordType() {
        return RecordTypes.RoundTripHFPlaceholder12.typeId;
    }

}
