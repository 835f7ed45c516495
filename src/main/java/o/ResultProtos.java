/*
 * Each message copies its builder's state in a private constructor, so a built message does not
 * change when its builder is edited later, and its list fields are copied into unmodifiable lists.
 * Builders are mutable and chain by returning themselves; copyOf backs the list setters and
 * rejects any null element. A Result takes its current row by building the given DataRow.Builder
 * when it is set, while the previous row is passed in already built. Only TimestampList can go
 * back to a builder, through toBuilder, so that a copy can be edited.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result messages of an audience filter run: a Result holds the current and the previous
 * DataRow; a row holds value and modified bits (64 to a word), the latest Timestamp of each point
 * and the TimestampList of each point. Messages are immutable and made through their builders.
 */
final class ResultProtos {
    private ResultProtos() {
    }

    /**
     * Copies into a fresh list and throws NullPointerException at the first null element; the
     * partly built list is dropped, so a setter that assigns the result leaves its builder
     * unchanged when this throws.
     */
    private static <T> List<T> copyOf(Iterable<? extends T> values) {
        List<T> list = new ArrayList<>();
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
        return list;
    }

    static final class Result {
        private final int sizeHint;
        private final boolean fresh;
        private final DataRow previousData;
        private final DataRow currentData;

        /**
         * Reads the builder's fields once; previousData stays null unless setPreviousData was
         * called, and currentData stays null unless setCurrentData was.
         */
        private Result(Builder builder) {
            this.sizeHint = builder.sizeHint;
            this.fresh = builder.fresh;
            this.previousData = builder.previousData;
            this.currentData = builder.currentData;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private int sizeHint;
            private boolean fresh;
            private DataRow previousData;
            private DataRow currentData;

            Builder setSizeHint(int sizeHint) {
                this.sizeHint = sizeHint;
                return this;
            }

            /** Whether the data started empty rather than from previous data. */
            Builder setFresh(boolean fresh) {
                this.fresh = fresh;
                return this;
            }

            Builder setPreviousData(DataRow previousData) {
                // Null is rejected here rather than taken as unset, so hasPreviousData only turns
                // true once a real row has been given.
                if (previousData == null) {
                    throw new NullPointerException();
                }
                this.previousData = previousData;
                return this;
            }

            boolean hasPreviousData() {
                return previousData != null;
            }

            DataRow getPreviousData() {
                return previousData;
            }

            Builder setCurrentData(DataRow.Builder currentData) {
                // The row builder is built now, so edits made to it after this call do not reach
                // the Result; a null builder throws NullPointerException.
                this.currentData = currentData.build();
                return this;
            }

            Result build() {
                return new Result(this);
            }
        }
    }

    static final class DataRow {
        private final List<Long> valueBits;
        private final List<Long> modifiedBits;
        private final List<Timestamp> timestamps;
        private final List<TimestampList> timestampLists;

        private DataRow(Builder builder) {
            // Each list is copied before it is wrapped, so later setter calls on the same builder
            // cannot change this row, and callers of the getter cannot change it either.
            this.valueBits = Collections.unmodifiableList(new ArrayList<>(builder.valueBits));
            this.modifiedBits = Collections.unmodifiableList(new ArrayList<>(builder.modifiedBits));
            this.timestamps = Collections.unmodifiableList(new ArrayList<>(builder.timestamps));
            this.timestampLists = Collections.unmodifiableList(new ArrayList<>(builder.timestampLists));
        }

        static Builder newBuilder() {
            return new Builder();
        }

        List<TimestampList> getTimestampLists() {
            return timestampLists;
        }

        static final class Builder {
            /**
             * Rows start with all four lists empty, and each setter replaces its list whole rather
             * than appending: setValueBits([1L]) followed by setValueBits([2L]) leaves only 2.
             */
            private List<Long> valueBits = new ArrayList<>();
            private List<Long> modifiedBits = new ArrayList<>();
            private List<Timestamp> timestamps = new ArrayList<>();
            private List<TimestampList> timestampLists = new ArrayList<>();

            Builder setValueBits(Iterable<Long> words) {
                this.valueBits = copyOf(words);
                return this;
            }

            Builder setModifiedBits(Iterable<Long> words) {
                this.modifiedBits = copyOf(words);
                return this;
            }

            Builder setTimestamps(Iterable<Timestamp> timestamps) {
                this.timestamps = copyOf(timestamps);
                return this;
            }

            /** Sets the timestamp lists of the row. */
            Builder setTimestampLists(Iterable<TimestampList> timestampLists) {
                this.timestampLists = copyOf(timestampLists);
                return this;
            }

            DataRow build() {
                return new DataRow(this);
            }
        }
    }

    static final class Timestamp {
        /**
         * Both fields default to 0 when their setters are not called.
         */
        private final int index;
        private final long value;

        private Timestamp(Builder builder) {
            this.index = builder.index;
            this.value = builder.value;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private int index;
            private long value;

            Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            /** Sets the timestamp. */
            Builder setValue(long value) {
                this.value = value;
                return this;
            }

            Timestamp build() {
                return new Timestamp(this);
            }
        }
    }

    static final class TimestampList {
        /**
         * Boxed so that an unset index (null) differs from an index set to 0; getIndex hides the
         * difference and hasIndex shows it.
         */
        private final Integer index;
        private final List<Long> timestamps;

        private TimestampList(Builder builder) {
            this.index = builder.index;
            this.timestamps = Collections.unmodifiableList(new ArrayList<>(builder.timestamps));
        }

        /** A new builder. */
        static Builder newBuilder() {
            return new Builder();
        }

        /** Whether the index is set. */
        boolean hasIndex() {
            return index != null;
        }

        int getIndex() {
            return index == null ? 0 : index;
        }

        int getTimestampCount() {
            return timestamps.size();
        }

        /** The timestamp at the given position. */
        long getTimestamp(int position) {
            // Unboxes the stored Long; a position outside 0 to getTimestampCount() - 1 throws
            // IndexOutOfBoundsException.
            return timestamps.get(position);
        }

        List<Long> getTimestampList() {
            return timestamps;
        }

        Builder toBuilder() {
            Builder builder = new Builder();
            // The index, null included, and the timestamps move to a new builder whose list is its
            // own: for a list [5, 7], toBuilder().addTimestamp(9).build() gives [5, 7, 9] while
            // the original keeps [5, 7].
            builder.index = index;
            builder.timestamps.addAll(timestamps);
            return builder;
        }

        static final class Builder {
            private Integer index;
            private final List<Long> timestamps = new ArrayList<>();

            Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            /** Adds all the given timestamps. */
            Builder addAllTimestamps(Iterable<Long> values) {
                // Unlike the row setters, this appends; copyOf runs first, so a null anywhere in
                // values adds none of them.
                timestamps.addAll(copyOf(values));
                return this;
            }

            Builder addTimestamp(long value) {
                timestamps.add(value);
                return this;
            }

            Builder clearTimestamps() {
                // Keeps the index; only the timestamps are emptied.
                timestamps.clear();
                return this;
            }

            TimestampList build() {
                return new TimestampList(this);
            }
        }
    }
}
