package o;

import java.io.IOException;

public final class ClientInfoWriter implements PairWriter {
    @Override
    public void write(java.lang.Object value, java.lang.Object output) throws IOException {
        RequestInfo requestInfo = (RequestInfo) value;
        JsonSink jsonSink = (JsonSink) output;
        // Null fields are omitted from the output rather than written. The client type is written
        // by its constant name.
        if (requestInfo.getClientType() != null) {
            jsonSink.put("clientType", requestInfo.getClientType().name());
        }
        if (requestInfo.getAndroidClientInfo() != null) {
            jsonSink.put("androidClientInfo", requestInfo.getAndroidClientInfo());
        }
    }
}
