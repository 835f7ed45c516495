/*
 * Holds the description of one unit of background work as public mutable fields: state, input and
 * output Data, delays, backoff settings and Constraints. calculateNextRunTime uses these fields to
 * choose one of three schedules, checked in order: a backed-off retry, a periodic run or a
 * one-time run. The copy constructor, equals and hashCode each cover the same fields, so a new
 * field has to be added to all three. WORK_INFO_MAPPER and WorkInfoPojo turn WorkInfoPojo lists
 * into WorkInfo objects.
 */
package o;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A representation of some unit of work.  For example, what type of work is to be done? What
 * {@link Data} does it consume? What {@link Constraints} must be met for it to run?
 */
public final class WorkSpec {

    private static final String TAG = Logger.tagWithPrefix("WorkSpec");

    /**
     * Converts each WorkInfoPojo with toWorkInfo and keeps the input order. A null list maps to
     * null, and an empty list maps to an empty list.
     */
    public static final Function<List<WorkInfoPojo>, List<WorkInfo>> WORK_INFO_MAPPER =
            new Function<List<WorkInfoPojo>, List<WorkInfo>>() {
                @Override
                public List<WorkInfo> apply(List<WorkInfoPojo> input) {
                    if (input == null) {
                        return null;
                    }

                    List<WorkInfo> output = new ArrayList<>(input.size());
                    for (WorkInfoPojo info : input) {
                        output.add(info.toWorkInfo());
                    }
                    return output;
                }
            };

    public String id;

    /**
     * A new spec starts ENQUEUED, and isBackedOff reads this field together with runAttemptCount.
     */
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;

    public String workerClassName;

    public String inputMergerClassName;

    public Data inputData = Data.EMPTY;

    public Data outputData = Data.EMPTY;

    /**
     * Added to the base time for one-time work and for the first periodic run.
     */
    public long initialDelay;

    /**
     * Zero marks one-time work, and any other value makes isPeriodic true.
     */
    public long intervalDuration;

    /**
     * When this differs from intervalDuration, the first periodic run is moved earlier by this
     * amount.
     */
    public long flexDuration;

    public Constraints constraints = Constraints.NONE;

    public int runAttemptCount;

    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;

    /**
     * Base delay for retries, in the same unit as the other times. Defaults to 30000.
     */
    public long backoffDelayDuration = 30000L;

    /**
     * Zero is read as "not yet enqueued", and calculateNextRunTime then starts from the current
     * time.
     */
    public long lastEnqueueTime;

    public long minimumRetentionDuration;

    /**
     * Starts at -1, and here it is only copied, compared and hashed.
     */
    public long scheduleRequestedAt = -1L;

    public boolean runInForeground;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /**
     * Copies every field. Data and Constraints are rebuilt through their own copy constructors, so
     * the new spec does not share those instances; the other fields are assigned directly.
     */
    public WorkSpec(WorkSpec other) {
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.inputMergerClassName = other.inputMergerClassName;
        this.inputData = new Data(other.inputData);
        this.outputData = new Data(other.outputData);
        this.initialDelay = other.initialDelay;
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.constraints = new Constraints(other.constraints);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.backoffDelayDuration = other.backoffDelayDuration;
        this.lastEnqueueTime = other.lastEnqueueTime;
        this.minimumRetentionDuration = other.minimumRetentionDuration;
        this.scheduleRequestedAt = other.scheduleRequestedAt;
        this.runInForeground = other.runInForeground;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /**
     * True for queued work that has already been attempted. calculateNextRunTime checks this
     * first, so a retried periodic spec follows the backoff schedule rather than its interval.
     */
    public boolean isBackedOff() {
        return state == WorkInfo.State.ENQUEUED && runAttemptCount > 0;
    }

    public long calculateNextRunTime() {
        if (isBackedOff()) {
            // The linear policy adds one base delay per attempt, while the other policy doubles
            // the delay per attempt through scalb. With a base of 30000 and 3 attempts, linear
            // gives 90000 and exponential gives 30000 × 2^2 = 120000.
            long delta = backoffPolicy == BackoffPolicy.LINEAR
                    ? backoffDelayDuration * runAttemptCount
                    : (long) java.lang.Math.scalb(backoffDelayDuration, runAttemptCount - 1);
            // The delay is capped at 18000000. With a base of 30000 the exponential form stays
            // under the cap through attempt 10 (15360000) and hits it from attempt 11 (30720000).
            return lastEnqueueTime + java.lang.Math.min(18000000L, delta);
        } else if (isPeriodic()) {
            // On the first run, the flex duration is taken off the interval.
            long now = java.lang.System.currentTimeMillis();
            // The first run counts from now plus initialDelay, and later runs count from the last
            // enqueue time.
            long offset = lastEnqueueTime == 0 ? now + initialDelay : lastEnqueueTime;
            if (flexDuration != intervalDuration) {
                // Example: with interval 900000 and flex 300000, a first run with base T is due at
                // T + 600000, and later runs at lastEnqueueTime + 900000.
                return offset + intervalDuration
                        + (lastEnqueueTime == 0 ? (flexDuration * -1L) : 0);
            } else {
                // With no separate flex window, the first run is due at the base itself and later
                // runs one interval after the last enqueue.
                return offset + (lastEnqueueTime == 0 ? 0 : intervalDuration);
            }
        } else {
            // One-time work: for example, enqueued at 1000 with initialDelay 500, it runs at 1500.
            long offset = lastEnqueueTime == 0 ? java.lang.System.currentTimeMillis() : lastEnqueueTime;
            return offset + initialDelay;
        }
    }

    public boolean hasConstraints() {
        // Compares against the shared NONE instance with equals, so constraints equal to NONE
        // count as having none.
        return !Constraints.NONE.equals(constraints);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof WorkSpec)) {
            return false;
        }

