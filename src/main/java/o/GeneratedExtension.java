package o;

/**
 * Generic class with no members, typed by a containing message type and a value type.
 */
public class GeneratedExtension<ContainingType extends LiteMessage, Type> {}
