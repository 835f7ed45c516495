/*
 * Checks HomeMenuAdapter, the order-ahead home's menu that HomeActivity creates in onCreate and
 * keeps as a single process-wide instance. The adapter is reached through its static getInstance,
 * so the After hook releases it to keep tests apart. Creating or binding a cell ends in
 * HiddenClassUnavailableException, so the tests assert what is already in place by then: the row
 * count, the basket check and the cell's sizes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
        // Without this release the next test's create would return this test's adapter.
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
        // create with any arguments returns the instance the home already made.
        assertSame(menu, HomeMenuAdapter.create(home, 720, 1280, Collections.emptyList(), null, "", "", ""));
        // One menu row for each entry in the home_menu_rows string array.
        assertEquals(home.getResources().getStringArray(R.array.home_menu_rows).length, menu.getItemCount());
        try {
            // Starting and showing the home lays out the list, which creates cells and so reaches
            // the throwing lookup.
            controller.start().resume().visible();
            fail("a cell styles its texts through a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            // The exception has no cause, so it is thrown directly rather than wrapping another
            // failure.
            assertNull(expected.getCause());
        }
    }

    @Test
    public void theBasketOfASignedOutMemberIsDropped() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        home.setOrderId("42");
        // checkHomeState is private and called reflectively; with no signed-in member it clears
        // the order id.
        ReflectionHelpers.callInstanceMethod(HomeMenuAdapter.getInstance(), "checkHomeState");
        assertNull(home.getOrderId());
    }

    @Test
    public void aCellIsSizedFromTheScreenBeforeItsLookup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // Releasing the home's adapter first makes create build a new one for a 1080 by 1920
        // screen instead of returning the home's.
        HomeMenuAdapter.getInstance().releaseInstance();
        HomeMenuAdapter menu = HomeMenuAdapter.create(home, 1080, 1920, Collections.emptyList(), null, "", "", "");
        // Keeps the views the cell's layout inflates, since the holder stops at its hidden lookup.
        List<View> made = new ArrayList<>();
        // A cloned inflater whose Factory2 creates each view from android.widget and records it,
        // so the views outlive the exception.
        LayoutInflater inflater = LayoutInflater.from(home).cloneInContext(home);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                try {
                    View view = inflater.createView(context, name, "android.widget.", attrs);
                    made.add(view);
                    return view;
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }

            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        // This wrapper hands out that inflater, so the cell's layout is inflated through it.
        Context context = new ContextWrapper(home) {
            @Override
            public Object getSystemService(String name) {
                return LAYOUT_INFLATER_SERVICE.equals(name) ? inflater : super.getSystemService(name);
            }
        };
        try {
            // View type 0 is created in a container built on the wrapped context.
            menu.onCreateViewHolder(new FrameLayout(context), 0);
            fail("the holder styles its texts through a hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            // the sizes are set before the lookup
        }
        ViewGroup.LayoutParams cell = null, image = null;
        for (View view : made) {
            if (view.getId() == R.id.item_container) cell = view.getLayoutParams();
            if (view.getId() == R.id.item_image) image = view.getLayoutParams();
        }
        // Expected pixel sizes for a 1080 by 1920 screen: cell 306 by 286, image 119 square with
        // margins of 13 and 26.
        assertEquals(306, cell.width);
        assertEquals(286, cell.height);
        assertEquals(119, image.width);
        assertEquals(119, image.height);
        assertEquals(13, ((ViewGroup.MarginLayoutParams) image).leftMargin);
        assertEquals(26, ((ViewGroup.MarginLayoutParams) image).topMargin);
    }
}
