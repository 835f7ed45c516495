package o;

/**
 * Consumes chunk events.
 */
interface ChunkConsumer {
    void accept(ChunkEvent event);
}
