package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A resource whose current owner is read and changed under its lock.
 */
final class GuardedResource {
    final Lock lock = new ReentrantLock();
    OwnerToken owner;
}
