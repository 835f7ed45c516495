package o;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * Decides for one kind of constraint which work specs carry it and whether the tracked value
 * holds them back.
 */
public abstract class ConstraintController<T> {
    private final ConstraintTracker<T> tracker;

    ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    abstract boolean isConstrained(T value);
}
