package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/** J02: the order-ahead home's menu (HomeMenuAdapter) up to the hidden lookups its cells reach. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    private static HomeActivity.MediaItem row(String name) {
        return new HomeActivity.MediaItem(name, name, null, name + "_icon", null, "");
    }

    @After
    public void release() {
        if (HomeMenuAdapter.getInstance() != null) {
            HomeMenuAdapter.getInstance().releaseInstance();
        }
    }

    @Test
    public void oneMenuPerProcessWhoseCellsStopAtTheHiddenLookup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        HomeMenuAdapter menu = HomeMenuAdapter.create(home, 1080, 1920,
                Arrays.asList(row("locations"), row("message"), row("rewards")), null, "", "", "");
        assertSame(menu, HomeMenuAdapter.create(home, 720, 1280, Collections.emptyList(), null, "", "", ""));
        assertEquals(3, menu.getItemCount());
        assertEquals(2, menu.getItemViewType(2));
        try {
            menu.onCreateViewHolder(new android.widget.FrameLayout(home), 0);
            fail("a cell styles its texts through a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
    }

    @Test
    public void theBasketOfASignedOutMemberIsDropped() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        home.setOrderId("42");
        HomeMenuAdapter menu = HomeMenuAdapter.create(home, 1080, 1920, Arrays.asList(row("basket")), null, "", "", "");
        ReflectionHelpers.callInstanceMethod(menu, "checkHomeState");
        assertNull(home.getOrderId());
    }
}
