/*
 * Writes a NetworkConnectionInfo into an ObjectEncoderContext, storing the mobile subtype and the
 * network type as their enum constant names and leaving out either one when it is null.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoWriter implements ObjectEncoder {

    @Override
    public final void encode(java.lang.Object value, java.lang.Object target) throws IOException, EncodingException {
        // Both casts throw ClassCastException if any other value or context type is passed.
        NetworkConnectionInfo connectionInfo = (NetworkConnectionInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // A null field adds nothing, so the output holds zero, one or two entries.
        if (connectionInfo.getMobileSubtype() != null) {
            encoderContext.add("mobileSubtype", connectionInfo.getMobileSubtype().name());
        }
        if (connectionInfo.getNetworkType() != null) {
            encoderContext.add("networkType", connectionInfo.getNetworkType().name());
        }
    }
}
