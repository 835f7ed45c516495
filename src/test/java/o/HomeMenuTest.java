package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/** The order-ahead home's menu (HomeMenuAdapter), set by the home's onCreate, up to the hidden lookups its cells reach. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @After
    public void release() {
        if (HomeMenuAdapter.getInstance() != null) {
            HomeMenuAdapter.getInstance().releaseInstance();
        }
    }

    @Test
    public void theHomeSetsOneMenuPerProcessWhoseCellsStopAtTheHiddenLookup() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        HomeActivity home = controller.get();
        RecyclerView list = home.findViewById(R.id.home_menu_list);
        HomeMenuAdapter menu = (HomeMenuAdapter) list.getAdapter();
        assertSame(menu, HomeMenuAdapter.create(home, 720, 1280, Collections.emptyList(), null, "", "", ""));
        assertEquals(home.getResources().getStringArray(R.array.home_menu_rows).length, menu.getItemCount());
        try {
            controller.start().resume().visible();
            fail("a cell styles its texts through a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
    }

    @Test
    public void theBasketOfASignedOutMemberIsDropped() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        home.setOrderId("42");
        ReflectionHelpers.callInstanceMethod(HomeMenuAdapter.getInstance(), "checkHomeState");
        assertNull(home.getOrderId());
    }
}
