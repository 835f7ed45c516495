package o;

import org.json.JSONException;
import org.json.JSONObject;

/** A store's curbside-arrival block ("elvetro" in its JSON), kept as it came. */
public class ElvetroInfo {
    private final String json;

    private ElvetroInfo(String json) {
        this.json = json;
    }

    /** Null in gives null out. */
    public static ElvetroInfo parse(JSONObject object) throws JSONException {
        return object == null ? null : new ElvetroInfo(object.toString());
    }
}
