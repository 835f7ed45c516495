/*
 * Converts java.util.Date values to and from JSON strings, and FACTORY offers an instance only
 * when the requested raw type is exactly Date. The constructor fills an ordered list of formats.
 * Reading tries each format in turn and falls back to ISO 8601, while writing always uses the
 * first, US-locale format. Both paths lock the instance because the shared DateFormat objects hold
 * mutable state.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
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
public final class DateAdapter extends TypeAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson
        gson, TypeToken<T> typeToken) {
      // Subclasses of Date get null here, so another factory must handle them.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateAdapter() : null;
    }
  };

  /**
   * Order matters: parse returns the result of the first format that succeeds, and writeDate uses
   * index 0.
   */
  private final List<DateFormat> formats = new ArrayList<DateFormat>();

  @Override public Object read(JsonReader in) throws IOException {
    return readDate(in);
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    writeDate(out, (Date) value);
  }

  public DateAdapter() {
    formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT,
        Locale.US));
    // The default-locale format is added only when the default differs from US, which avoids a
    // duplicate attempt.
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
    if (JavaVersion.isJava9OrLater()) {
      formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
    }
  }

  public Date readDate(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    return parse(in.nextString());
  }

  private Date parse(String json) {
    synchronized (this) {
      for (DateFormat format : formats) {
        try {
          return format.parse(json);
        } catch (ParseException ignored) {
        }
      }
      // Reached only when every locale format has failed; an ISO 8601 failure is rethrown as a
      // JsonSyntaxException carrying the input text.
      try {
        return ISO8601Utils.parse(json, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonSyntaxException(json, e);
      }
    }
  }

  public void writeDate(JsonWriter out, Date value) throws IOException {
    synchronized (this) {
      if (value == null) {
        out.nullValue();
        return;
      }
      String dateFormatAsString = formats.get(0).format(value);
      // The formatted text is passed to out.value.
      out.value(dateFormatAsString);
    }
  }
}
