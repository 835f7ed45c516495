/*
 * Wraps each log chunk it receives in a new ChunkEvent and passes it to the consumer given at
 * construction.
 */
package o;

final class ChunkForwarder extends ChunkListener {
    private final ChunkConsumer consumer;

    ChunkForwarder(ResponseBodyReplacer.Writer writer, ChunkConsumer chunkConsumer) {
        this.consumer = chunkConsumer;
    }

    @Override
    public final void onChunk(LogChunk logChunk) {
        this.consumer.accept(new ChunkEvent(logChunk));
    }
}
