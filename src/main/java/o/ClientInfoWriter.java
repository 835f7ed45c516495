/*
 * Encodes a ClientInfo into an encoder context. It writes clientType as its enum constant name and
 * androidClientInfo as a nested value, and leaves out any field that is null.
 */
package o;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoWriter implements ObjectEncoder {
    @Override
    public void encode(java.lang.Object value, java.lang.Object output) throws IOException, EncodingException {
        ClientInfo requestInfo = (ClientInfo) value;
        ObjectEncoderContext jsonSink = (ObjectEncoderContext) output;
        if (requestInfo.getClientType() != null) {
            // name() writes the constant's declared identifier, so renaming an enum constant
            // changes the encoded value.
            jsonSink.add("clientType", requestInfo.getClientType().name());
        }
        if (requestInfo.getAndroidClientInfo() != null) {
            jsonSink.add("androidClientInfo", requestInfo.getAndroidClientInfo());
        }
    }
}
