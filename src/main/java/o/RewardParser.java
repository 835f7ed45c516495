package o;

import org.json.JSONObject;

/**
 * Reads one reward of the ordering service's reward lists (a basket's applicable rewards, a loyalty
 * scheme's membership rewards, an order's applied rewards). Missing keys give the org.json
 * defaults (0 or ""), except a missing quantity, which stays null.
 */
public class RewardParser {

    public static Reward parse(JSONObject json) {
        Reward reward = new Reward();
        reward.setId(json.optLong("id"));
        reward.setRewardId(json.optLong("rewardid"));
        reward.setMembershipId(json.optLong("membershipid"));
        reward.setName(json.optString("name"));
        reward.setTitle(json.optString("title"));
        reward.setLabel(json.optString("label"));
        reward.setDescription(json.optString("description"));
        reward.setReference(json.optString("reference"));
        reward.setExpirationDate(json.optString("expirationdate"));
        reward.setQuantity(JsonFields.getString(json, "quantity"));
        reward.setAmount(json.optDouble("amount", 0));
        reward.setValue(json.optDouble("value", 0));
        return reward;
    }
}
