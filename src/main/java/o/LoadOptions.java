package o;

/** The options of one image load handed to a {@link ModelLoader}; the tree's loaders use none. */
public final class LoadOptions {
}
