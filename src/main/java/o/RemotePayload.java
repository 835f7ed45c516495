package o;

/**
 * The payload a DataProvider hands out.
 */
public final class RemotePayload {
}
