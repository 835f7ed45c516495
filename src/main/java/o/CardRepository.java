package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client of the gift-card ordering web service that the eGift view models call. Each call
 * posts its argument as JSON to the service and hands the answer's text to the callback on the
 * main thread, or null when the service cannot be reached. The service's address is a setting:
 * the "egift_api_base_url" preference, else the egift_api_base_url string.
 */
public class CardRepository {
    private static final ExecutorService CALLS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "egift-service");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String baseUrl;

    /** The answer of a call: the service's text, or null when the call failed. */
    public interface Callback {
        void onResult(String result);
    }

    private CardRepository(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static CardRepository create(Context context) {
        return new CardRepository(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("egift_api_base_url", context.getString(R.string.egift_api_base_url)));
    }

    /** The eGift cards on sale, for the request the design picker sends. */
    public void loadGiftCards(String request, Callback callback) {
        post("/giftcards", request, callback);
    }

    /** A token for a card that the card entry took. */
    public void createToken(String card, Callback callback) {
        post("/tokens", card, callback);
    }

    /** The billing details of a saved card that is to pay. */
    public void loadCards(SavedPaymentCard card, Callback callback) {
        post("/payment-details", new JsonMapper().toJson(card), callback);
    }

    /** The selected cards priced: the order lines, promotions and totals. */
    public void submitGiftCards(CardOrder order, Callback callback) {
        post("/payment-items", new JsonMapper().toJson(order), callback);
    }

    /** Places the order; the answer carries its number. */
    public void submitCardOrder(CardOrder order, Callback callback) {
        post("/orders", new JsonMapper().toJson(order), callback);
    }

    private void post(String path, String json, Callback callback) {
        CALLS.execute(() -> {
            String result;
            try {
                result = send(path, json);
            } catch (IOException e) {
                result = null;
            }
            String answer = result;
            mainThread.post(() -> callback.onResult(answer));
        });
    }

    private String send(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream body = connection.getOutputStream()) {
                body.write((json == null ? "" : json).getBytes(StandardCharsets.UTF_8));
            }
            InputStream answer = connection.getResponseCode() < 400 ? connection.getInputStream()
                    : connection.getErrorStream();
            if (answer == null) {
                return null;
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = answer) {
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, read);
                }
            }
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
