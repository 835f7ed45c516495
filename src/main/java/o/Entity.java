package o;

/**
 * Something known to the app's object graph; ByteBody and PeerAwareEntity are kinds of it.
 */
public interface Entity {
}
