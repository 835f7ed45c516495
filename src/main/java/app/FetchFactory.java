/*
 * Contract for building a Gson TypeAdapter for a requested type token.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface FetchFactory {

    <T> TypeAdapter<T> create(
            Gson url,
            TypeToken<T> callback);
}
