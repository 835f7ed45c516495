/*
 * Process-wide cache that maps each class to a Schema built once by DefaultSchemaFactory. The
 * single instance is created in the static initializer and reached through getInstance.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry
{
    private static final SchemaRegistry INSTANCE;
    private final SchemaFactory schemaFactory;
    private final ConcurrentMap<java.lang.Class<?>, Schema<?>> schemas;

    public static SchemaRegistry getInstance() {
        return SchemaRegistry.INSTANCE;
    }

    public final <T> Schema<T> schemaFor(final java.lang.Class<T> clazz) {
        NullChecks.checkNotNull(clazz, "messageType");
        Schema<java.lang.Object> schema;
        // Fast path: a cached schema is returned without calling the factory.
        if ((schema = (Schema<java.lang.Object>)this.schemas.get(clazz)) == null) {
            final Schema<T> created = this.schemaFactory.createSchema(clazz);
            NullChecks.checkNotNull(clazz, "messageType");
            NullChecks.checkNotNull(created, "schema");
            // If two threads miss at once, both build a schema, but putIfAbsent keeps only the
            // first one stored. The other thread returns that stored schema, so every caller gets
            // the same instance for a class.
            final Schema putIfAbsent = this.schemas.putIfAbsent(clazz, created);
            schema = (Schema<java.lang.Object>)created;
            if (putIfAbsent != null) {
                schema = (Schema<java.lang.Object>)putIfAbsent;
            }
        }
        return (Schema<T>)schema;
    }

    public final <T> Schema<T> schemaFor(final T t) {
        // Uses the runtime class, so a subclass instance gets the subclass's schema; a null t
        // throws NullPointerException from getClass.
        return this.schemaFor((java.lang.Class<T>)t.getClass());
    }

    private SchemaRegistry() {
        this.schemas = new ConcurrentHashMap<java.lang.Class<?>, Schema<?>>();
        this.schemaFactory = new DefaultSchemaFactory();
    }

    static {
        INSTANCE = new SchemaRegistry();
    }
}
