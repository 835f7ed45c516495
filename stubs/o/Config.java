// Stand-in for the bot-protection SDK's message names (not served by any registry): the message
// types and payload keys o.AppIdleTask and o.ChallengeRequest send, in plain words.
package o;

public final class Config {
    public static final String APP_IDLE = "app_idle";
    public static final String TYPE_APP_CHALLENGE = "app_challenge";
    public static final String IDLE_COUNT = "idle_count";
    public static final String KEY_MODEL = "model";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_VID = "vid";
    public static final String KEY_UUID = "uuid";

    private Config() {
    }
}
