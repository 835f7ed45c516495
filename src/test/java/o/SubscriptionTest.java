/*
 * Tests that subscription lists and account info are parsed into Subscription objects, and that a
 * SubscribeRequest is built either from the listed subscriptions or from a held one. It also tests
 * the day comparison used by the unsubscribe task. The activities are built without create, so
 * only their static helper, a public field and the inner task are used.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The member's subscriptions as the service lists them, the subscribe request built from them, and the date rule. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * The entries have different plan codes and saved card codes, so the test can tell which entry
     * a request was built from.
     */
    private static final String LIST = "{\"result\":\"success\",\"subscriptions\":["
            + "{\"expirationDate\":\"2030-05-01\",\"subscriptionStatus\":\"SUBSCRIBED\","
            + "\"subscription\":{\"code\":\"GOLD\",\"label\":\"Gold plan\",\"price\":\"9.99\"},"
            + "\"paymentInfo\":{\"ccLastFour\":\"1111\",\"creditCardType\":\"Visa\",\"savedCardCode\":\"card-1\"}},"
            + "{\"expirationDate\":\"2030-06-01\",\"subscriptionStatus\":\"UNSUBSCRIBED\","
            + "\"subscription\":{\"code\":\"SILVER\",\"label\":\"Silver plan\"},"
            + "\"paymentInfo\":{\"ccLastFour\":\"2222\",\"creditCardType\":\"AMEX\",\"savedCardCode\":\"card-2\"}}]}";

    @Test
    public void listedSubscriptionsAreReadAndTheLastOneIsSubscribed() throws Exception {
        SubscriptionList list = SubscriptionListParser.parse(new JSONObject(LIST));
        List<Subscription> subscriptions = list.getSubscriptions();
        Subscription gold = subscriptions.get(0);
        // as SubscriptionActivity shows a subscription
        assertEquals("Gold plan", gold.getPlan().getName());
        assertEquals("SUBSCRIBED", gold.getStatus());
        assertEquals("2030-05-01", gold.getExpiryDate());
        assertEquals("1111", gold.getCard().getNumber());
        assertEquals("Visa", gold.getCard().getBrand());

        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).get();
        // With no holder and fromEnroll unset, the request takes the saved card code and plan code
        // of the last listed entry, here the second one.
        SubscribeRequest request = SubscriptionActivity.buildRequest(screen, null, subscriptions);
        assertEquals("card-2", request.getCardId());
        assertEquals("SILVER", request.getPlanId());

        // the enroll path sends the held subscription's card and plan the same way
        SubscriptionHolder holder = new SubscriptionHolder();
        holder.setSubscription(gold);
        // With fromEnroll set, buildRequest reads the holder's subscription instead, and the list
        // argument can be null.
        screen.fromEnroll = true;
        request = SubscriptionActivity.buildRequest(screen, holder, null);
        assertEquals("card-1", request.getCardId());
        assertEquals("GOLD", request.getPlanId());
    }

    @Test
    public void missingSectionsGiveEmptyPartsOnAListEntryButNoneOnTheAccount() throws Exception {
        // A list entry with no plan or payment section still gets plan and card objects, whose
        // fields are null. A null object parses to null.
        Subscription bare = SubscriptionInfoParser.parse(new JSONObject("{\"subscriptionStatus\":\"SUBSCRIBED\"}"));
        assertNotNull(bare.getPlan());
        assertNull(bare.getCard().getNumber());
        assertNull(SubscriptionInfoParser.parse(null));

        // The account parser behaves differently: missing sections leave plan and card null. A
        // list reply without subscriptions gives a null list.
        AccountInfoResponse account = AccountInfoParser.parse(new JSONObject("{\"result\":\"success\"}"));
        assertEquals("success", account.getResult());
        assertNull(account.getAccountSubscriptionInfo().getPlan());
        assertNull(account.getAccountSubscriptionInfo().getCard());
        assertNull(SubscriptionListParser.parse(new JSONObject("{\"result\":\"success\"}")).getSubscriptions());
    }

    @Test
    public void expiryDatesCompareByDayAndUnreadableDatesGiveZero() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).get();
        // UnsubscribeTask is an inner class, so it is created through the activity instance.
        SubscriptionActivity.UnsubscribeTask task = screen.new UnsubscribeTask();
        // The result codes are 1 when the first date is the earlier day, 2 when it is later, 3 on
        // the same day, and 0 when the first text cannot be read as a date.
        assertEquals(1, task.compareDates("2030-01-01", "2030-01-02"));
        assertEquals(2, task.compareDates("2030-01-03", "2030-01-02"));
        assertEquals(3, task.compareDates("2030-01-02", "2030-01-02"));
        assertEquals(0, task.compareDates("soon", "2030-01-02"));
    }
}
