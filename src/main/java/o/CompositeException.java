/*
 * Bundles a list of throwables into one RuntimeException whose message gives their count.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors thrown together; the first is the cause, the others are suppressed.
 */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(List<Throwable> errors) {
        // An empty list gives the message "0 exceptions occurred." and no cause.
        super(errors.size() + " exceptions occurred.", errors.isEmpty() ? null : errors.get(0));
        // The list is copied, so later changes to the caller's list do not show in getExceptions.
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(errors));
        for (int i = 1; i < errors.size(); i++) {
            addSuppressed(errors.get(i));
        }
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
