package o;

/**
 * The extension handler of the lite message runtime, the one this app carries.
 */
final class LiteExtensionHandler extends ExtensionHandler<Object> {
}
