/*
 * Contract for writing a value into a context; writing may fail with an IOException.
 */
package o;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue tvalue, TContext tcontext) throws IOException;
}
