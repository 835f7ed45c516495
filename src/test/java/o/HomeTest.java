/*
 * Covers the way into the app and the home: StartupActivity's routing, the HomeActivity reached by
 * its intent action, the SectionedListAdapter drawer rows, and DialActivity's support-line call.
 * Activities are mostly built without their lifecycle and given state directly, through public
 * flags or ReflectionHelpers, so each test reaches a single decision. Drawer rows are bound onto a
 * hand-made ViewHolder; titled rows end in HiddenClassUnavailableException, so assertions read
 * what the adapter set before it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Opening the app, the home and its drawer, and calling the support line. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The start screen as its button leaves it, with its switches set as onCreate would. */
    private static StartupActivity startScreen(boolean sessionSwitch, boolean b, boolean d, boolean f) {
        // Built with get only, so onCreate does not run and the flags are set here instead.
        StartupActivity screen = Robolectric.buildActivity(StartupActivity.class).get();
        screen.flagG = sessionSwitch;
        screen.flagB = b;
        screen.flagD = d;
        screen.flagF = f;
        return screen;
    }

    private static String routedTo(StartupActivity screen) {
        // routeNext must finish the screen; the class of the next started intent shows where it
        // went.
        screen.routeNext();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theStartButtonOfANormalBuildOpensTheHome() {
        // With the session switch on and the other flags off, clicking a view with id button opens
        // the home and finishes.
        StartupActivity screen = startScreen(true, false, false, false);
        View button = new View(screen);
        button.setId(R.id.button);
        screen.onClick(button);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheSessionSwitchTheStartFlagsPickTheNextScreen() {
        // F alone, or D without B, configures; B (with or without D) takes the alternate start
        assertEquals(ConfigurationActivity.class.getName(), routedTo(startScreen(false, false, false, true)));
        assertEquals(ConfigurationActivity.class.getName(), routedTo(startScreen(false, false, true, false)));
        assertEquals(AlternateStartActivity.class.getName(), routedTo(startScreen(false, true, true, false)));
        assertEquals(AlternateStartActivity.class.getName(), routedTo(startScreen(false, true, false, false)));
        // With every flag off the default start screen opens.
        assertEquals(DefaultStartActivity.class.getName(), routedTo(startScreen(false, false, false, false)));
    }

    @Test
    public void theHomeActionOpensTheImagePagerHomeWhichStopsAtTheHiddenLookup() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The action is the package name plus .HomeActivity, and exactly one activity answers it:
        // the home.
        Intent home = new Intent(ctx.getPackageName() + ".HomeActivity");
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(home, 0);
        assertEquals(1, found.size());
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);

        // The controller is built with that intent, so create runs onCreate as the action would.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, home);
        try {
            c.create();
            fail("setupButtons reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // the home's layout and header are in place before the lookup
        assertNotNull(c.get().findViewById(R.id.view_pager));
        assertEquals(View.GONE, c.get().findViewById(R.id.header_extra).getVisibility());
        assertTrue(BaseActivity.homeStarted);
    }

    /** A drawer row as the adapter keeps it in the row's tag. */
    private static View row(SectionedListAdapter adapter) {
        // Inflates menu_row and fills a ViewHolder with the views the adapter reads, tagging the
        // row so getView takes it as a recycled row.
        View row = View.inflate(RuntimeEnvironment.getApplication(), R.layout.menu_row, null);
        SectionedListAdapter.ViewHolder holder = adapter.new ViewHolder();
        holder.title = row.findViewById(android.R.id.text1);
        holder.subtitle = row.findViewById(android.R.id.text2);
        holder.badge = row.findViewById(R.id.nav_item_count);
        holder.icon = row.findViewById(R.id.nav_item_icon);
        holder.container = row.findViewById(R.id.nav_item_container);
        row.setTag(holder);
        return row;
    }

    private static SectionedListAdapter drawer() {
        // Three rows with screen width 1080; the empty-named item at 0 is a heading, and each
        // string names the array for its row.
        ArrayList<NavItem> items = new ArrayList<>(Arrays.asList(new NavItem("", ""),
                new NavItem("Messages Center", "icons/messages.png"), new NavItem("Support Line", "icons/phone.png")));
        return new SectionedListAdapter(RuntimeEnvironment.getApplication(), 1080, items,
                new ArrayList<>(Arrays.asList("drawer_account", "drawer_messages", "drawer_support")));
    }

    /** Binds a row; a titled row then reaches the hidden lookup that styles its title. */
    private static SectionedListAdapter.ViewHolder bind(SectionedListAdapter adapter, int position, boolean stops) {
        View row = row(adapter);
        try {
            // stops says whether this row should throw; both branches check it, so an unexpected
            // throw or a missing one fails.
            adapter.getView(position, row, null);
            assertFalse(stops);
        } catch (HiddenClassUnavailableException e) {
            assertTrue(stops);
        }
        // Returns the holder from the tag so fields set before a throw can still be read.
        return (SectionedListAdapter.ViewHolder) row.getTag();
    }

    @Test
    public void theDrawerShowsTheUnreadMessageCount() {
        // The static unread count is read while the row binds.
        MessageCounter.unreadCount = 7;
        // Position 1 is the messages row; the icon width asserted below is 1080 × 7.41% = 80.03,
        // kept as 80.
        SectionedListAdapter.ViewHolder messages = bind(drawer(), 1, true);
        assertEquals(View.VISIBLE, messages.badge.getVisibility());
        assertEquals("7", messages.badge.getText().toString());
        assertEquals("Messages Center 7 unread messages", messages.container.getContentDescription().toString());
        // icons take 7.41% of the screen width
        assertEquals(80, ((RelativeLayout.LayoutParams) messages.icon.getLayoutParams()).width);
    }

    @Test
    public void theDrawerBadgeOverflowsPastTwoDigitsAndNamesAnEmptyInbox() {
        MessageCounter.unreadCount = 150;
        SectionedListAdapter.ViewHolder many = bind(drawer(), 1, true);
        // Counts above 99 show as 99+ in both the badge and its description.
        assertEquals("99+", many.badge.getText().toString());
        assertEquals("Messages Center 99+ unread messages", many.container.getContentDescription().toString());

        MessageCounter.unreadCount = 0;
        SectionedListAdapter.ViewHolder none = bind(drawer(), 1, true);
        // Zero still gives a badge text of 0, but the description says the inbox is empty.
        assertEquals("0", none.badge.getText().toString());
        assertEquals("Messages Center, no unread messages", none.container.getContentDescription().toString());
    }

    @Test
    public void drawerSectionsAreHeadingsAndTheSupportLineIsAButton() {
        SectionedListAdapter adapter = drawer();
        // The heading row does not throw; it puts Account in the subtitle, adds Heading to its
        // description and leaves the title empty.
        SectionedListAdapter.ViewHolder section = bind(adapter, 0, false);
        assertEquals("Account", section.subtitle.getText().toString());
        assertEquals("Account Heading", section.subtitle.getContentDescription().toString());
        assertEquals("", section.title.getText().toString());

        // The support row hides its badge and is described as a button before the title lookup
        // throws.
        SectionedListAdapter.ViewHolder support = bind(adapter, 2, true);
        assertEquals(View.GONE, support.badge.getVisibility());
        assertEquals("Support Line Button", support.container.getContentDescription().toString());
        assertEquals("Support Line", support.title.getText().toString());
    }

    @Test
    public void aDrawerRowWhoseArrayIsNotInTheAppStaysBlank() {
        // drawer_gift_cards names no array in the app, so binding ends before the lookup with both
        // texts empty.
        SectionedListAdapter adapter = new SectionedListAdapter(RuntimeEnvironment.getApplication(), 1080,
                new ArrayList<>(Arrays.asList(new NavItem("Gift Cards", "icons/gift.png"))),
                new ArrayList<>(Arrays.asList("drawer_gift_cards")));
        SectionedListAdapter.ViewHolder row = bind(adapter, 0, false);
        assertEquals("", row.title.getText().toString());
        assertEquals("", row.subtitle.getText().toString());
    }

    /** The call screen with its number shown, as bindViews leaves it. */
    private static DialActivity callScreen(String number) {
        DialActivity screen = Robolectric.buildActivity(DialActivity.class).get();
        TextView numberView = new TextView(screen);
        numberView.setId(R.id.number);
        numberView.setText(number);
        // numberView is private, so the number view is set reflectively as bindViews would.
        ReflectionHelpers.setField(screen, "numberView", numberView);
        return screen;
    }

    @Test
    public void tappingTheSupportNumberDialsIt() {
        // Spaces around the number are trimmed before it becomes a tel: URI for ACTION_VIEW.
        DialActivity screen = callScreen(" 555-0100 ");
        screen.onClick(ReflectionHelpers.getField(screen, "numberView"));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:555-0100"), dial.getData());
    }

    @Test
    public void aBlankNumberIsNotDialled() {
        // A number of only spaces starts no activity and shows a toast instead.
        DialActivity screen = callScreen("   ");
        screen.onClick(ReflectionHelpers.getField(screen, "numberView"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
    }
}
