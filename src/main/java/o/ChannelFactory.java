package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

/** Hands out the channels that events of one type are sent through, encoded in a supported way. */
interface ChannelFactory {
    <T> Transport<T> getChannel(String name, Class<T> type, Encoding encoding, Transformer<T, byte[]> converter);
}
