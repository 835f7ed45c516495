package o;

/** Builds the {@link ModelLoader} of one model and data type. */
public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(Options options);
}
