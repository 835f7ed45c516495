/*
 * Accumulates point updates into bit sets and timestamp maps and turns them into one Result
 * message, optionally folding in a previous DataRow. A buffer starts either empty and fresh, or
 * seeded with earlier rows and bits. apply() is then called once per update, and toProto() builds
 * the message. Both apply() and toProto() consult FeatureGate together with the TIMESTAMP_LISTS
 * config flag for this buffer's name. When both are on, updates may reset a point's list; when
 * either is off, the last timestamps of the previous data are merged in.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Collects per-point value bits, modified bits, one latest timestamp and one timestamp list, all
 * keyed by the position from PointUpdate.getPosition(). It then turns them into a Result message.
 */
final class SeriesBuffer {

    /**
     * Source of the config, read together with name to test TIMESTAMP_LISTS.
     */
    final private ConfigProvider info;

    BitSet             values;
    private BitSet     modified;
    private boolean    fresh;                 // True when built without previous data
    /**
     * Maps a point position to the largest timestamp seen, already divided by 1000.
     */
    private Map<Integer, Long> timestamps;
    /**
     * Maps a point position to every list timestamp received, divided by 1000, kept in arrival
     * order until toProto() sorts it.
     */
    private Map<Integer, List<Long>> timestampLists;
    private String name;
    /**
     * Previous row, copied into the result as its previous data when set.
     */
    private ResultProtos.DataRow receiver;

    SeriesBuffer(final ConfigProvider info, final String name) {
        this.info = info;
        this.name = name;

        fresh = true;

        values = new BitSet();
        modified = new BitSet();

        timestamps = new ArrayMap<>();
        timestampLists = new ArrayMap<>();
    }

    SeriesBuffer(final ConfigProvider info,
                 final String name,
                 final ResultProtos.DataRow row,
                 final BitSet values,
                 final BitSet modified,
                 final Map<Integer, Long> minutes,
                 final Map<Integer, Long> seconds) {
        this.info = info;
        this.name = name;

        // The bit sets and minutes map are kept as given, not copied, so apply() writes into the
        // caller's objects.
        this.values    = values;
        this.modified  = modified;

        timestamps = minutes;
        timestampLists = new ArrayMap<>();

        // Each single timestamp becomes a one-element list
        if (seconds != null) {
            for (final Integer key : seconds.keySet()) {
                final List<Long> list = new ArrayList<>();
                list.add(seconds.get(key));
                timestampLists.put(key, list);
            }
        }

        // Seeded buffers report fresh as false in toProto().
        fresh = false;

        receiver = row;
    }

    final void apply(final PointUpdate update) {
        // The position indexes both bit sets and both maps.
        final int pos = update.getPosition();

        // A null field means the update carries no change for it, so the stored bit is left alone.
        if (update.modifiedFlag != null)
            modified.set(pos, update.modifiedFlag.booleanValue());

        if (update.value != null)
            values.set(pos, update.value.booleanValue());

        // Timestamps are stored divided by 1000; only the latest one is kept
        if (update.timestamp != null) {
            final Long prev = timestamps.get(pos);
            // Integer division truncates, so 125,999 gives 125.
            final long minutes = update.timestamp / 1000;

            // Only a larger value replaces the stored one. With 125 stored, 120,000 (120) is
            // dropped and 130,500 (130) wins.
            if ((prev == null) || (minutes > prev))
                timestamps.put(pos, minutes);
        }

        if (update.listTimestamp != null) {
            List<Long> prevList = timestampLists.get(pos);
            // Lists are created on first use, so points without list timestamps get no entry.
            if (prevList == null) {
                prevList = new ArrayList<>();
                timestampLists.put(pos, prevList);
            }

            // With the feature and the config flag on, the update may reset the stored timestamps
            if (FeatureGate.isEnabled() &&
                    info.getConfig().getBoolean(name, ConfigFlags.TIMESTAMP_LISTS) &&
                    update.shouldClearList())
                prevList.clear();

            // Values are appended unsorted and duplicates are kept; ordering happens in toProto().
            prevList.add(update.listTimestamp / 1000);
        }
    }