        WorkSpec workSpec = (WorkSpec) o;

        if (initialDelay != workSpec.initialDelay) {
            return false;
        }
        if (intervalDuration != workSpec.intervalDuration) {
            return false;
        }
        if (flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (backoffDelayDuration != workSpec.backoffDelayDuration) {
            return false;
        }
        if (lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (minimumRetentionDuration != workSpec.minimumRetentionDuration) {
            return false;
        }
        if (scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        if (runInForeground != workSpec.runInForeground) {
            return false;
        }

        if (!id.equals(workSpec.id)) {
            return false;
        }
        if (state != workSpec.state) {
            return false;
        }

        if (!workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }

        if (inputMergerClassName != null ? !inputMergerClassName.equals(
                workSpec.inputMergerClassName) : workSpec.inputMergerClassName != null) {
            return false;
        }

        if (!inputData.equals(workSpec.inputData)) {
            return false;
        }
        if (!outputData.equals(workSpec.outputData)) {
            return false;
        }
        if (!constraints.equals(workSpec.constraints)) {
            return false;
        }
        return backoffPolicy == workSpec.backoffPolicy;

    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + workerClassName.hashCode();
        result = 31 * result + (inputMergerClassName != null ? inputMergerClassName.hashCode() : 0);
        result = 31 * result + inputData.hashCode();
        result = 31 * result + outputData.hashCode();
        result = 31 * result + (int) (initialDelay ^ (initialDelay >>> 32));
        result = 31 * result + (int) (intervalDuration ^ (intervalDuration >>> 32));
        result = 31 * result + (int) (flexDuration ^ (flexDuration >>> 32));
        result = 31 * result + constraints.hashCode();
        result = 31 * result + runAttemptCount;
        result = 31 * result + backoffPolicy.hashCode();
        result = 31 * result + (int) (backoffDelayDuration ^ (backoffDelayDuration >>> 32));
        result = 31 * result + (int) (lastEnqueueTime ^ (lastEnqueueTime >>> 32));
        result = 31 * result + (int) (minimumRetentionDuration ^ (minimumRetentionDuration >>> 32));
        result = 31 * result + (int) (scheduleRequestedAt ^ (scheduleRequestedAt >>> 32));
        result = 31 * result + (runInForeground ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the id.
        return "{WorkSpec: " + id + "}";
    }

    /**
     * A tuple containing just the id and {@link WorkInfo.State}.
     */
    public static class IdAndState {
        public WorkInfo.State state;

        public String id;

        /**
         * equals dereferences only id, while hashCode dereferences both id and state, so both must
         * be set before use in a hash-based collection.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IdAndState)) {
                return false;
            }

            IdAndState that = (IdAndState) o;

            if (state != that.state) {
                return false;
            }
            return id.equals(that.id);
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + state.hashCode();
            return result;
        }
    }

    /**
     * A container for the fields of a {@link WorkInfo}, converted with {@link #toWorkInfo()}.
     */
    public static class WorkInfoPojo {
        public String id;

        public WorkInfo.State state;

        public Data outputData;

        public int runAttemptCount;

        public List<String> tags;

        public List<Data> progress;

        /**
         * UUID.fromString throws IllegalArgumentException when id is not in UUID form. Only the
         * first progress entry is used, and null or empty progress becomes Data.EMPTY.
         */
        public WorkInfo toWorkInfo() {
            return new WorkInfo(
                    UUID.fromString(id),
                    state,
                    outputData,
                    tags,
                    (progress == null || progress.isEmpty()) ? Data.EMPTY : progress.get(0),
                    runAttemptCount);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof WorkInfoPojo)) return false;

            WorkInfoPojo that = (WorkInfoPojo) o;

            if (runAttemptCount != that.runAttemptCount) {
                return false;
            }

            if (id != null ? !id.equals(that.id) : that.id != null) {
                return false;
            }

            if (state != that.state) {
                return false;
            }

            if (outputData == null ? that.outputData != null
                    : !outputData.equals(that.outputData)) {
                return false;
            }

            if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
                return false;
            }

            return progress != null ? progress.equals(that.progress) : that.progress == null;
        }

        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (state != null ? state.hashCode() : 0);
            result = 31 * result + (outputData != null ? outputData.hashCode() : 0);
            result = 31 * result + runAttemptCount;
            result = 31 * result + (tags != null ? tags.hashCode() : 0);
            result = 31 * result + (progress != null ? progress.hashCode() : 0);
            return result;
        }
    }
}
