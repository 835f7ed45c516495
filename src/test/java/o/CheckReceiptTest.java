/*
 * Opens PaymentDetailActivity with a check parsed from JSON plus date and mobilePaymentCode
 * extras, and checks the receipt it shows and the rows of ReceiptAdapter. onCreate is expected to
 * throw HiddenClassUnavailableException after binding its views, so the test calls the private
 * readIntentExtras by reflection to fill them. The adapter checks cover how item prices and
 * charges are joined into multi-line text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A check paid from the phone, as the payments list hands it on ("check", "date",
 * "mobilePaymentCode"), shows as a receipt: its date, reference, rows and totals.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckReceiptTest {
    /**
     * Amounts mix formats: tax 1.6 must show as $1.60, Water's price 0 leaves a blank value line,
     * and the two charges show how charges are joined.
     */
    private static final String CHECK = "{\"reference\": {\"value\": \"R-1042\"},"
            + " \"amounts\": {\"subtotal\": \"20.00\", \"tax\": \"1.6\", \"total\": \"3.00\"},"
            + " \"items\": ["
            + "  {\"detail\": {\"amount\": {\"label\": \"Table 4\", \"value\": \"20.00\","
            + "    \"items\": [{\"itemLabel\": \"Burger\", \"price\": \"12.00\"}, {\"itemLabel\": \"Water\", \"price\": \"0\"},"
            + "                {\"itemLabel\": \"Fries\", \"price\": \"8.00\"}],"
            + "    \"charges\": [{\"name\": \"Service\", \"amount\": \"2\"}, {\"name\": \"Bag\", \"amount\": \"3\"}]}}},"
            + "  {\"info\": {\"label\": \"Tip\", \"value\": \"3.00\"}}]}";

    @Test
    public void paidCheckShowsItsReceipt() throws Exception {
        PaymentCheck check = new JsonMapper().fromJson(CHECK, PaymentCheck.class);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailActivity.class)
                .putExtra("check", check).putExtra("date", "2020-01-31").putExtra("mobilePaymentCode", "MP-7");
        ActivityController<PaymentDetailActivity> c = Robolectric.buildActivity(PaymentDetailActivity.class, opened);
        try {
            // Only create runs; the lifecycle goes no further than the exception.
            c.create();
            fail("onCreate reaches a hidden class lookup once the views are bound");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        PaymentDetailActivity screen = c.get();
        // what onCreate does past the lookup with the extras
        Method read = PaymentDetailActivity.class.getDeclaredMethod("readIntentExtras");
        read.setAccessible(true);
        // readIntentExtras reads the check, date and code from the intent and fills the views
        // bound before the exception.
        read.invoke(screen);

        // The yyyy-MM-dd date shows as MM/dd/yyyy: 2020-01-31 becomes 01/31/2020.
        assertEquals("01/31/2020", text(screen, R.id.text_date));
        assertEquals("Reference: R-1042", text(screen, R.id.text_reference));
        assertEquals("$20.00", text(screen, R.id.text_subtotal));
        assertEquals("$1.60", text(screen, R.id.text_tax));
        assertEquals("$3.00", text(screen, R.id.text_fee));
        // subtotal + tax + the "total" amount, as the screen adds them
        assertEquals("$24.60", text(screen, R.id.text_total));

        RecyclerView rows = screen.findViewById(R.id.recycler_items);
        // RecyclerView creates its rows only on layout, so it is measured and laid out before
        // children are read; 1920 AT_MOST leaves room for both rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        // One row for each check item: the detail and the Tip info.
        assertEquals(2, rows.getAdapter().getItemCount());
        View detail = rows.getChildAt(0);
        assertEquals("Table 4", text(detail, R.id.title_text));
        assertEquals("$20.00", text(detail, R.id.value_text));
        // a zero-priced item keeps its line with blanks in the amounts column
        assertEquals("Burger\nWater\nFries", text(detail, R.id.item_name_text));
        // Three names give three value lines, so each value stays beside its name.
        assertEquals("$12.00\n  \n$8.00", text(detail, R.id.item_value_text));
        // the prefix stands once, before the joined charges
        assertEquals("$2\n3", text(detail, R.id.charge_value_text));
        View tip = rows.getChildAt(1);
        assertEquals("Tip", text(tip, R.id.title_text));
        assertEquals("$3.00", text(tip, R.id.value_text));
    }

    @Test
    public void aDiscountItemIsListedUnderItsDetail() throws Exception {
        PaymentCheck check = new JsonMapper().fromJson("{\"items\": ["
                + " {\"detail\": {\"amount\": {\"label\": \"Table 4\", \"value\": \"10.00\","
                + "  \"items\": [{\"itemLabel\": \"Burger\", \"price\": \"12.00\"}, {\"itemLabel\": \"Coupon\", \"price\": \"-2.00\"}]}}}]}",
                PaymentCheck.class);
        // The adapter is built on its own, without the activity, with a FrameLayout as the parent.
        ReceiptAdapter adapter = new ReceiptAdapter(RuntimeEnvironment.getApplication(), check.getItems(), null, 1080, 1920);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Burger\nCoupon", text(row.itemView, R.id.item_name_text));
        // A negative price keeps its sign after the prefix, giving $-2.00, in the same column as
        // the other items.
        assertEquals("$12.00\n$-2.00", text(row.itemView, R.id.item_value_text));
    }

    /**
     * Reads a TextView's text from a screen; the overload below does the same within a row.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
