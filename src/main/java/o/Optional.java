package o;

import java.io.Serializable;

/**
 * An immutable object that may contain a non-null reference to another object. Each instance of this
 * type either contains a non-null reference, or contains nothing (in which case we say that the
 * reference is "absent"); it is never said to "contain {@code null}".
 */
public abstract class Optional<T> implements Serializable {

    public static <T> Optional<T> absent() {
        // One shared Absent instance serves every type parameter. The unchecked cast is harmless
        // because it holds no value.
        return (Optional<T>) Absent.INSTANCE;
    }

    public static <T> Optional<T> of(T reference) {
        // The reference goes through Preconditions.checkNotNull before being wrapped.
        return new Present<T>(Preconditions.checkNotNull(reference));
    }

    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    Optional() {
    }

    public abstract boolean isPresent();

    public abstract T get();
}
