/*
 * Builds a ChatMessage from a JSON object by copying fifteen keys into the matching setters one
 * for one, with no validation. Any JSON object can be passed in, and keys it lacks simply produce
 * default values.
 */
package o;

import org.json.JSONObject;

public class ChatMessageJson {

    public static ChatMessage fromJson(JSONObject json) {
        ChatMessage chatMessage = new ChatMessage();
        // optLong returns 0 when "code" is absent or not numeric, so a missing code looks the same
        // as code 0.
        chatMessage.setCode(json.optLong("code"));
        // optString returns an empty string for an absent key, so missing text fields arrive as ""
        // rather than null.
        chatMessage.setMessage(json.optString("message"));
        chatMessage.setMessageType(json.optString("messageType"));
        chatMessage.setSourceType(json.optString("sourceType"));
        chatMessage.setSenderName(json.optString("senderName"));
        chatMessage.setSenderAvatarCode(json.optString("senderAvatarCode"));
        chatMessage.setContextType(json.optString("contextType"));
        chatMessage.setContextCode(json.optString("contextCode"));
        chatMessage.setContextLabel(json.optString("contextLabel"));
        chatMessage.setContextDescription(json.optString("contextDescription"));
        chatMessage.setContextImageCode(json.optString("contextImageCode"));
        chatMessage.setContextLink(json.optString("contextLink"));
        chatMessage.setContextLinkLabel(json.optString("contextLinkLabel"));
        // The date is the only field read through JsonFields.getDate instead of an opt call.
        chatMessage.setDate(JsonFields.getDate(json, "date"));
        chatMessage.setPullImageLink(json.optString("pullImageLink"));

        return chatMessage;
    }

}
