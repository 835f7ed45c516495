package o;

/**
 * Receives the chunks of a log as they are written.
 */
abstract class ChunkListener {
    public abstract void onChunk(LogChunk logChunk);
}
