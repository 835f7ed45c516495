package o;

import java.util.Set;

/**
 * An entity that has a set of peers.
 */
public interface PeerAwareEntity extends Entity {

  /**
   * Returns the set of peers of this entity.
   */
  Set<Peer> getPeers();
}
