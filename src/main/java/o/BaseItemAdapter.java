package o;

/** The base of FinalItemAdapter, which adds nothing to it. */
public class BaseItemAdapter {
}
