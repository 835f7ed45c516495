package o;

/**
 * androidx's Function under the name the files of package o use.
 */
public interface Function<I, O> extends androidx.arch.core.util.Function<I, O> {
}
