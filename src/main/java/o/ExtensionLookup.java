package o;

/**
 * The extensions known when a message is read.
 */
final class ExtensionLookup {
}
