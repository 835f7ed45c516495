package o;

/**
 * Gives every message class a MessageSchema.
 */
final class DefaultSchemaFactory implements SchemaFactory {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Schema<T> createSchema(Class<T> messageType) {
        return (Schema<T>) new MessageSchema();
    }
}
