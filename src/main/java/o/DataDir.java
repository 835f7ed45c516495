package o;

/**
 * The type of DataDirHolder.dataDir; it declares no members.
 */
final class DataDir {
}
