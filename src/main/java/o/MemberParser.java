package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads a scheme's "membership" object: its id and its "rewards" (RewardParser). */
public class MemberParser {

    /** Null gives null, as a scheme without a membership object has none. */
    public static Membership parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Membership membership = new Membership();
        membership.setId(json.optLong("id"));
        List<Reward> rewards = new ArrayList<>();
        JSONArray array = json.optJSONArray("rewards");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                rewards.add(RewardParser.parse(array.optJSONObject(i)));
            }
        }
        membership.setRewards(rewards);
        return membership;
    }
}
