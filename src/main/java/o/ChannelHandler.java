package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

/** Takes encoded events for delivery to their backend. */
interface ChannelHandler {
    void send(TransportContext context, String name, Encoding encoding, byte[] payload, TransportScheduleCallback callback);
}
