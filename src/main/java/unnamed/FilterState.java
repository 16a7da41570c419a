/*
 * Accumulates per-index filter results for one app and turns them into a FilterReport. A fresh
 * state starts active and empty; a restored state starts inactive, reuses stored bitsets and maps,
 * and keeps the earlier FilterResults. applyEvent folds one FilterEvaluator into two BitSets, a
 * latest-second map and a per-index list of seconds, dividing millisecond inputs by 1000. toProto
 * copies these into a report with the given sequence number and attaches the earlier results when
 * present.
 */
package unnamed;

import com.google.android.gms.internal.measurement.FilterTimestamp;
import com.google.android.gms.internal.measurement.FilterTimestampList;
import com.google.android.gms.internal.measurement.FilterResults;
import com.google.android.gms.internal.measurement.FilterReport;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects filter results per index and builds a report proto from them.
 */
public final class FilterState {
    /**
     * The diagnostics.
     */
    public final Diagnostics context;

    /**
     * Current app ID.
     */
    public String appId;
    /**
     * Activeness of the filter.
     */
    public boolean active;
    /**
     * Values set per filter index.
     */
    public BitSet filterValues;
    /**
     * Flags set per filter index.
     */
    public BitSet filterFlags;
    /**
     * Latest timestamp in seconds per filter index.
     */
    public Map<Integer, Long> timestamps;

    /**
     * Timestamps in seconds per filter index.
     */
    public Map<Integer, List<Long>> timestampLists;

    /**
     * Earlier results; set by the restoring constructor and left null by the fresh one, in which
     * case toProto omits previous results.
     */
    public FilterResults proto;

    public FilterState(Diagnostics context, String appId) {
        this.context = context;
        this.appId = appId;
        active = true; // The filter is active at the beginning.
        filterValues = new BitSet();
        filterFlags = new BitSet();

        timestamps = new androidx.collection.ArrayMap<Integer, Long>();
        timestampLists = new androidx.collection.ArrayMap<Integer, List<Long>>();
    }

    /**
     * Builds the report for this state.
     * @param sequence sequence number of the report.
     */
    public final FilterReport toProto(int sequence) {
        FilterReport.Builder builder = FilterReport.newBuilder();
        builder.setSequence(sequence);
        builder.setActive(active);
        if (proto != null) {
            builder.setPreviousResults(proto);
        }
        FilterResults.Builder dataBuilder = FilterResults.newBuilder()
                .addAllValues(NumericStrings.fromBitSet(filterValues))
                .addAllFlags(NumericStrings.fromBitSet(filterFlags));
        List<FilterTimestamp> events;
        if (timestamps == null) {
            events = null;
        } else {
            events = new ArrayList<>(timestamps.size());
            // Each index with a latest timestamp becomes one FilterTimestamp entry, in the map's
            // own key order.
            for (int index : timestamps.keySet()) {
                events.add(FilterTimestamp.newBuilder().setIndex(index).setTimestamp(timestamps.get(index)).buildPartial());
            }
        }
        dataBuilder.addAllTimestamps(events);
        List<FilterTimestampList> series;
        if (timestampLists == null) {
            series = Collections.<FilterTimestampList>emptyList();
        } else {
            series = new ArrayList<>(timestampLists.size());
            for (int index : timestampLists.keySet()) {
                FilterTimestampList.Builder seriesBuilder = FilterTimestampList.newBuilder().setIndex(index);
                List<Long> list = timestampLists.get(index);
                if (list != null) {
                    // Sorts the stored list in place, so building a report also reorders the
                    // state's own lists.
                    Collections.sort(list);
                    seriesBuilder.addAllTimestamps(list);
                }
                series.add(seriesBuilder.buildPartial());
            }
        }
        dataBuilder.addAllTimestampLists(series);
        builder.setResults(dataBuilder);
        return builder.buildPartial();
    }

    /**
     * Applies event match to this filter state and records it in this object.
     * @param match filter match instance.
     */
    public final void applyEvent(FilterEvaluator match) {
        int index = match.getFilterId();
        // A null result leaves the bit unchanged, so an index keeps whatever an earlier event or
        // the restored bitset set. booleanResult goes to filterFlags and negatedResult goes to
        // filterValues.
        if (match.booleanResult != null) {
            filterFlags.set(index, match.booleanResult);
        }

        if (match.negatedResult != null) {
            filterValues.set(index, match.negatedResult);
        }

        if (match.longThreshold != null) {
            Long prev = timestamps.get(index);
            long second = match.longThreshold / 1000L;
            // Keeps only the largest second; e.g. a stored 5 and a threshold of 4999 ms (4 s)
            // leaves 5, while 7000 ms replaces it with 7.
            if (prev == null || second > prev) {
                timestamps.put(index, second);
            }
        }

        if (match.longValue != null) {
            List<Long> list = timestampLists.get(index);
            if (list == null) {
                list = new ArrayList<>();
                timestampLists.put(index, list);
            }
            // When isApplicable is true, earlier entries are discarded, so the list restarts with
            // this event's value.
            if (match.isApplicable()) {
                list.clear();
            }
            // Both the global flag and the app's DEDUPLICATE_LISTS option must hold. The same pair
            // also switches on the duplicate check below.
            if (FlagsProvider.isEnabled01()
                    && context.getOptions().isSet(appId, ReadOptions.DEDUPLICATE_LISTS)
                    && match.isComplete()) {
                list.clear();
            }
            // Values are stored in seconds.
            if (FlagsProvider.isEnabled01()
                    && context.getOptions().isSet(appId, ReadOptions.DEDUPLICATE_LISTS)) {
                // Each value is stored only once.
                long second = match.longValue / 1000L;
                // With deduplication, 3500 ms and 3900 ms both give 3, so only one 3 is kept.
                // Otherwise every value is appended, duplicates included.
                if (!list.contains(second)) {
                    list.add(second);
                }
            } else {
                list.add(match.longValue / 1000L);
            }
        }
    }

    /**
     * Creates a filter state from previously stored results.
     */
    public FilterState(Diagnostics context, String appId, FilterResults proto, BitSet filterValues, BitSet filterFlags, Map timestamps, Map timestampsLists) {
        // timestamps is used as given. Each entry of timestampsLists maps an index to a single
        // Long, which is wrapped in a new one-element list so later applyEvent calls can append to
        // it. A null timestampsLists leaves an empty map.
        this.context = context;
        this.appId = appId;
        this.filterValues = filterValues;
        this.filterFlags = filterFlags;
        this.timestamps = timestamps;
        this.timestampLists = new androidx.collection.ArrayMap<>();
        if (timestampsLists != null) {
            for (Integer key: (Set<Integer>)timestampsLists.keySet()) {
                List<Long> list = new ArrayList<>();
                list.add((Long)timestampsLists.get(key));
                this.timestampLists.put(key, list);
            }
        }
        active = false; // The filter is non-active in the restored state.
        this.proto = proto;
    }
}