    // Builds the result message from the buffered data
    final ResultProtos.Result toProto(final int sizeHint, final List<Integer> clearLastChanged) {
        final ResultProtos.Result.Builder proto = ResultProtos.Result.newBuilder();

        proto.setSizeHint(sizeHint);
        proto.setFresh(fresh);

        if (receiver != null)
            proto.setPreviousData(receiver);

        final ResultProtos.DataRow.Builder dataRowBuilder =
                ResultProtos.DataRow.newBuilder()
                        .setValueBits(BitSetUtils.toWords(values))
                        .setModifiedBits(BitSetUtils.toWords(modified));

        final List<ResultProtos.Timestamp> timestampProtos;
        // timestamps is null only when the seeding constructor got a null minutes map; in that
        // case null is passed to setTimestamps.
        if (timestamps == null) {
            timestampProtos = null;
        } else {
            timestampProtos = new ArrayList<>(timestamps.size());
            // Entries follow the map's key iteration order.
            for (final Integer key : timestamps.keySet()) {
                final int index = key;
                timestampProtos.add(ResultProtos.Timestamp.newBuilder()
                        .setIndex(index)
                        .setValue(timestamps.get(Integer.valueOf(index)).longValue())
                        .build());
            }
        }
        dataRowBuilder.setTimestamps(timestampProtos);

        // Handle timestamp lists
        List<ResultProtos.TimestampList> timestampListProtos;
        if (timestampLists == null) {
            timestampListProtos = Collections.emptyList();
        } else {
            final List<ResultProtos.TimestampList> lists = new ArrayList<>(timestampLists.size());
            for (final Integer key : timestampLists.keySet()) {
                final ResultProtos.TimestampList.Builder builder =
                        ResultProtos.TimestampList.newBuilder()
                                .setIndex(key.intValue());
                // This local shadows the values BitSet field; it holds the timestamp list for key.
                final List<Long> values = timestampLists.get(key);

                if (values != null) {
                    // Writing down the values in increasing order
                    Collections.sort(values);
                    builder.addAllTimestamps(values);
                }

                lists.add(builder.build());
            }
            timestampListProtos = lists;
        }

        // Without the flag, the last timestamps of the previous data are carried over
        if (
                (!(FeatureGate.isEnabled() &&
                        info.getConfig().getBoolean(name, ConfigFlags.TIMESTAMP_LISTS))) &&
                        proto.hasPreviousData()) {

            final List<ResultProtos.TimestampList> intersection = proto.getPreviousData()
                                                                      .getTimestampLists();
            // An empty set of previous lists leaves the current lists untouched.
            if (!intersection.isEmpty()) {

                final List<ResultProtos.TimestampList> merged = new ArrayList<>(timestampListProtos);

                // point index -> last timestamp of the previous list
                final Map<Integer, Long> prevTimestamps = new ArrayMap<>();
                for (final ResultProtos.TimestampList row : intersection) {
                    // Rows lacking an index or holding no timestamps contribute nothing. For every
                    // other row, its last element is taken as that point's previous timestamp.
                    if (row.hasIndex() && (row.getTimestampCount() > 0)) {
                        // Non-empty list is found
                        final int pointId = row.getIndex();
                        final long revertedTs = row.getTimestamp(row.getTimestampCount() - 1);
                        prevTimestamps.put(pointId, revertedTs);
                    }
                }

                for (int i = 0; i < merged.size(); i++) {
                    final ResultProtos.TimestampList row = merged.get(i);
                    // Removing the entry marks the point as handled, so the loop after this one
                    // adds only points absent from the current lists. A row without an index looks
                    // up null, which is never stored.
                    final Long revTs = prevTimestamps.remove(row.hasIndex() ?
                            Integer.valueOf(row.getIndex()) : null);
                    // When clearLastChanged lists the index, the entry was still removed above, so
                    // that point's previous timestamp is dropped entirely rather than merged or
                    // appended.
                    if ((revTs != null) &&
                            ((clearLastChanged == null) ||
                                    !clearLastChanged.contains(row.getIndex()))) {
                        // Merge the lists
                        final List<Long> tss = new ArrayList<>();
                        // The current list is sorted, so getTimestamp(0) is its earliest value. Previous 5
                        // with current [7, 9] gives [5, 7, 9]. Previous 7 or 8 gives [7, 9].
                        if (revTs < row.getTimestamp(0)) {
                            tss.add(revTs);  // Put revTs to the beginning
                        }
                        tss.addAll(row.getTimestampList());

                        // Update row
                        merged.set(i, row.toBuilder()
                                .clearTimestamps()
                                .addAllTimestamps(tss)
                                .build());
                    }
                }

                // Points only present in the previous data
                for (final Integer pointId : prevTimestamps.keySet()) {
                    // Each leftover point becomes a one-element list, appended after the current
                    // rows.
                    merged.add(
                            ResultProtos.TimestampList.newBuilder()
                                    .setIndex(pointId.intValue())
                                    .addTimestamp(prevTimestamps.get(pointId).longValue())
                                    .build()
                    );
                }

                timestampListProtos = merged;
            }
        }

        // timestampListProtos is the merged list when merging ran; otherwise it holds the sorted
        // current lists.
        dataRowBuilder.setTimestampLists(timestampListProtos);

        // The current row holds this buffer's bits, while the previous data stays as set earlier.
        proto.setCurrentData(dataRowBuilder);

        return proto.build();
    }
}
