package o;

import java.io.IOException;

/**
 * Writes the two connection fields by enum constant name. A null field is left out entirely, and
 * renaming a constant changes the written value.
 */
public final class NetworkInfoWriter implements ValueEncoder {

    @Override
    public final void encode(java.lang.Object value, java.lang.Object target) throws IOException {
        ConnectionInfo connectionInfo = (ConnectionInfo) value;
        EncoderContext encoderContext = (EncoderContext) target;
        if (connectionInfo.getMobileSubtype() != null) {
            encoderContext.add("mobileSubtype", connectionInfo.getMobileSubtype().name());
        }
        if (connectionInfo.getNetworkType() != null) {
            encoderContext.add("networkType", connectionInfo.getNetworkType().name());
        }
    }
}
