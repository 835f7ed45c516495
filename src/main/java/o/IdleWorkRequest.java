/*
 * Work request whose builder names OverwritingInputMerger as the input merger. From API level M
 * on, the builder rejects a device-idle constraint combined with either backoff criteria or
 * foreground running. The constructor takes the id, work spec and tags from the builder, and build
 * always goes through validateAndBuild.
 */
package o;

import android.os.Build;

public final class IdleWorkRequest extends BaseWorkRequest {

    IdleWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends BaseWorkRequest.Builder {
        public Builder(java.lang.Class workerClass) {
            super(workerClass);
            // Every request from this builder is given OverwritingInputMerger as its input merger.
            workSpec.inputMergerClassName = androidx.work.OverwritingInputMerger.class.getName();
        }

        @Override
        Builder self() {
            return this;
        }

        IdleWorkRequest validateAndBuild() {
            if (backoffCriteriaSet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (workSpec.constraints.requiresDeviceIdle()) {
                    throw new IllegalArgumentException(
                            "Cannot set backoff criteria on an idle mode job");
                }
            }

            if (workSpec.runInForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (workSpec.constraints.requiresDeviceIdle()) {
                    throw new IllegalArgumentException(
                            "Cannot run in foreground with an idle mode constraint");
                }
            }
            return new IdleWorkRequest(this);
        }

        @Override
        BaseWorkRequest build() {
            return validateAndBuild();
        }
    }
}
