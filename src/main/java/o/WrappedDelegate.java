package o;

/**
 * The delegate a DelegateWrapper keeps.
 */
public class WrappedDelegate {
}
