/*
 * Checks the InputFormatter fields for card number, expiry date and fixed-length text. Each
 * formatter is installed on an EditText both as an InputFilter, which can reject or reshape an
 * edit, and as a TextWatcher, which follows the text. Assertions read the field's text together
 * with the formatter's value, completeness and validity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormEntryFormattersTest {

    private static EditText field(InputFormatter formatter) {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        // The same formatter is registered as filter and as watcher, so every edit below passes
        // through both.
        text.setFilters(new InputFilter[]{formatter});
        text.addTextChangedListener(formatter);
        return text;
    }

    @Test
    public void cardNumberIsGroupedCheckedAndCappedAtItsTypesLength() {
        CardNumberFormatter formatter = new CardNumberFormatter();
        EditText text = field(formatter);
        // Sixteen digits starting with 4 are shown in groups of four, while getValue returns the
        // digits without spaces.
        text.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", text.getText().toString());
        assertEquals("4111111111111111", formatter.getValue());
        assertTrue(formatter.isComplete());
        assertTrue(formatter.isValid());

        text.append("1");
        assertEquals("a seventeenth digit is rejected", "4111 1111 1111 1111", text.getText().toString());

        // Changing only the last digit keeps the length complete but breaks the checksum.
        text.setText("4111111111111112");
        assertTrue(formatter.isComplete());
        assertFalse("the Luhn checksum fails", formatter.isValid());

        // A 15-digit number starting 37 is grouped 4-6-5, so grouping and maximum length depend on
        // the detected card type.
        text.setText("378282246310005");
        assertEquals("3782 822463 10005", text.getText().toString());
        assertTrue(formatter.isValid());
    }

    @Test
    public void expiryDateIsPaddedSlashedAndJudgedAgainstToday() {
        ExpiryDateFormatter formatter = new ExpiryDateFormatter();
        EditText text = field(formatter);
        // Using next year keeps the expiry in the future whenever the test runs.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

        // A single 5 is padded to 05 and the slash is added at once.
        text.append("5");
        assertEquals("05/", text.getText().toString());
        // The two-digit year completes MM/YY; month holds 5 and year the full four-digit value.
        text.append(String.format("%02d", nextYear % 100));
        assertEquals(String.format("05/%02d", nextYear % 100), text.getText().toString());
        assertTrue(formatter.isComplete());
        assertEquals(5, formatter.month);
        assertEquals(nextYear, formatter.year);
        assertTrue(formatter.isValid());

        text.append("1");
        assertEquals("nothing past MM/YY", 5, text.length());

        // After a 1, typing 3 would make month 13, so that edit is filtered out.
        text.setText("");
        text.append("1");
        text.append("3");
        assertEquals("month 13 is rejected", "1", text.getText().toString());

        // The two-argument constructor sets month and year directly; three years back is past, and
        // a two-digit year is read as 2000 plus it.
        assertFalse("a past year is not valid", new ExpiryDateFormatter(5, nextYear - 3).isValid());
        assertTrue("two-digit years count from 2000", new ExpiryDateFormatter(5, nextYear % 100).isValid());
    }

    @Test
    public void textValidatorAcceptsUpToItsLengthAndIsCompleteOnlyThere() {
        // A validator for text of exactly four characters.
        TextInputValidator validator = new TextInputValidator(4);
        EditText text = field(validator);
        text.setText("123");
        assertFalse(validator.isValid());
        // Appending 45 would give five characters, so the whole insertion is dropped rather than
        // cut to one character.
        text.append("45");
        assertEquals("an insertion past the limit is dropped", "123", text.getText().toString());
        // The fourth character makes the text complete and it becomes the value.
        text.append("4");
        assertTrue(validator.isComplete());
        assertEquals("1234", validator.getValue());
    }
}
