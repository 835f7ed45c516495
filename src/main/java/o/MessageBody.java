package o;

/**
 * The body of a message sent to a connection source.
 */
public final class MessageBody {
}
