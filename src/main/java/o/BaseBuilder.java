/*
 * Abstract builder base that holds a transition-options field and offers a typed shallow copy
 * through Object.clone, where CHILD is the concrete builder type that copy returns.
 */
package o;

public abstract class BaseBuilder<CHILD extends BaseBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    private TransitionOptions<? super TranscodeType> transitionOptions =
            DefaultTransitions.defaultOptions();

    @Override
    public java.lang.Object clone() {
        return copy();
    }

    @SuppressWarnings("unchecked")
    public final CHILD copy() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same transitionOptions
            // instance.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    final TransitionOptions<? super TranscodeType> getTransitionOptions() {
        return transitionOptions;
    }
}
