/*
 * Declares two callbacks: getJson returns a JSONObject, and onError takes an IOException.
 */
package o;

import java.io.IOException;

import org.json.JSONObject;

public interface JsonResponseHandler {
    JSONObject getJson();

    void onError(IOException iOException);
}
