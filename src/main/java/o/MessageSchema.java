/*
 * Implements Schema for LiteMessage types, holding the shared SchemaRegistry instance.
 */
package o;

public class MessageSchema<MessageType extends LiteMessage> implements Schema<MessageType> {
    private static final SchemaRegistry SCHEMA = SchemaRegistry.getInstance();
}
