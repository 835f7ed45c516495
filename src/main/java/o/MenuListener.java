package o;

/** What the host of the order-ahead home's menu hands HomeMenuAdapter; the first commit calls nothing on it. */
public interface MenuListener {
}
