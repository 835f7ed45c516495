package app;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes dates as text.
 */
public final class DateAdapter extends JsonTypeAdapter {
  public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    public <T> JsonTypeAdapter<T> create(JsonMapper
        gson, TypeKey<T> typeToken) {
      // Returning null tells the mapper that this factory does not handle the type. Only exactly
      // Date matches, not its subclasses.
      return typeToken.getRawType() == Date.class ? (JsonTypeAdapter<T>) new DateAdapter() : null;
    }
  };

  private final List<DateFormat> formats = new ArrayList<DateFormat>();

  @Override public Object read(JsonTokenReader in) {
    return readDate(in);
  }

  @Override public void write(JsonTokenWriter out, Object value) {
    writeDate(out, (Date) value);
  }

  public DateAdapter() {
    // The US format is always first, and writeDate uses only this one, so written text parses back
    // on the first attempt.
    formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT,
        Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      // The default-locale format is added only when it differs from US, so no format is tried
      // twice.
      formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
    if (RuntimeVersion.isJava9OrLater()) {
      formats.add(LegacyDateFormats.usDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
  }

  public Date readDate(JsonTokenReader in) {
    // A JSON null token is consumed and mapped to a null Date.
    if (in.peek() == JsonTokenType.NULL) {
      in.nextNull();
      return null;
    }
    return parse(in.nextString());
  }

  private Date parse(String json) {
    // DateFormat keeps mutable state, so parsing and formatting share one lock on this adapter.
    synchronized (this) {
      // Formats are tried in list order, and the first one that parses wins.
      for (DateFormat format : formats) {
        try {
          return format.parse(json);
        } catch (ParseException ignored) {
        }
      }
      try {
        // ISO 8601 is the last fallback. If it also fails, the exception carries the offending
        // text.
        return Iso8601Parser.parse(json, new ParsePosition(0));
      } catch (ParseException e) {
        throw new DataSyntaxException(json, e);
      }
    }
  }

  public void writeDate(JsonTokenWriter out, Date value) {
    synchronized (this) {
      if (value == null) {
        out.nullValue();
        return;
      }
      String dateFormatAsString = formats.get(0).format(value);
      // The formatted text is passed to out.read.
      out.read(dateFormatAsString);
    }
  }
}
