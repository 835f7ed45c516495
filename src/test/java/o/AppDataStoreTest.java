/*
 * Exercises AppDataStore against a real SQLite file under Robolectric: identity rows and the
 * default identity, per-card SSO and third-party refresh tokens, fingerprint tokens, check-ins,
 * short card numbers and messages. Each test opens its own AppDataStore on the shared application
 * context and assumes it starts from an empty database. Persistence is shown by closing one store
 * and opening another on the same file. The upgrade test writes a version-22 schema by hand before
 * any store opens it. Identities come back as ScheduleEntry objects whose courseCode, section,
 * room, instructor, active and date fields hold the username, card number, access token, refresh
 * token, flag and expiry.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The identity store px.db: sign-in state across a restart, saved accounts and fingerprint tokens. */
@RunWith(RobolectricTestRunner.class)
public class AppDataStoreTest {

    /**
     * Every store in a test opens the same database file through this context, which is what lets
     * a second AppDataStore see the first one's rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedInIdentityAndTokensSurviveARestart() throws Exception {
        // The token comes from the app's own parser, so the stored strings are exactly those a
        // sign-in reply yields; the expiry stored is the explicit Date passed below, not
        // expires_in.
        AccessToken token = AccessTokenParser.parse(new JSONObject(
                "{\"access_token\":\"acc-1\",\"refresh_token\":\"ref-1\",\"token_type\":\"bearer\","
                        + "\"expires_in\":3600,\"username\":\"ann@example.com\",\"printedCardNumber\":\"6001\"}"));
        AppDataStore store = new AppDataStore(context);
        // The trailing 123 ms is there to be dropped on the round trip: 1_700_000_000_123 reads
        // back as 1_700_000_000_000.
        store.insertIdentity(token.getUsername(), token.getPrintedCardNumber(), true, token.getAccessToken(),
                token.getRefreshToken(), new Date(1_700_000_000_123L));
        store.saveDefaultIdentity(token.getUsername(), token.getPrintedCardNumber());
        // The SSO refresh token is keyed by card number alone, here the same card as the identity
        // row.
        store.setSingleSsoRefreshToken("6001", "sso-1");
        // Closing first makes every read below come from the file rather than from anything the
        // first instance holds.
        store.close();

        AppDataStore reopened = new AppDataStore(context);
        // With a null username the lookup goes by card number.
        ScheduleEntry identity = reopened.getIdentity(null, "6001");
        assertEquals("ann@example.com", identity.courseCode);
        assertTrue(identity.active);
        assertEquals("acc-1", identity.room);
        assertEquals("ref-1", identity.instructor);
        // stored in whole seconds
        assertEquals(1_700_000_000_000L, identity.date.getTime());
        assertEquals("sso-1", reopened.getSingleSsoRefreshToken("6001"));
        // The default identity comes back with its card number in description.
        assertEquals("6001", reopened.getDefaultIdentity().description);
        // findIdentityIndex gives the default identity's position among stored identities, 0 for
        // the only row.
        assertEquals(0, reopened.findIdentityIndex());
    }

    @Test
    public void deletingAnAccountKeepsTheOthersAndClearingAllDropsTheDefault() {
        AppDataStore store = new AppDataStore(context);
        store.insertIdentity("ann", "1", true, "a", "r", null);
        store.insertIdentity("bob", "2", false, "b", "s", null);
        store.saveDefaultIdentity("bob", "2");
        // Bob was inserted second, so the default sits at position 1.
        assertEquals(1, store.findIdentityIndex());

        // The entry passed to deleteIdentity is the one read back, so it names that row.
        store.deleteIdentity(store.getIdentity("ann", null));
        assertNull(store.getIdentity("ann", null));
        assertEquals("2", store.getFirstIdentity().section);
        // With ann gone, bob moves to position 0: the index is a position in the list, not a row
        // id.
        assertEquals(0, store.findIdentityIndex());

        // Clearing all identities also clears the default pair, and findIdentityIndex reports -1
        // when nothing matches.
        store.deleteAllIdentities();
        assertNull(store.getFirstIdentity());
        assertNull(store.getDefaultIdentity());
        assertEquals(-1, store.findIdentityIndex());
    }

    @Test
    public void cardNumberWinsOverUsernameAndUpdatesReachTheRowById() {
        AppDataStore store = new AppDataStore(context);
        store.insertIdentity("ann", "1", false, "a", "r", null);
        store.insertIdentity("bob", "2", false, "b", "s", null);
        // A matching card number decides even when the username names another row: ann with card 2
        // returns bob. An unmatched card (9) falls back to the username.
        assertEquals("bob", store.getIdentity("ann", "2").courseCode);
        assertEquals("ann", store.getIdentity("ann", "9").courseCode);

        ScheduleEntry bob = store.getIdentity(null, "2");
        bob.room = "b2";
        bob.active = true;
        // The update is written back by the row's id, so only bob's row changes and ann's access
        // token stays "a".
        store.updateIdentity(bob);
        assertEquals("b2", store.getIdentity(null, "2").room);
        assertTrue(store.getIdentity(null, "2").active);
        assertEquals("a", store.getIdentity(null, "1").room);
    }

    @Test
    public void fingerprintTokensAreKeptPerDeviceAndCard() {
        AppDataStore store = new AppDataStore(context);
        // An empty table reads as null, not as an empty record.
        assertNull(store.getFingerprint());
        store.insertFingerprint("fp-ref", "device-1", "6001");
        // The row is found by device and card, and its refresh token is replaced.
        store.updateFingerprint("device-1", "fp-ref-2", "6001");
        store.setFingerprintThirdPartyRefreshToken("6001", "tp-1");

        // The record carries the refresh token in notes, the card in email, the device in address
        // and the third-party token in phone.
        ContactRecord fingerprint = store.getFingerprint();
        assertEquals("fp-ref-2", fingerprint.getNotes());
        assertEquals("6001", fingerprint.getEmail());
        assertEquals("device-1", fingerprint.getAddress());
        assertEquals("tp-1", fingerprint.getPhone());
        // The fingerprint SSO token is separate from the third-party one and stays null until set.
        assertNull(store.getFingerprintSingleSsoRefreshToken("6001"));
    }

    @Test
    public void clearingFingerprintsRemovesOnlyThatDeviceAndCard() {
        AppDataStore store = new AppDataStore(context);
        store.insertFingerprint("fp-1", "device-1", "6001");
        store.insertFingerprint("fp-2", "device-2", "7001");
        // Both device and card must match, so device-2's row survives the first clear.
        store.clearFingerprints("device-1", "6001");

        assertEquals("device-2", store.getFingerprint().getAddress());
        store.clearFingerprints("device-2", "7001");
        assertNull(store.getFingerprint());
    }

    @Test
    public void checkinsExpireOnReadAndASaveReplacesTheSameStore() {
        AppDataStore store = new AppDataStore(context);
        // With no rows the result is null rather than an empty list.
        assertNull(store.getValidCheckins("6001"));
        Date later = new Date(System.currentTimeMillis() + 3_600_000L);
        store.saveCheckin("6001", "L1", "First", "11", later, true);
        // A second save for the same card and location replaces the first, so L1 ends with "First
        // again" and its false flag.
        store.saveCheckin("6001", "L1", "First again", "12", later, false);
        // L2 expired a second ago, so reads filter it out, both in the list and through
        // getCheckin.
        store.saveCheckin("6001", "L2", "Closed", "13", new Date(System.currentTimeMillis() - 1000L), true);

        List<BookRecord> valid = store.getValidCheckins("6001");
        assertEquals(1, valid.size());
        assertEquals("First again", valid.get(0).publisher);
        assertFalse(valid.get(0).isAvailable());
        assertNull(store.getCheckin("6001", "L2"));
    }

    @Test
    public void shortCardNumbersAreUpsertedByCardAndLocation() {
        AppDataStore store = new AppDataStore(context);
        store.saveShortCardNumber("6001", "L1", "A1", new Date(2_000_000L));
        // The id is kept to show that the second save updates this row rather than adding one.
        int id = store.findShortCardNumber("6001", "L1").id;
        store.saveShortCardNumber("6001", "L1", "B2", new Date(4_000_000L));

        ClassSectionRecord entry = store.findShortCardNumber("6001", "L1");
        assertEquals(id, entry.id);
        assertEquals("B2", entry.getSectionCode());
        // 4_000_000 ms is a whole 4000 seconds, so this check holds whether the column keeps
        // seconds or milliseconds.
        assertEquals(4_000_000L, entry.getExpiry().getTime());
        assertNull(store.findShortCardNumber("6001", "L2"));
    }

    @Test
    public void messagesCountAsUnreadUntilMarkedForTheirCard() {
        AppDataStore store = new AppDataStore(context);
        store.insertMessage("m1", 0, "6001");
        store.insertMessage("m2", 0, "6001");
        store.insertMessage("m3", 0, "7001");
        // Unread counts are per card: m3 belongs to 7001 and is not counted.
        assertEquals(2, store.countUnreadMessages("6001"));
        // The return value is the number of rows changed, one here.
        assertEquals(1, store.markMessageRead("m1", "6001"));
        assertEquals(1, store.countUnreadMessages("6001"));
        store.deleteMessage("m2", "6001");
        assertEquals(1, store.getMessages("6001").size());
        // After m2 is deleted only m1 remains for 6001; getLabel reads its message code.
        assertEquals("m1", store.getMessages("6001").get(0).getLabel());
    }

    @Test
    public void anUpgradeKeepsIdentitiesAddsTheTokenColumnsAndEmptiesMessages() {
        // The old tables are written straight into px.db before any AppDataStore opens it, so the
        // store's open sees an older file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("px.db"), null);
        old.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT,"
                + " is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER)");
        old.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT)");
        old.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT,"
                + " location_code TEXT, short_card_num TEXT, expiration_time INTEGER)");
        old.execSQL("CREATE TABLE messages (messages_pcn TEXT, messagecode TEXT, read INTEGER)");
        old.execSQL("CREATE TABLE fingerprint (refershtoken TEXT, messages_pcn TEXT, device_id TEXT)");
        old.execSQL("INSERT INTO identity (username, card_num, access_token) VALUES ('ann', '6001', 'a')");
        // One unread message is seeded so the final count of 0 shows the upgrade emptied the
        // messages table.
        old.execSQL("INSERT INTO messages VALUES ('6001', 'm1', 0)");
        // Version 22 is what the store finds as the file's version when it opens.
        old.setVersion(22);
        old.close();

        AppDataStore store = new AppDataStore(context);
        // The seeded identity row is still readable after the upgrade, access token included.
        assertEquals("a", store.getIdentity(null, "6001").room);
        // These setters write to columns the old identity table lacked, so they work only once the
        // upgrade has added them.
        store.setThirdPartyRefreshToken("6001", "tp");
        store.setSingleSsoRefreshToken("6001", "sso");
        assertEquals("tp", store.getThirdPartyRefreshToken("6001"));
        assertEquals("sso", store.getSingleSsoRefreshToken("6001"));
        assertEquals(0, store.countUnreadMessages("6001"));
    }
}
