package o;

/**
 * The type of onPrepareNavigateUpTaskStack.dataDir; it declares no members.
 */
final class getDataDir {
}
