/*
 * Writes a LogEvent's fields into an ObjectEncoderContext by name. The three time values are
 * always written, and each optional field is written only when present, so absent values leave no
 * entry. Nested objects such as the network info are added as values, and encoding them is left to
 * the context.
 */
package o;

import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
   @Override
   public void encode(java.lang.Object value, java.lang.Object target) throws IOException, EncodingException {
      // Arguments of other types throw ClassCastException before anything is written.
      LogEvent event = (LogEvent)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      // Each add returns the context, so the three always-present fields are chained.
      context.add("eventTimeMs", event.getEventTimeMs()).add("eventUptimeMs", event.getEventUptimeMs()).add("timezoneOffsetSeconds", event.getTimezoneOffsetSeconds());
      if (event.getSourceExtension() != null) {
         context.add("sourceExtension", event.getSourceExtension());
      }

      if (event.getSourceExtensionJsonProto3() != null) {
         context.add("sourceExtensionJsonProto3", event.getSourceExtensionJsonProto3());
      }

      // Integer.MIN_VALUE marks a missing event code.
      if (event.getEventCode() != Integer.MIN_VALUE) {
         context.add("eventCode", event.getEventCode());
      }

      if (event.getNetworkConnectionInfo() != null) {
         context.add("networkConnectionInfo", event.getNetworkConnectionInfo());
      }

   }
}
