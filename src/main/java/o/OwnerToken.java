package o;

/**
 * Identifies which owner holds a guarded resource; compared by identity.
 */
final class OwnerToken {
}
