package o;

/** Turns a model (a Uri, a byte array) into the key and the fetcher of its image data. */
public interface ModelLoader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    final class LoadData<Data> {
        public final CacheKey sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(CacheKey sourceKey, DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
