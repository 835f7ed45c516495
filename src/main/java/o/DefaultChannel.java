/*
 * Adapts a ChannelHandler to the data-transport Transport interface. Each event's payload is
 * converted to bytes and sent with the channel's name, its encoding, and the event's priority
 * applied to the context.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

/** Sends each event's payload, converted to bytes, to the handler under the channel's name. */
final class DefaultChannel<T> implements Transport<T> {
    private final TransportContext context;
    private final String name;
    private final Encoding encoding;
    private final Transformer<T, byte[]> converter;
    private final ChannelHandler handler;

    DefaultChannel(TransportContext context, String name, Encoding encoding, Transformer<T, byte[]> converter, ChannelHandler handler) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.converter = converter;
        this.handler = handler;
    }

    @Override
    public void send(Event<T> event) {
        // The empty callback drops whatever result the handler reports.
        schedule(event, failure -> { });
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        // The converter runs on the calling thread before the handler is reached, so its
        // exceptions go to the caller.
        handler.send(context.withPriority(event.getPriority()), name, encoding, converter.apply(event.getPayload()), callback);
    }
}
