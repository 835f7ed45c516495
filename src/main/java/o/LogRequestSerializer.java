/*
 * Encodes a BatchedLogRequest as a single field named logRequest, which holds its list of log
 * requests, through the encoder context passed as the writer.
 */
package o;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestSerializer implements ObjectEncoder {
    @Override
    public void encode(java.lang.Object value, java.lang.Object writer) throws IOException, EncodingException {
        BatchedLogRequest logRequest = (BatchedLogRequest) value;
        ((ObjectEncoderContext) writer).add("logRequest", logRequest.getLogRequests());
    }
}
