/*
 * Parses a subscription list response: the "result" string plus each element of the
 * "subscriptions" array, mapped through SubscriptionInfoParser into an ArrayList.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionListParser {

    public static SubscriptionList parse(JSONObject object) throws JSONException {

        if(object == null) {
            return null;
        }

        SubscriptionList response = new SubscriptionList();
        response.setResult(object.optString("result"));

        JSONArray subscArr = object.optJSONArray("subscriptions");

        // Without a "subscriptions" array, setSubscriptions is never called.
        if(subscArr != null) {
            ArrayList<Subscription> subscriptions = new ArrayList<Subscription>();

            for(int i = 0; i<subscArr.length() ; i++) {
                // getJSONObject throws JSONException for an element that is not an object, which
                // aborts the whole parse.
                JSONObject sub = subscArr.getJSONObject(i);

                subscriptions.add(SubscriptionInfoParser.parse(sub));
            }

            response.setSubscriptions(subscriptions);
        }
        return response;
    }
}
