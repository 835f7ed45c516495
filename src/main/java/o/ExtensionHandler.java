package o;

/**
 * Handles the extension fields of messages of type T.
 */
abstract class ExtensionHandler<T> {
}
