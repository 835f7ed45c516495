package o;

/** Fetches the data of one image (a stream, a file descriptor) and releases it afterwards. */
public interface DataFetcher<T> {
    /** Hands the opened data, or the failure, to the callback before returning. */
    void loadData(DataCallback<? super T> callback);

    /** Closes the data handed out by loadData. */
    void cleanup();

    Class<T> getDataClass();

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
