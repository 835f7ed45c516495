package o;

import java.io.IOException;

/** Lets one piece of fetched data be read again from its start by each decoder that tries it. */
public interface DataRewinder<T> {
    T rewind() throws IOException;

    void cleanup();

    interface Factory<T> {
        DataRewinder<T> build(T data);

        Class<T> getDataClass();
    }
}
