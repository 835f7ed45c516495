package o;

import java.io.IOException;

public final class LogEventEncoder implements ValueEncoder {
   @Override
   public void encode(java.lang.Object value, java.lang.Object target) throws IOException {
      // Wrong argument types fail with ClassCastException. The three time fields are always
      // written; the optional fields below are left out when null.
      LogEventRecord event = (LogEventRecord)value;
      EncoderContext context = (EncoderContext)target;
      context.addLong("eventTimeMs", event.getEventTimeMs()).addLong("eventUptimeMs", event.getEventUptimeMs()).addLong("timezoneOffsetSeconds", event.getTimezoneOffsetSeconds());
      if (event.getSourceExtension() != null) {
         context.addObject("sourceExtension", event.getSourceExtension());
      }

      if (event.getSourceExtensionJsonProto3() != null) {
         context.addObject("sourceExtensionJsonProto3", event.getSourceExtensionJsonProto3());
      }

      // Integer.MIN_VALUE marks a missing event code.
      if (event.getEventCode() != Integer.MIN_VALUE) {
         context.addInt("eventCode", event.getEventCode());
      }

      if (event.getNetworkConnectionInfo() != null) {
         context.addObject("networkConnectionInfo", event.getNetworkConnectionInfo());
      }

   }
}
