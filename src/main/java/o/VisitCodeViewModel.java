/*
 * Each submit call starts its own worker thread. loading and response are LiveData the screen
 * observes: loading is set on the calling thread and reset from the worker, which also delivers
 * the answer.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits a visit code for VisitCodeActivity: posts {"code": ...} to the session's visit-code
 * endpoint off the main thread, with loading true while it runs, and hands on the service's JSON
 * answer ("result", "errorCode", "errorMessage") through getResponse.
 */
public class VisitCodeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> response = new MutableLiveData<>();

    /**
     * LiveData.setValue must run on the main thread; until this runs, loading holds no value at
     * all.
     */
    public void initialize() {
        loading.setValue(false);
    }

    public LiveData<String> getResponse() {
        return response;
    }

    /** Posts the code to the endpoint; a failed request answers with a "failure" result carrying its message. */
    public void submit(final String endpoint, final String code) {
        // Also uses setValue, so submit must be called from the main thread.
        loading.setValue(true);
        new Thread(() -> {
            String answer;
            try {
                answer = post(endpoint, new JSONObject().put("code", code).toString());
            } catch (IOException | JSONException e) {
                // IO and JSON failures become a failure answer, so they too end with a posted
                // response and loading reset to false.
                answer = failure(e.getMessage());
            }
            // postValue is needed because this runs on the worker thread, where setValue would
            // throw.
            response.postValue(answer);
            loading.postValue(false);
        }).start();
    }

    private static String post(String endpoint, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // From status 400 on, the error stream is read, so the service's error JSON reaches
            // the caller instead of an exception from getInputStream.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            // getErrorStream can return null when there is no body; the answer is then an empty
            // string.
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        text.write(buffer, 0, n);
                    }
                }
            }
            return text.toString("UTF-8");
        } finally {
            // Runs on success and on failure, so each request releases its connection.
            connection.disconnect();
        }
    }

    private static String failure(String message) {
        try {
            // A null message becomes an empty string so the key stays present; a null exception
            // message gives {"result":"failure","errorMessage":""}.
            return new JSONObject().put("result", "failure").put("errorMessage", message == null ? "" : message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
