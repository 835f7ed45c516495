package o;

/** What a {@link ModelLoaderFactory} is built with; the tree's factories need nothing from it. */
public final class Options {
}
