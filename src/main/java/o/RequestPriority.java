package o;

/** The CS-Priority header value of a request to the location API. */
public enum RequestPriority {
    HIGH(1),
    LOW(0);

    public final int value;

    RequestPriority(int value) {
        this.value = value;
    }
}
