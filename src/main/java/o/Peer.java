package o;

/**
 * A peer of a PeerAwareEntity.
 */
public interface Peer {
}
