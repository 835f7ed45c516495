package o;

import java.io.IOException;

public final class LogRequestSerializer implements TypeSerializer {
    @Override
    public void serialize(java.lang.Object value, java.lang.Object writer) throws IOException {
        LogRequest logRequest = (LogRequest) value;
        ((JsonObjectWriter) writer).put("logRequest", logRequest.getPayload());
    }
}
