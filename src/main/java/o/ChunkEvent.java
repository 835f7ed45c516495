package o;

/**
 * The event of one log chunk being written.
 */
final class ChunkEvent {
    final LogChunk chunk;

    ChunkEvent(LogChunk chunk) {
        this.chunk = chunk;
    }
}
