/*
 * Builds a SerializerMap that pairs six log model classes with their serializers, one register
 * call each, and returns it.
 */
package o;

public class SerializerRegistry {
    public static SerializerMap create() {
        return new SerializerMapBuilder().register(LogRequest.class, new LogRequestSerializer()).register(LogRecord.class, new LogRecordSerializer()).register(LogEntry.class, new LogEntrySerializer()).register(LogContext.class, new LogContextSerializer()).register(LogDetail.class, new LogDetailSerializer()).register(LogOrigin.class, new LogOriginSerializer()).build();
    }
}
