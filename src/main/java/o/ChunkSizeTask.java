/*
 * Sends a new StatusEvent built with 4 through the stored source's dispatcher each time it runs.
 */
package o;

final class ChunkSizeTask implements Runnable
{
    private final EventSource source;

    ChunkSizeTask(EventSource source)
    {
        this.source = source;
    }

    @Override
    public final void run()
    {
        source.dispatcher.dispatch(new StatusEvent(4));
    }
}
