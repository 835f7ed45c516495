package o;

import com.google.gson.Gson;
import org.json.JSONArray;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Every field may be absent from the JSON, so each getter can return null.
 */
public class ApiResponse {
    /** Reads JSON under the keys the fields' JsonKey or JsonName give, else their own names. */
    private static final Gson JSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonKey key = field.getAnnotation(JsonKey.class);
        String name = key == null ? "" : key.value().isEmpty() ? key.name() : key.value();
        JsonName jsonName = field.getAnnotation(JsonName.class);
        return !name.isEmpty() ? name : jsonName != null ? jsonName.value() : field.getName();
    }).create();

    @JsonKey(value = "result")
    @Nullable
    private String result;
    @JsonKey(value = "order")
    @Nullable
    private Order order;
    @JsonKey(value = "errorMessage")
    @Nullable
    private String errorMessage;

    // the eGift cards on sale as the design picker (GiftCardActivity) reads them
    @JsonKey(value = "status")
    @Nullable
    private String status;
    @JsonKey(value = "message")
    @Nullable
    private String message;
    @JsonKey(value = "data")
    @Nullable
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private java.util.List<EGiftCard> items;

        public java.util.List<EGiftCard> getItems() {
            return items;
        }
    }

    // A store's menu reply as the new-order screen keeps it (NewOrderActivity.responses): the
    // store's name, its items and whether it takes orders now. Not read from the JSON above.
    private transient String name;
    private transient JSONArray items;
    private transient boolean available;

    public String getName() {
        return name;
    }

    public JSONArray getItems() {
        return items;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getResult() {
        return result;
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The JSON body of an HTTP answer, whatever its status. */
    public static ApiResponse from(Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            return JSON.fromJson(body.charStream(), ApiResponse.class);
        }
    }
}
