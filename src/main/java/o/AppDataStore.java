/*
 * Stores identities, one default-identity pair, short card numbers per card and location, messages
 * with read flags, store check-ins and fingerprint token rows in one local SQLite database, and
 * returns them as typed records. The inner helper creates and migrates the schema. Each public
 * method gets a readable or writable handle from that single helper, runs one query or a short
 * look-up-then-write sequence, and closes the handle on most paths. Times are stored as whole
 * seconds and become Date values again by multiplying by 1000. The save methods
 * (saveDefaultIdentity, saveCheckin, saveShortCardNumber) first look for an existing row and then
 * update or insert accordingly.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppDataStore {

	/**
	 * The class is a non-static inner class so that onUpgrade can call the outer tableExists,
	 * which is why the constructor creates it with this.new. Its constants are also the on-disk
	 * table and column names that every query below uses.
	 */
	class DatabaseHelper extends SQLiteOpenHelper {

		/**
		 * These strings are the stored column names. Renaming any of them would make queries miss
		 * existing data unless onUpgrade migrates the table.
		 */
		public static final String CHECK_IN_PRINTED_CARD_NUMBER_COLUMN = "printedcardnumber";
		public static final String CHECK_IN_SHORTCARD_NUMBER_COLUMN = "short_card_number";
		public static final String CHECK_IN_TABLE_NAME = "checkin";
		public static final String CHECK_IN_LOCATION_CODE = "checkin_location_code";
		public static final String CHECK_IN_CLOSING_TIME = "closing_time";
		public static final String CHECK_IN_STORE_NAME = "store_name";
		public static final String CHECK_IN_IS_PAYBYMOBILE_ACTIVE = "is_paybymobile_active";


		public static final String IDENTITY_TABLE_NAME = "identity";
		public static final String IDENTITY_DEFAULT_TABLE_NAME = "default_identity";
		public static final String IDENTITY_KEY_ID = "_id";
		public static final String IDENTITY_COL_USERNAME = "username";
		public static final String IDENTITY_COL_CARD_NUMBER = "card_num";
		public static final String IDENTITY_COL_IS_REGISTERED = "is_registered";
		public static final String IDENTITY_COL_ACCESS_TOKEN = "access_token";
		public static final String IDENTITY_COL_REFRESH_TOKEN = "refresh_token";
		public static final String IDENTITY_COL_EXPIRATION_TIME = "expiration_time";
		public static final String IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN = "third_party_refresh_token";
		public static final String IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN = "single_sso_refresh_token";
		public static final String IDENTITY_COL_IS_GUEST_PBM = "is_guest_pbm";
		public static final String FINGERPRINT_TABLE_NAME = "fingerprint";
		public static final String FINGERPRINT_REFRESH_TOKEN = "refershtoken";
		/**
		 * This has the same text as MESSAGES_PCN. onCreate builds the fingerprint column with
		 * MESSAGES_PCN while readers use this constant, and that works only because the two
		 * strings match.
		 */
		public static final String FINGERPRINT_MESSAGES_PCN = "messages_pcn";
		public static final String FINGERPRINT_DEVICE_ID = "device_id";
		/**
		 * The table name and the SHORTCARDNUM_CODE column share the same text. The table reuses
		 * IDENTITY_KEY_ID as its autoincrement key.
		 */
		public static final String SHORTCARDNUM_TABLE = "short_card_num";
		public static final String SHORTCARDNUM_CARD_NUM = "card_num";
		public static final String SHORTCARDNUM_LOC_CODE = "location_code";
		public static final String SHORTCARDNUM_CODE = "short_card_num";
		public static final String SHORTCARDNUM_EXPIRATION = "expiration_time";

		public static final String MESSAGES_TABLE_NAME = "messages";
		public static final String MESSAGES_PCN = "messages_pcn";
		public static final String MESSAGES_CODE = "messagecode";
		/**
		 * These two duplicate MESSAGES_PCN and MESSAGES_CODE by value, so either name addresses
		 * the same column.
		 */
		public static final String MESSAGES_MESSAGES_PCN = "messages_pcn";
		public static final String MESSAGES_MESSAGECODE = "messagecode";
		public static final String MESSAGES_READ = "read";

		private final static String DATABASE_NAME = "px.db";
		/**
		 * Raising this number makes the helper call onUpgrade on existing installs. onUpgrade
		 * drops and recreates the messages, checkin and fingerprint tables, so their rows are lost
		 * on every version bump, while identity rows survive.
		 */
		private final static int DATABASE_VERSION = 29;

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// onCreate runs only when the database file does not exist yet, so a fresh install
			// gets the full current schema here and never passes through onUpgrade. Any new column
			// must therefore be added both here and in onUpgrade. Identity rows get an
			// autoincrement _id, which update and delete use to address one row.
			db.execSQL("CREATE TABLE " + IDENTITY_TABLE_NAME +
					" (" + IDENTITY_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					" " + IDENTITY_COL_USERNAME + " TEXT," +
					" " + IDENTITY_COL_CARD_NUMBER + " TEXT," +
					" " + IDENTITY_COL_IS_REGISTERED + " INTEGER DEFAULT 0," +
					" " + IDENTITY_COL_ACCESS_TOKEN + " TEXT," +
					" " + IDENTITY_COL_REFRESH_TOKEN + " TEXT," +
					" " + IDENTITY_COL_EXPIRATION_TIME + " INTEGER," +
					" " + IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN + " TEXT," +
					" " + IDENTITY_COL_IS_GUEST_PBM + " INTEGER ," +
					" " + IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN + " TEXT " +
					");");

			// This table holds the chosen default identity as a username and card number pair.
			// saveDefaultIdentity keeps it to one row by updating in place once a row exists.
			db.execSQL("CREATE TABLE " + IDENTITY_DEFAULT_TABLE_NAME +
					" (" + IDENTITY_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					" " + IDENTITY_COL_USERNAME + " TEXT," +
					" " + IDENTITY_COL_CARD_NUMBER + " TEXT" +
					" );");

			db.execSQL("CREATE TABLE " + SHORTCARDNUM_TABLE +
					" (" + IDENTITY_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					" " + SHORTCARDNUM_CARD_NUM + " TEXT," +
					" " + SHORTCARDNUM_LOC_CODE + " TEXT," +
					" " + SHORTCARDNUM_CODE + " TEXT," +
					" " + SHORTCARDNUM_EXPIRATION + " INTEGER" +
					" );");

			// Messages have no key column. Duplicates of the same pcn and code can exist, and
			// updates and deletes act on every matching row.
			db.execSQL("CREATE TABLE " + MESSAGES_TABLE_NAME +
					" ("
					+ MESSAGES_PCN + " TEXT,"
					+ MESSAGES_CODE + " TEXT,"
					+ MESSAGES_READ + " INTEGER"
					+ ");");

			// Check-ins are identified only logically by printed card number plus location code,
			// and saveCheckin keeps one row per pair by deleting before inserting. closing_time
			// holds seconds and is_paybymobile_active holds 1 or 0.
			db.execSQL("CREATE TABLE " + CHECK_IN_TABLE_NAME +
					" ("

					+ CHECK_IN_PRINTED_CARD_NUMBER_COLUMN + " TEXT,"
					+ CHECK_IN_LOCATION_CODE + " TEXT, "
					+ CHECK_IN_STORE_NAME + " TEXT,"
					+ CHECK_IN_SHORTCARD_NUMBER_COLUMN + " TEXT,"
					+ CHECK_IN_CLOSING_TIME + " INTEGER,"
					+ CHECK_IN_IS_PAYBYMOBILE_ACTIVE + " INTEGER "
					+ ");");

			// The fingerprint table has no key column, so several rows can coexist, and
			// getFingerprint ends up reporting the last one it reads.
			db.execSQL("CREATE TABLE " + FINGERPRINT_TABLE_NAME +
					" ("
					+ FINGERPRINT_REFRESH_TOKEN + " TEXT,"
					+ MESSAGES_PCN + " TEXT,"
					+ IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN + " TEXT, "
					+ FINGERPRINT_DEVICE_ID + " TEXT, "
					+ IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN + " TEXT "

					+ ");");
		}

		// Adds columns missing from older schemas, then recreates the messages, checkin and fingerprint tables
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Each guard compares against the installed version. An install at version 22 runs
			// every block below in sequence, while one at version 28 runs only the version 29
			// block.
			if (oldVersion < 23) {
				db.execSQL("ALTER TABLE " + IDENTITY_TABLE_NAME + " ADD COLUMN "
						+ IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN);
			}
			if (oldVersion < 27) {
				Cursor cursor = db.rawQuery("SELECT * FROM " + IDENTITY_TABLE_NAME, null);
				// getColumnIndex returns -1 when the SELECT * result lacks that column, so the
				// ALTER runs only when the column is missing. This avoids a duplicate-column error
				// on databases that already have it.
				if (cursor.getColumnIndex(IDENTITY_COL_IS_GUEST_PBM) < 0) {
					db.execSQL("ALTER TABLE " + IDENTITY_TABLE_NAME + " ADD COLUMN "
							+ IDENTITY_COL_IS_GUEST_PBM + " " + "INTEGER DEFAULT 0");
				}
				cursor.close();
			}

			// Older schemas may have no fingerprint table, so it is checked first, because a
			// SELECT on a missing table would throw.
			if (oldVersion < 28 && tableExists(db, FINGERPRINT_TABLE_NAME)) {
				Cursor cursor = db.rawQuery("SELECT * FROM " + FINGERPRINT_TABLE_NAME, null);
				if (cursor.getColumnIndex(IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN) < 0) {
					db.execSQL("ALTER TABLE " + FINGERPRINT_TABLE_NAME + " ADD COLUMN "
							+ IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN);
				}
				cursor.close();

			}

			// The version 29 step adds the single-SSO token column to both the fingerprint and
			// identity tables. It also re-checks the third-party column on fingerprint, using the
			// same missing-column test as above.
			if (oldVersion < 29) {

				if (tableExists(db, FINGERPRINT_TABLE_NAME)) {
					Cursor cursor = db.rawQuery("SELECT * FROM " + FINGERPRINT_TABLE_NAME, null);
					if (cursor.getColumnIndex(IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN) < 0) {
						db.execSQL("ALTER TABLE " + FINGERPRINT_TABLE_NAME + " ADD COLUMN "
								+ IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN);
					}
					if (cursor.getColumnIndex(IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN) < 0) {
						db.execSQL("ALTER TABLE " + FINGERPRINT_TABLE_NAME + " ADD COLUMN "
								+ IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN);
					}
					cursor.close();
				}
				if (tableExists(db, IDENTITY_TABLE_NAME)) {
					Cursor cursor = db.rawQuery("SELECT * FROM " + IDENTITY_TABLE_NAME, null);
					if (cursor.getColumnIndex(IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN) < 0)
						db.execSQL("ALTER TABLE " + IDENTITY_TABLE_NAME + " ADD COLUMN "
								+ IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN);
					cursor.close();
				}

			}
			// These three tables are rebuilt from scratch whatever the old version was, so their
			// contents do not survive an upgrade. Their definitions here must match the ones in
			// onCreate.
			db.execSQL("DROP TABLE IF EXISTS " + CHECK_IN_TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + MESSAGES_TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + FINGERPRINT_TABLE_NAME);

			db.execSQL("CREATE TABLE " + MESSAGES_TABLE_NAME +
					" ("
					+ MESSAGES_PCN + " TEXT,"
					+ MESSAGES_CODE + " TEXT,"
					+ MESSAGES_READ + " INTEGER"
					+ ");");
			db.execSQL("CREATE TABLE " + CHECK_IN_TABLE_NAME +
					" ("

					+ CHECK_IN_PRINTED_CARD_NUMBER_COLUMN + " TEXT,"
					+ CHECK_IN_LOCATION_CODE + " TEXT, "
					+ CHECK_IN_STORE_NAME + " TEXT,"
					+ CHECK_IN_SHORTCARD_NUMBER_COLUMN + " TEXT,"
					+ CHECK_IN_CLOSING_TIME + " INTEGER,"
					+ CHECK_IN_IS_PAYBYMOBILE_ACTIVE + " INTEGER "
					+ ");");

			db.execSQL("CREATE TABLE " + FINGERPRINT_TABLE_NAME +
					" ("
					+ FINGERPRINT_REFRESH_TOKEN + " TEXT,"
					+ MESSAGES_PCN + " TEXT,"
					+ IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN + " TEXT, "
					+ FINGERPRINT_DEVICE_ID + " TEXT, "
					+ IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN + " TEXT "
					+ ");");
		}
	}

	/**
	 * This one helper serves every method and caches its open database. The db.close() calls below
	 * therefore close that shared handle, and the next getReadableDatabase or getWritableDatabase
	 * call reopens it.
	 */
	private final DatabaseHelper helper;

	public AppDataStore(Context context) {
		// this.new binds the helper to this store so that its onUpgrade can reach tableExists.
		helper = this.new DatabaseHelper(context);
	}

	/**
	 * This closes the helper's cached database. Later calls on this store reopen it through the
	 * helper.
	 */
	public void close() {
		helper.close();
	}

	/**
	 * Returns the first identity row matching the selection, or null when none matches. A null
	 * selection matches every row, which getFirstIdentity relies on. Only the seven listed columns
	 * are read, so is_guest_pbm and the two extra refresh tokens are not part of the returned
	 * entry.
	 */
	private ScheduleEntry queryIdentity(String selection, String[] selectionArgs) {
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_KEY_ID,
				DatabaseHelper.IDENTITY_COL_USERNAME,
				DatabaseHelper.IDENTITY_COL_CARD_NUMBER,
				DatabaseHelper.IDENTITY_COL_IS_REGISTERED,
				DatabaseHelper.IDENTITY_COL_ACCESS_TOKEN,
				DatabaseHelper.IDENTITY_COL_REFRESH_TOKEN,
				DatabaseHelper.IDENTITY_COL_EXPIRATION_TIME};

		Cursor cursor = db.query(DatabaseHelper.IDENTITY_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);

		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}

		int id = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.IDENTITY_KEY_ID));
		String name = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_USERNAME));
		String cardNumber = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_CARD_NUMBER));

		// The flag is stored as 0 or 1, and any non-zero value reads as registered.
		boolean isRegistered = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_IS_REGISTERED)) != 0;
		String accessTokenStr = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_ACCESS_TOKEN));
		String refreshTokenStr = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_REFRESH_TOKEN));

		// expiration_time is stored in seconds, so a stored 90 becomes 90,000 ms. Writes drop
		// sub-second precision: 90,500 ms saved comes back as 90,000.
		long expTimeMillis = cursor.getLong(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_EXPIRATION_TIME)) * 1000;
		Date expTime = new Date(expTimeMillis);
		// The constructor takes username, card number, registered flag, access token, refresh
		// token and expiry in that order. updateIdentity reads them back through courseCode,
		// section, active, room, instructor and date.
		ScheduleEntry identity = new ScheduleEntry(id, name, cardNumber, isRegistered, accessTokenStr, refreshTokenStr, expTime);
		cursor.close();
		return identity;
	}

	/**
	 * Returns the first row of default_identity, or null when no default has been saved.
	 */
	public CodedEntry getDefaultIdentity() {
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_KEY_ID,
				DatabaseHelper.IDENTITY_COL_USERNAME,
				DatabaseHelper.IDENTITY_COL_CARD_NUMBER };

		String selection = null;
		String[] selectionArgs = null;
		Cursor cursor = db.query(DatabaseHelper.IDENTITY_DEFAULT_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);

		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}

		int id = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.IDENTITY_KEY_ID));
		String name = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_USERNAME));
		String cardNumber = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_CARD_NUMBER));

		// CodedEntry carries id, username and card number. findIdentityIndex reads label and
		// description, and saveDefaultIdentity reads code as the row id.
		CodedEntry identity = new CodedEntry(id, name, cardNumber);
		cursor.close();
		return identity;
	}

	/**
	 * Walks identity rows in the order SQLite returns them and reports the zero-based position of
	 * the first row whose username or card number equals the default's. For example, rows (ann,
	 * 111) and (bob, 222) with default (bob, 999) give 1, because the usernames match. It returns
	 * -1 when no default is saved, the table is empty or nothing matches. No ORDER BY is given, so
	 * the position follows the table's scan order.
	 */
	public int findIdentityIndex() {
		CodedEntry defaultIdentity = getDefaultIdentity();
		if (defaultIdentity == null) {
			return -1;
		}
		String defaultName = defaultIdentity.label;
		String defaultCardNumber = defaultIdentity.description;

		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_COL_USERNAME,
				DatabaseHelper.IDENTITY_COL_CARD_NUMBER};

		String selection = null;
		String[] selectionArgs = null;
		Cursor cursor = db.query(DatabaseHelper.IDENTITY_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);

		if (!cursor.moveToFirst()) {
			cursor.close();
			return -1;
		}

		int count = 0;
		do {
			String username = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_USERNAME));
			String cardNumber = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_CARD_NUMBER));
			// The null checks are on the stored side, so a row with no username can still match by
			// card number.
			if ((username != null && username.equals(defaultName)) ||
					(cardNumber != null && cardNumber.equals(defaultCardNumber))) {
				cursor.close();
				return count;
			}
			count++;
		} while (cursor.moveToNext());

		cursor.close();
		return -1;
	}

	/**
	 * Returns every identity's card number in scan order, including nulls for rows without one. An
	 * empty table gives an empty list, never null.
	 */
	public List<String> getAllCardNumbers() {
		List<String> cardNumberList = new ArrayList<>();
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_COL_CARD_NUMBER};

		String selection = null;
		String[] selectionArgs = null;
		Cursor cursor = db.query(DatabaseHelper.IDENTITY_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);

		if (!cursor.moveToFirst()) {
			cursor.close();
			return cardNumberList;
		}

		do {
			String cardNumber = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_CARD_NUMBER));
			cardNumberList.add(cardNumber);
		} while (cursor.moveToNext());

		cursor.close();
		return cardNumberList;
	}

	/**
	 * Looks up by card number first and falls back to username only when the card lookup finds
	 * nothing. It returns null if both arguments are null or neither matches.
	 */
	public ScheduleEntry getIdentity(String username, String cardNumber) {
		ScheduleEntry identity = null;
		if (cardNumber != null) {
			identity = queryIdentity(DatabaseHelper.IDENTITY_COL_CARD_NUMBER + " = ?",
					new String[]{cardNumber});
		}
		if (identity == null && username != null) {
			identity = queryIdentity(DatabaseHelper.IDENTITY_COL_USERNAME + " = ?",
					new String[]{username});
		}
		return identity;
	}

	/**
	 * The null selection makes queryIdentity return whichever identity row comes first, or null
	 * for an empty table.
	 */
	public ScheduleEntry getFirstIdentity() {
		return queryIdentity((String) null, (String[]) null);
	}

	/**
	 * Appends a new row on each call without checking for an existing card or username. Callers
	 * that need one row per card should check getIdentity first.
	 */
	public void insertIdentity(String username,
	                           String cardNumber,
	                           boolean isRegistered,
	                           String accessToken,
	                           String refreshToken,
	                           Date expirationTime) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_USERNAME, username);
		values.put(DatabaseHelper.IDENTITY_COL_CARD_NUMBER, cardNumber);
		values.put(DatabaseHelper.IDENTITY_COL_IS_REGISTERED, isRegistered ? 1 : 0);

		values.put(DatabaseHelper.IDENTITY_COL_ACCESS_TOKEN, accessToken);
		values.put(DatabaseHelper.IDENTITY_COL_REFRESH_TOKEN, refreshToken);

		// A null expirationTime is stored as SQL NULL. Otherwise the milliseconds are truncated to
		// whole seconds.
		values.put(DatabaseHelper.IDENTITY_COL_EXPIRATION_TIME,
				expirationTime == null ? null : expirationTime.getTime() / 1000);

		// The second argument matters only when values is empty, and here values always holds
		// entries.
		db.insert(DatabaseHelper.IDENTITY_TABLE_NAME, DatabaseHelper.IDENTITY_COL_CARD_NUMBER, values);
		db.close();
	}

	/**
	 * Rewrites every identity column this class manages on the row whose _id equals identity.id.
	 * If no row has that id, nothing changes.
	 */
	public void updateIdentity(ScheduleEntry identity) {
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_USERNAME, identity.courseCode);
		values.put(DatabaseHelper.IDENTITY_COL_CARD_NUMBER, identity.section);
		values.put(DatabaseHelper.IDENTITY_COL_IS_REGISTERED, identity.active ? 1 : 0);

		values.put(DatabaseHelper.IDENTITY_COL_ACCESS_TOKEN, identity.room);
		values.put(DatabaseHelper.IDENTITY_COL_REFRESH_TOKEN, identity.instructor);

		values.put(DatabaseHelper.IDENTITY_COL_EXPIRATION_TIME,
				identity.date == null ? null : identity.date.getTime() / 1000);

		db.update(DatabaseHelper.IDENTITY_TABLE_NAME,
				values,
				DatabaseHelper.IDENTITY_KEY_ID + " = ?",
				new String[]{String.valueOf(identity.id)});
		db.close();
	}

	/**
	 * Sets the guest flag on every identity row with this card number. String.valueOf turns a null
	 * card number into the text "null", so a null argument matches only rows storing that literal
	 * text.
	 */
	public void setGuestPbm(String cardNumber, boolean isGuestPbm) {
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_IS_GUEST_PBM, isGuestPbm ? 1 : 0);

		db.update(DatabaseHelper.IDENTITY_TABLE_NAME,
				values,
				DatabaseHelper.IDENTITY_COL_CARD_NUMBER + " = ?",
				new String[]{String.valueOf(cardNumber)});
		db.close();
	}

	/**
	 * Deletes by _id, so only the row the entry was loaded from is removed.
	 */
	public void deleteIdentity(ScheduleEntry identity) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(DatabaseHelper.IDENTITY_TABLE_NAME,
				DatabaseHelper.IDENTITY_KEY_ID + " = ?",
				new String[]{String.valueOf(identity.id)});
		db.close();
	}

	/**
	 * A where clause of just "_id" selects rows whose _id is non-zero, which with autoincrement
	 * keys starting at 1 covers every row. The default identity is cleared as well, so
	 * getDefaultIdentity returns null afterwards.
	 */
	public void deleteAllIdentities() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(DatabaseHelper.IDENTITY_TABLE_NAME,
				DatabaseHelper.IDENTITY_KEY_ID,
				new String[]{});
		db.close();
		deleteAllDefaultIdentities();
	}

	/**
	 * This uses the same "_id" clause. Afterwards getDefaultIdentity returns null and
	 * findIdentityIndex returns -1.
	 */
	public void deleteAllDefaultIdentities() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(DatabaseHelper.IDENTITY_DEFAULT_TABLE_NAME,
				DatabaseHelper.IDENTITY_KEY_ID,
				new String[]{});
		db.close();
	}

	/**
	 * This is private; saveDefaultIdentity calls it only when no default row exists yet.
	 */
	private void insertDefaultIdentity(String username, String cardNumber) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_USERNAME, username);
		values.put(DatabaseHelper.IDENTITY_COL_CARD_NUMBER, cardNumber);

		db.insert(DatabaseHelper.IDENTITY_DEFAULT_TABLE_NAME, DatabaseHelper.IDENTITY_COL_CARD_NUMBER, values);
		db.close();
	}

	/**
	 * The first save inserts a row, and later saves overwrite that row's username and card number,
	 * using the id read back into code. If the table held several rows, only the first one
	 * returned would be updated.
	 */
	public void saveDefaultIdentity(String username, String cardNumber) {
		CodedEntry defaultIdentity = getDefaultIdentity();
		if (defaultIdentity == null) {
			insertDefaultIdentity(username, cardNumber);
		} else {
			SQLiteDatabase db = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(DatabaseHelper.IDENTITY_COL_USERNAME, username);
			values.put(DatabaseHelper.IDENTITY_COL_CARD_NUMBER, cardNumber);
			db.update(DatabaseHelper.IDENTITY_DEFAULT_TABLE_NAME,
					values,
					DatabaseHelper.IDENTITY_KEY_ID + " = ?",
					new String[]{String.valueOf(defaultIdentity.code)});
			db.close();
		}
	}

	/**
	 * isRead is stored as given, and countUnreadMessages treats exactly 0 as unread. No duplicate
	 * check is made before inserting.
	 */
	public void insertMessage(String messageCode, int isRead, String messagesPcn) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.MESSAGES_MESSAGES_PCN, messagesPcn);
		values.put(DatabaseHelper.MESSAGES_MESSAGECODE, messageCode);
		values.put(DatabaseHelper.MESSAGES_READ, isRead);
		db.insert(DatabaseHelper.MESSAGES_TABLE_NAME, DatabaseHelper.MESSAGES_MESSAGES_PCN, values);
		db.close();
	}

	/**
	 * Returns one LabelledCount per stored message for this pcn, with the message code as label
	 * and the stored read flag as count. It gives an empty list when there are none.
	 */
	public List<LabelledCount> getMessages(String pcn) {
		List<LabelledCount> list = new ArrayList();
		String selectQuery = "SELECT  * FROM " + DatabaseHelper.MESSAGES_TABLE_NAME + " WHERE "
				+ DatabaseHelper.MESSAGES_MESSAGES_PCN + "=?";

		SQLiteDatabase db = helper.getWritableDatabase();
		// String.valueOf maps a null pcn to the text "null" rather than SQL NULL.
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(pcn)});
		if (c.moveToFirst()) {
			do {
				LabelledCount labelledCount = new LabelledCount();
				labelledCount.setLabel(c.getString(c.getColumnIndex(DatabaseHelper.MESSAGES_MESSAGECODE)));
				labelledCount.setCount(c.getInt(c.getColumnIndex(DatabaseHelper.MESSAGES_READ)));
				list.add(labelledCount);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * Removes every row with this pcn and code, duplicates included.
	 */
	public void deleteMessage(String messageCode, String pcn) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(DatabaseHelper.MESSAGES_TABLE_NAME,
				DatabaseHelper.MESSAGES_MESSAGES_PCN + " = ? AND " +
						DatabaseHelper.MESSAGES_MESSAGECODE + " =?",
				new String[]{pcn, messageCode});
		db.close();
	}

	/**
	 * Both device id and pcn must match. Rows holding NULL in either column are never removed,
	 * because "= ?" does not match NULL in SQL.
	 */
	public void clearFingerprints(String deviceId, String pcn) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(DatabaseHelper.FINGERPRINT_TABLE_NAME,
				DatabaseHelper.FINGERPRINT_DEVICE_ID + " = ? AND " + DatabaseHelper.FINGERPRINT_MESSAGES_PCN + " = ?",
				new String[]{deviceId, pcn});
		db.close();
	}

	/**
	 * Counts the rows with read exactly 0 for this pcn by materialising them and taking getCount.
	 * Rows whose read is NULL are not counted.
	 */
	public int countUnreadMessages(String pcn) {
		int count = 0;
		String selectQuery = "SELECT  * FROM " + DatabaseHelper.MESSAGES_TABLE_NAME + " WHERE "
				+ DatabaseHelper.MESSAGES_MESSAGES_PCN + "=?" + " AND " + DatabaseHelper.MESSAGES_READ + "=0";
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pcn)});
		count = cursor.getCount();
		cursor.close();
		db.close();
		return count;
	}

	/**
	 * Sets read to 1 on every row with this code and pcn and returns how many changed. A result of
	 * 0 means no such message is stored.
	 */
	public int markMessageRead(String messageCode, String pcn) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.MESSAGES_READ, 1);
		int rowsUpdated = db.update(DatabaseHelper.MESSAGES_TABLE_NAME, values,
				DatabaseHelper.MESSAGES_MESSAGECODE + " = ?" + " AND " + DatabaseHelper.MESSAGES_MESSAGES_PCN + " = ?",
				new String[]{messageCode, pcn});
		db.close();
		return rowsUpdated;
	}

	/**
	 * closingTime and isPaybymobileActive must be non-null, because the first is dereferenced for
	 * getTime and the second is unboxed in the if. This method does not remove an older row for
	 * the same card and location; saveCheckin does that before calling it.
	 */
	public void insertCheckin(String checkedInPcn, String locationCode, String shortCardNumber, String storeName,
	                          Date closingTime, Boolean isPaybymobileActive) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.CHECK_IN_PRINTED_CARD_NUMBER_COLUMN, checkedInPcn);
		values.put(DatabaseHelper.CHECK_IN_LOCATION_CODE, locationCode);
		values.put(DatabaseHelper.CHECK_IN_SHORTCARD_NUMBER_COLUMN, shortCardNumber);
		values.put(DatabaseHelper.CHECK_IN_STORE_NAME, storeName);
		values.put(DatabaseHelper.CHECK_IN_CLOSING_TIME, closingTime.getTime()/1000);
		if (isPaybymobileActive)
			values.put(DatabaseHelper.CHECK_IN_IS_PAYBYMOBILE_ACTIVE, 1);
		else
			values.put(DatabaseHelper.CHECK_IN_IS_PAYBYMOBILE_ACTIVE, 0);
		db.insert(DatabaseHelper.CHECK_IN_TABLE_NAME, DatabaseHelper.CHECK_IN_CLOSING_TIME, values);
		db.close();
	}

	/**
	 * Adds a fingerprint row with no duplicate check. The third-party and single-SSO columns start
	 * as NULL, and the third-party one can be filled later by
	 * setFingerprintThirdPartyRefreshToken.
	 */
	public void insertFingerprint(String refresh_token, String device_id, String messagesPcn) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.FINGERPRINT_MESSAGES_PCN, messagesPcn);
		values.put(DatabaseHelper.FINGERPRINT_REFRESH_TOKEN, refresh_token);
		values.put(DatabaseHelper.FINGERPRINT_DEVICE_ID, device_id);
		db.insert(DatabaseHelper.FINGERPRINT_TABLE_NAME, DatabaseHelper.MESSAGES_PCN, values);
		db.close();
	}
	/**
	 * Matches on device id alone and rewrites the refresh token and pcn on every such row. The
	 * parameter order differs from insertFingerprint, with device id first here.
	 */
	public void updateFingerprint(String device_id, String refresh_token, String messagesPcn) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.FINGERPRINT_REFRESH_TOKEN, refresh_token);
		values.put(DatabaseHelper.FINGERPRINT_MESSAGES_PCN, messagesPcn);
		db.update(DatabaseHelper.FINGERPRINT_TABLE_NAME, values,
				DatabaseHelper.FINGERPRINT_DEVICE_ID + " = ?",
				new String[]{device_id});
		db.close();
	}

	/**
	 * Returns the first check-in for this card and location, or null. The fields map onto
	 * BookRecord as title = card number, author = location code, isbn = short card number,
	 * publisher = store name, publishDate = closing time and copies = pay-by-mobile flag (0/1).
	 * Expired rows are returned too; only getValidCheckins filters by time.
	 */
	public BookRecord getCheckin(String pcn, String locationCode) {
		String selectQuery = "SELECT  * FROM " + DatabaseHelper.CHECK_IN_TABLE_NAME + " WHERE "
				+ DatabaseHelper.CHECK_IN_PRINTED_CARD_NUMBER_COLUMN + "=?" + " AND "
				+ DatabaseHelper.CHECK_IN_LOCATION_CODE + "=?";

		BookRecord checkin = new BookRecord();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(pcn), String.valueOf(locationCode)});

		if (!cursor.moveToFirst()) {
			cursor.close();
			db.close();
			return null;
		}
		checkin.setTitle(cursor.getString(cursor.getColumnIndex(DatabaseHelper.CHECK_IN_PRINTED_CARD_NUMBER_COLUMN)));
		checkin.setAuthor(cursor.getString(cursor.getColumnIndex(DatabaseHelper.CHECK_IN_LOCATION_CODE)));
		checkin.setIsbn(cursor.getString(cursor.getColumnIndex(DatabaseHelper.CHECK_IN_SHORTCARD_NUMBER_COLUMN)));
		checkin.setPublisher(cursor.getString(cursor.getColumnIndex(DatabaseHelper.CHECK_IN_STORE_NAME)));
		// The stored seconds are multiplied by 1000, so a closing time saved as 3,600,500 ms reads
		// back as 3,600,000 ms.
		checkin.setPublishDate(new Date(cursor.getLong(cursor.getColumnIndex(DatabaseHelper.CHECK_IN_CLOSING_TIME)) * 1000));
		checkin.setCopies(cursor.getInt(cursor.getColumnIndex(DatabaseHelper.CHECK_IN_IS_PAYBYMOBILE_ACTIVE)));

		cursor.close();
		db.close();
		return checkin;
	}

	/**
	 * Returns null when the table is empty. Otherwise it loops over all rows, and each pass
	 * overwrites the same ContactRecord, so the values left are those of the last row. The mapping
	 * is notes = refresh token, email = pcn, address = device id, phone = third-party token and
	 * name = single-SSO token.
	 */
	public ContactRecord getFingerprint() {
		String selectQuery = "SELECT  * FROM " + DatabaseHelper.FINGERPRINT_TABLE_NAME;
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		int count = cursor.getCount();
		ContactRecord fingerprint = new ContactRecord();
		if (!cursor.moveToFirst()) {
			cursor.close();
			db.close();
			return null;
		}

		if (count > 0) {
			if (cursor.moveToFirst()) {
				do {
					fingerprint.setNotes(cursor.getString(cursor.getColumnIndex(DatabaseHelper.FINGERPRINT_REFRESH_TOKEN)));
					fingerprint.setEmail(cursor.getString(cursor.getColumnIndex(DatabaseHelper.FINGERPRINT_MESSAGES_PCN)));
					fingerprint.setAddress(cursor.getString(cursor.getColumnIndex(DatabaseHelper.FINGERPRINT_DEVICE_ID)));
					fingerprint.setPhone(cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN)));
					fingerprint.setName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN)));
				} while (cursor.moveToNext());
			}

		}
		if (db != null) {
			db.close();
		}
		cursor.close();
		return fingerprint;
	}


	/**
	 * Returns null when the card has no check-ins at all. Otherwise it returns the check-ins whose
	 * closing time is still in the future, which may be an empty list. Rows map onto BookRecord
	 * the same way as in getCheckin.
	 */
	public List<BookRecord> getValidCheckins(String cardNumber) {

		String selectQuery = "SELECT  * FROM " + DatabaseHelper.CHECK_IN_TABLE_NAME + " WHERE " +
				DatabaseHelper.CHECK_IN_PRINTED_CARD_NUMBER_COLUMN + "=?";

		List<BookRecord> listOfCheckins = new ArrayList<>();
		SQLiteDatabase db = this.helper.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(cardNumber)});
		try {
			if (!c.moveToFirst()) {
				db.close();
				return null;
			}

			if (c.moveToFirst()) {
				String CheckinLocationCode;
				BookRecord checkinLocation;
				Date closingtime;


				do {
					checkinLocation = new BookRecord();

					closingtime = new Date(c.getLong(c.getColumnIndex(DatabaseHelper.CHECK_IN_CLOSING_TIME)) * 1000);
					// Each row is compared against the current clock, and a closing time equal to
					// now counts as expired.
					if (closingtime.after(new Date())) {
						checkinLocation.setTitle(c.getString(c.getColumnIndex(DatabaseHelper.CHECK_IN_PRINTED_CARD_NUMBER_COLUMN)));
						checkinLocation.setAuthor(c.getString(c.getColumnIndex(DatabaseHelper.CHECK_IN_LOCATION_CODE)));
						checkinLocation.setIsbn(c.getString(c.getColumnIndex(DatabaseHelper.CHECK_IN_SHORTCARD_NUMBER_COLUMN)));
						checkinLocation.setPublisher(c.getString(c.getColumnIndex(DatabaseHelper.CHECK_IN_STORE_NAME)));
						checkinLocation.setPublishDate(new Date(c.getLong(c.getColumnIndex(DatabaseHelper.CHECK_IN_CLOSING_TIME)) * 1000));
						checkinLocation.setCopies(c.getInt(c.getColumnIndex(DatabaseHelper.CHECK_IN_IS_PAYBYMOBILE_ACTIVE)));
						listOfCheckins.add(checkinLocation);
					} else {
						// expired check-ins are removed while reading
						CheckinLocationCode = c.getString(c.getColumnIndex(DatabaseHelper.CHECK_IN_LOCATION_CODE));
						// The delete is by this card and location, so duplicate rows for the same
						// pair are removed together.
						deleteCheckin(cardNumber, CheckinLocationCode);
					}

				} while (c.moveToNext());
			}
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			// on failure the check-ins read so far are returned
		} finally {
			if (c != null) {
				c.close();
			}

		}

		return listOfCheckins;
	}

	/**
	 * Keeps at most one check-in per card and location by deleting any existing one before
	 * inserting. storeName comes before shortCardNumber in this signature but after it in
	 * insertCheckin, and both calls here pass them in insertCheckin's order.
	 */
	public void saveCheckin(String pcn, String locationCode, String storeName, String shortCardNumber, Date dateTime,
	                        Boolean isPaybymobileActive) {

		SQLiteDatabase db = this.helper.getWritableDatabase();
		if (getCheckin(pcn, locationCode) == null) {

			insertCheckin(pcn, locationCode, shortCardNumber, storeName, dateTime, isPaybymobileActive);
		} else {
			deleteCheckin(pcn, locationCode);
			insertCheckin(pcn, locationCode, shortCardNumber, storeName, dateTime, isPaybymobileActive);
		}
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Returns the number of rows removed, 0 when no check-in matched.
	 */
	public int deleteCheckin(String printedCardNumber, String checkedInLocationCode) {
		SQLiteDatabase db = helper.getWritableDatabase();
		int rowsDeleted = db.delete(DatabaseHelper.CHECK_IN_TABLE_NAME,
				DatabaseHelper.CHECK_IN_PRINTED_CARD_NUMBER_COLUMN + " = ?" + " AND " + DatabaseHelper.CHECK_IN_LOCATION_CODE + " =?",
				new String[]{printedCardNumber, checkedInLocationCode});
		db.close();
		return rowsDeleted;
	}

	/**
	 * Checks sqlite_master for a table of that name and returns true if at least one row comes
	 * back. onUpgrade uses it before querying tables that older schemas may lack, and passes only
	 * the table-name constants.
	 */
	private boolean tableExists(SQLiteDatabase db, String tableName) {
		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'", null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.close();
				return true;
			}
			cursor.close();
		}
		return false;
	}

	/**
	 * Returns the stored short card number for this card at this location, or null when none is
	 * stored, with the expiry rebuilt as a Date from whole seconds. Expired entries are returned
	 * as they are, so callers must compare the date themselves.
	 */
	public ClassSectionRecord findShortCardNumber(String cardNumber, String locationCode) {
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_KEY_ID,
				DatabaseHelper.SHORTCARDNUM_CARD_NUM,
				DatabaseHelper.SHORTCARDNUM_LOC_CODE,
				DatabaseHelper.SHORTCARDNUM_CODE,
				DatabaseHelper.SHORTCARDNUM_EXPIRATION};

		String selection = DatabaseHelper.SHORTCARDNUM_CARD_NUM + " = ? AND " +
				DatabaseHelper.SHORTCARDNUM_LOC_CODE + " = ?";
		String[] selectionArgs = new String[]{cardNumber, locationCode};

		Cursor cursor = db.query(DatabaseHelper.SHORTCARDNUM_TABLE,
				columns,
				selection,
				selectionArgs,
				null, null, null);

		ClassSectionRecord shortCardNumEntry = null;
		try {

			if (!cursor.moveToFirst()) {
				cursor.close();
				return null;
			}

			int id = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.IDENTITY_KEY_ID));
			String cardNum = cursor.getString(cursor.getColumnIndex(DatabaseHelper.SHORTCARDNUM_CARD_NUM));
			String loc = cursor.getString(cursor.getColumnIndex(DatabaseHelper.SHORTCARDNUM_LOC_CODE));
			String shortCardNum = cursor.getString(cursor.getColumnIndex(DatabaseHelper.SHORTCARDNUM_CODE));
			long expTimeMillis = cursor.getLong(cursor.getColumnIndex(DatabaseHelper.SHORTCARDNUM_EXPIRATION)) * 1000;
			Date expTime = new Date(expTimeMillis);

			shortCardNumEntry = new ClassSectionRecord(id, cardNum, loc, shortCardNum, expTime);
			cursor.close();
		} catch (Exception e) {
			// on failure the entry read so far is returned
		} finally {
			if (cursor != null) {
				cursor.close();
			}

		}

		return shortCardNumEntry;
	}

	/**
	 * This is private; only saveShortCardNumber calls it, after finding no row for the pair.
	 * expTime must be non-null.
	 */
	private void insertShortCardNumber(String cardNum, String locationCode, String shortCodeNumber, Date expTime) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.SHORTCARDNUM_CARD_NUM, cardNum);
		values.put(DatabaseHelper.SHORTCARDNUM_LOC_CODE, locationCode);
		values.put(DatabaseHelper.SHORTCARDNUM_CODE, shortCodeNumber);
		values.put(DatabaseHelper.SHORTCARDNUM_EXPIRATION, expTime.getTime() / 1000);
		db.insert(DatabaseHelper.SHORTCARDNUM_TABLE, DatabaseHelper.SHORTCARDNUM_EXPIRATION, values);
		db.close();
	}

	/**
	 * Keyed by card number and location: a new pair is inserted, while an existing one has its
	 * code and expiry replaced on the row found by id. expTime must not be null in either branch,
	 * because getTime is called on it.
	 */
	public void saveShortCardNumber(String cardNum, String locationCode, String shortCodeNumber, Date expTime) {

		ClassSectionRecord shortCardNumset = findShortCardNumber(cardNum, locationCode);
		if (shortCardNumset == null) {
			insertShortCardNumber(cardNum, locationCode, shortCodeNumber, expTime);
		} else {
			SQLiteDatabase db = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(DatabaseHelper.SHORTCARDNUM_CODE, shortCodeNumber);
			values.put(DatabaseHelper.SHORTCARDNUM_EXPIRATION, expTime.getTime() / 1000);
			db.update(DatabaseHelper.SHORTCARDNUM_TABLE,
					values,
					DatabaseHelper.IDENTITY_KEY_ID + " = ?",
					new String[]{String.valueOf(shortCardNumset.id)});
			db.close();
		}
	}

	/**
	 * Returns the third-party token of the first identity with this card number. It returns null
	 * when no row matches or the column is empty.
	 */
	public String getThirdPartyRefreshToken(String cardNumber) {
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN};

		String selection = DatabaseHelper.IDENTITY_COL_CARD_NUMBER + " = ? ";
		String[] selectionArgs = new String[]{cardNumber};

		Cursor cursor = db.query(DatabaseHelper.IDENTITY_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);
		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		String tpToken = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN));
		cursor.close();
		db.close();
		return tpToken;
	}

	/**
	 * This is the same lookup as getThirdPartyRefreshToken, applied to the single-SSO token
	 * column.
	 */
	public String getSingleSsoRefreshToken(String cardNumber) {
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN};

		String selection = DatabaseHelper.IDENTITY_COL_CARD_NUMBER + " = ? ";
		String[] selectionArgs = new String[]{cardNumber};

		Cursor cursor = db.query(DatabaseHelper.IDENTITY_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);
		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		String tpToken = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN));
		cursor.close();
		db.close();
		return tpToken;
	}

	/**
	 * Writes the token on every identity row with this card number. With no match nothing is
	 * stored, and no row is created.
	 */
	public void setSingleSsoRefreshToken(String cardNumber, String singleSsoRefreshToken) {
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN, singleSsoRefreshToken);

		db.update(DatabaseHelper.IDENTITY_TABLE_NAME, values,
				DatabaseHelper.IDENTITY_COL_CARD_NUMBER + " = ?",
				new String[]{cardNumber});
		db.close();
	}

	/**
	 * Writes the token on every identity row with this card number. If the card is unknown,
	 * nothing is written.
	 */
	public void setThirdPartyRefreshToken(String cardNumber, String thirdPartyRefreshToken) {
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN, thirdPartyRefreshToken);

		db.update(DatabaseHelper.IDENTITY_TABLE_NAME, values,
				DatabaseHelper.IDENTITY_COL_CARD_NUMBER + " = ?",
				new String[]{cardNumber});
		db.close();
	}

	/**
	 * This is keyed by pcn in the fingerprint table, not by device id as updateFingerprint is, so
	 * every fingerprint row for that pcn is updated.
	 */
	public void setFingerprintThirdPartyRefreshToken(String messagesPcn, String thirdPartyRefreshToken) {
		SQLiteDatabase db = helper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(DatabaseHelper.IDENTITY_COL_THIRD_PARTY_REFRESH_TOKEN, thirdPartyRefreshToken);

		db.update(DatabaseHelper.FINGERPRINT_TABLE_NAME, values,
				DatabaseHelper.MESSAGES_MESSAGES_PCN + " = ?",
				new String[]{messagesPcn});
		db.close();
	}

	/**
	 * Returns the single-SSO token of the first fingerprint row with this pcn, or null when no row
	 * matches.
	 */
	public String getFingerprintSingleSsoRefreshToken(String messagesPCN) {
		SQLiteDatabase db = helper.getReadableDatabase();
		String columns[] = {DatabaseHelper.IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN};

		String selection = DatabaseHelper.MESSAGES_MESSAGES_PCN + " = ? ";
		String[] selectionArgs = new String[]{messagesPCN};

		Cursor cursor = db.query(DatabaseHelper.FINGERPRINT_TABLE_NAME,
				columns,
				selection,
				selectionArgs,
				null, null, null);
		if (!cursor.moveToFirst()) {
			cursor.close();
			return null;
		}
		String tpToken = cursor.getString(cursor.getColumnIndex(DatabaseHelper.IDENTITY_COL_SINGLE_SSO_REFRESH_TOKEN));
		cursor.close();
		db.close();
		return tpToken;
	}

	/**
	 * Applies one caller-supplied where clause to both the checkin and short_card_num tables, so
	 * any column it names must exist in both or the delete fails with an SQL error. No bind
	 * arguments are passed, so the clause cannot contain ? placeholders. A null clause removes
	 * every row from both tables.
	 */
	public void deleteWhere(String whereClause) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(DatabaseHelper.CHECK_IN_TABLE_NAME, whereClause, new String[]{});
		db.delete(DatabaseHelper.SHORTCARDNUM_TABLE, whereClause, new String[]{});
		db.close();
	}
}
