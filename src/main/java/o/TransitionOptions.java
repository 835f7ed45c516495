package o;

/** How an image appears once loaded; the default shows it at once, without a transition. */
public class TransitionOptions<TranscodeType> {
}
