/*
 * Runs two JSON reader helpers, JsonUtils and JsonFieldReader, over one object built to cover each
 * edge case. The cases are padded text, whitespace-only text, a decimal where an integer is read,
 * non-boolean text and two date spellings. For each reader it fixes the result: a value, null, a
 * default or an exception.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lenient JSON readers every parser rests on: trimming, blanks, unparsable numbers. */
@RunWith(RobolectricTestRunner.class)
public class JsonReadersTest {

    @Test
    public void blanksAndBadNumbersFallBackAsEachReaderSays() throws Exception {
        // "  Latte " tests trimming, "  " a blank, "3.5" a decimal read as integer or long, "yes"
        // a non-boolean, "2020-1-5" an unpadded date and "5 Jan" an unreadable one.
        JSONObject json = new JSONObject("{\"name\":\"  Latte \",\"blank\":\"  \",\"price\":\"3.5\","
                + "\"count\":\"12\",\"flag\":\"yes\",\"day\":\"2020-1-5\",\"when\":\"5 Jan\"}");

        assertEquals("Latte", JsonUtils.getString(json, "name"));
        // Text that trims to empty reads as null, not as an empty string. A null object also gives
        // null instead of throwing.
        assertNull(JsonUtils.getString(json, "blank"));
        assertNull(JsonFieldReader.getString(null, "name"));

        assertNull("a decimal is no integer", JsonUtils.getInteger(json, "price"));
        // The same "3.5" gives null from JsonUtils.getInteger but 0 from JsonFieldReader.getInt.
        assertEquals(0, JsonFieldReader.getInt(json, "price"));
        assertEquals(Long.valueOf(12), JsonUtils.getLong(json, "count"));
        // JsonUtils.getLong rejects the decimal with null, unlike JsonFieldReader just below.
        assertNull(JsonUtils.getLong(json, "price"));
        assertEquals("JsonFieldReader truncates a decimal", Long.valueOf(3), JsonFieldReader.getLong(json, "price"));
        assertEquals("and reads a blank as -1", Long.valueOf(-1), JsonFieldReader.getLong(json, "blank"));
        assertEquals(new BigDecimal("3.5"), JsonUtils.getBigDecimal(json, "price"));
        // Unlike the integer readers, getBigDecimal does not fall back on non-numeric text:
        // "Latte" throws.
        assertThrows(NumberFormatException.class, () -> JsonUtils.getBigDecimal(json, "name"));

        // "yes" reads as false rather than null. Only a missing key gives null.
        assertFalse(JsonUtils.getBoolean(json, "flag"));
        assertNull(JsonUtils.getBoolean(json, "missing"));
        // The single-digit month and day of "2020-1-5" still parse to 2020-01-05. "5 Jan" gives
        // null instead of throwing.
        assertEquals(java.sql.Date.valueOf("2020-01-05"), JsonUtils.getDate(json, "day"));
        assertNull(JsonUtils.getDate(json, "when"));
    }
}
