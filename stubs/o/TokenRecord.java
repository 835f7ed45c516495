// Stand-in for the bot-protection SDK's token record (not served by any registry): the fields
// o.TokenTimer builds it from, in its order.
package o;

public class TokenRecord {
    public final int version;
    public final String value;
    public final int expiry;
    public final boolean flag;
    public final long fireDate;

    public TokenRecord(int version, String value, int expiry, boolean flag, long fireDate) {
        this.version = version;
        this.value = value;
        this.expiry = expiry;
        this.flag = flag;
        this.fireDate = fireDate;
    }
}
