/*
 * Creates Transport channels, but only for encodings in the set it was built with; each channel it
 * makes shares this factory's TransportContext and ChannelHandler.
 */
package o;

import java.util.Set;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;

final class EncodingFactory implements ChannelFactory
{
    private final Set<Encoding> supportedEncodings;
    private final TransportContext callFactory;
    private final ChannelHandler handler;
    
    EncodingFactory(final Set<Encoding> supportedEncodings, final TransportContext callFactory, final ChannelHandler handler) {
        this.supportedEncodings = supportedEncodings;
        this.callFactory = callFactory;
        this.handler = handler;
    }
    
    @Override
    public <T> Transport<T> getChannel(final String s, final java.lang.Class<T> clazz, final Encoding encoding, final Transformer<T, byte[]> converter) {
        // An unsupported encoding fails at once with IllegalArgumentException whose message lists
        // the supported set; no channel is created.
        if (!this.supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
        }
        // Each call builds a new DefaultChannel under the given name; the converter maps values of
        // T to byte arrays.
        return new DefaultChannel<T>(this.callFactory, s, encoding, converter, this.handler);
    }
}
