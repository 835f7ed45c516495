package o;

/**
 * Shares one SchemaRegistry instance, fetched once when the class initialises.
 */
public class MessageSchema<MessageType extends BaseMessage> implements MessageHandler<MessageType> {
    private static final SchemaRegistry SCHEMA = SchemaRegistry.getInstance();
}
