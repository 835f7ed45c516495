/*
 * Stores and reads order rows in one SQLite table through Room, flattening each OrderEntity into
 * forty columns, with the pickup window, the site and the customer info kept as prefixed column
 * groups. Whole-row writes from the insert and update adapters go through one shared binder,
 * bindOrder, so both fill the same forty slots. Targeted changes use short pooled statements that
 * each acquire, bind, run inside their own transaction and release. Reads come in three forms: a
 * LiveData that reruns its query when the orders table changes, a one-shot list of active orders,
 * and a lookup by id, all rebuilding entities with the same null rules for the nested groups.
 * Dates and the two state enums pass through one TypeConverters instance in both directions, and
 * the two list queries show only rows that carry a customerId.
 */
package o;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO class for CRUD operations on the orders table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDaoImpl implements OrderDao {
  // The one database every adapter and statement below is built on. Each write method opens and
  // ends its own transaction on it, and observeAll registers its LiveData with this database's
  // invalidation tracker, so writes made through this class are what make that LiveData run its
  // query again.
  private final RoomDatabase __db;

  // Writes whole orders with INSERT OR REPLACE. When a new row conflicts with a stored one on a
  // unique constraint, the stored row is removed and the new one written, so every one of the
  // forty columns takes the new entity's value, nulls included, and nothing of the old row
  // survives.
  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  // Writes whole orders by id with UPDATE OR ABORT. Unlike the insertion adapter it never creates
  // a row: an entity whose id matches no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOfOrder;

  // Each SharedSQLiteStatement holds one statement that the methods below take with acquire() and
  // hand back with release(), so repeated calls reuse it instead of preparing the SQL again. Every
  // method binds all of its statement's slots on each call before running it, so no value left
  // over from an earlier call is relied on.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEta;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnassigned;

  // One converter instance serves both directions: fromDateTime, fromRideStatus and fromOrderState
  // on the way in, toDateTime, toRideStatus and toOrderState on the way out. Changing one side of
  // a pair without the other would leave stored rows that the readers parse differently from how
  // they were written.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Creates the adapter and statement objects and keeps the database reference; it runs no query
  // of its own. Each anonymous class returns fixed SQL from createQuery, so the column lists here
  // and the slot numbers in bindOrder must be kept in step by hand.
  public OrderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Forty columns and forty placeholders, in the order bindOrder fills them. The names show how
    // nested values are flattened: pickup_window_ for the range, site_ for the site and customer_
    // for the customer info.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // A new column has to go into this list, into the placeholder list and into the update
        // query's SET list at the same position, because both adapters rely on bindOrder's
        // numbering.
        return "INSERT OR REPLACE INTO `orders`(`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`orderState`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OrderEntity value) {
        // Delegating keeps the insert and the update binding the same forty slots in the same way;
        // only the update adds slot 41.
        bindOrder(stmt, value);
      }
    };
    // Full-row update keyed by id. OR ABORT means a constraint failure ends this statement with an
    // exception instead of replacing other rows.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // Slot 1 sets id to the entity's own id and slot 41 selects by that same id, so the row
        // keeps its key. For example, an entity with id 7 binds 7 in slot 1 and 7 again in slot
        // 41.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`orderState` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
      }

      // Slots 1 to 40 as in the insert, then the id of the WHERE in slot 41.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final OrderEntity value) {
        bindOrder(stmt, value);
        stmt.bindLong(41, value.getId());
      }
    };
    // Sets only customerState on one order; slot 1 is the converted state and slot 2 the id.
    this.__preparedStmtOfUpdateCustomerState = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "UPDATE orders SET customerState = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets only orderState on one order, with the same slot layout as the customer-state
    // statement.
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "UPDATE orders SET orderState = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets the rating value and the comments in one statement, so both change in the same write;
    // slot 3 is the id.
    this.__preparedStmtOfUpdateRating = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets only etaAt; slot 1 takes the text fromDateTime produces, the same form the insert
    // stores for that column.
    this.__preparedStmtOfUpdateEta = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row goes, including the ones with a customerId that the list
    // queries show.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnassigned = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Matches exactly the rows that observeAll and getActiveOrders leave out, the ones
        // without a customerId.
        final String _query = "DELETE FROM orders WHERE customerId IS NULL";
        return _query;
      }
    };
  }

  // Binds one order into slots 1 to 40, in the order of the column list in createQuery(). Every slot
  // is reached on every path, including the null branches of the window, site and customer
  // groups, so the bound values depend only on this order. Adding a column means adding a
  // placeholder and a bind at the matching index.
  private void bindOrder(final SupportSQLiteStatement stmt, final OrderEntity value
      ) {
    // The id comes from a primitive int, so slot 1 always gets a number and never NULL.
    stmt.bindLong(1, value.getId());
    // Plain string fields bind NULL when absent, so a null on the entity clears that column rather
    // than leaving an older value in place.
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getType());
    }
    // Each date goes through fromDateTime and is stored as text. A null result is written as NULL,
    // and the readers hand that NULL back to toDateTime as a null string.
    final String _tmp = __typeConverters.fromDateTime(value.getCreatedAt());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final String _tmp_1 = __typeConverters.fromDateTime(value.getArrivedAt());
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    // updatedAt is written only from the entity here. None of the targeted update methods touch
    // it, so after updateOrderState or updateEta it still holds the value from the last whole-row
    // write.
    final String _tmp_2 = __typeConverters.fromDateTime(value.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_2);
    }
    final String _tmp_3 = __typeConverters.fromDateTime(value.getRedeemedAt());
    if (_tmp_3 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_3);
    }
    // Both state enums are stored as Integer codes. A null code becomes NULL, and such a row never
    // matches the customerState IN or orderState IN filters of getActiveOrders.
    final Integer _tmp_4 = __typeConverters.fromRideStatus(value.getCustomerState());
    if (_tmp_4 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_4);
    }
    final Integer _tmp_5 = __typeConverters.fromOrderState(value.getOrderState());
    if (_tmp_5 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, _tmp_5);
    }
    // etaAt uses the same date conversion as the other timestamps, and updateEta later writes this
    // column in the same text form.
    final String _tmp_6 = __typeConverters.fromDateTime(value.getEtaAt());
    if (_tmp_6 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_6);
    }
    if (value.getDisplayName() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getDisplayName());
    }
    if (value.getDisplayDetail() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getDisplayDetail());
    }
    if (value.getPartnerIdentifier() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getPartnerIdentifier());
    }
    if (value.getRedemptionCode() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getRedemptionCode());
    }
    // With NULL in this slot, getOrderById is the only reader that still returns the row, even
    // when slots 36 to 40 hold customer details.
    if (value.getCustomerId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getCustomerId());
    }
    if (value.getPickupType() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getPickupType());
    }
    // The Integer rating is unboxed to a long for binding. The null check keeps an absent rating
    // as NULL instead of throwing on unboxing null.
    if (value.getCustomerRatingValue() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getCustomerRatingValue());
    }
    if (value.getCustomerRatingComments() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getCustomerRatingComments());
    }
    // A null range fills both window slots with NULL. A range whose two ends both convert to null
    // is stored the same way, and because the readers build a Range only when at least one end is
    // non-NULL, it comes back as a null window.
    final Range _tmpRange = value.getPickupWindow();
    if (_tmpRange != null) {
      final String _tmp_7 = __typeConverters.fromDateTime(_tmpRange.getStart());
      if (_tmp_7 == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmp_7);
      }
      final String _tmp_8 = __typeConverters.fromDateTime(_tmpRange.getEnd());
      if (_tmp_8 == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmp_8);
      }
    } else {
      stmt.bindNull(18);
      stmt.bindNull(19);
    }
    // A present site writes its int id into slot 20 and its fifteen text fields into slots 21 to
    // 35. Its id slot therefore always holds a number, so a stored site always reads back as a
    // SiteEntity, never as null.
    final SiteEntity _tmpSite2 = value.getSite();
    if (_tmpSite2 != null) {
      stmt.bindLong(20, _tmpSite2.getId());
      if (_tmpSite2.getName() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmpSite2.getName());
      }
      if (_tmpSite2.getPhone() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpSite2.getPhone());
      }
      if (_tmpSite2.getStreetAddress() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _tmpSite2.getStreetAddress());
      }
      if (_tmpSite2.getFullAddress() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _tmpSite2.getFullAddress());
      }
      if (_tmpSite2.getLocality() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, _tmpSite2.getLocality());
      }
      if (_tmpSite2.getRegion() == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmpSite2.getRegion());
      }
      if (_tmpSite2.getCountry() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, _tmpSite2.getCountry());
      }
      if (_tmpSite2.getPostalCode() == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, _tmpSite2.getPostalCode());
      }
      // Latitude and longitude are strings on SiteEntity, so they are stored as text, not as
      // numbers.
      if (_tmpSite2.getLatitude() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmpSite2.getLatitude());
      }
      if (_tmpSite2.getLongitude() == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, _tmpSite2.getLongitude());
      }
      if (_tmpSite2.getCoverPhotoUrl() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, _tmpSite2.getCoverPhotoUrl());
      }
      if (_tmpSite2.getIconUrl() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, _tmpSite2.getIconUrl());
      }
      if (_tmpSite2.getInstructions() == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, _tmpSite2.getInstructions());
      }
      if (_tmpSite2.getDescription() == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, _tmpSite2.getDescription());
      }
      if (_tmpSite2.getPartnerIdentifier() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, _tmpSite2.getPartnerIdentifier());
      }
    } else {
      // Sixteen NULLs, one for each site column from 20 to 35, which is the only pattern the
      // readers turn back into a null site.
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
    }
    // Customer fields fill slots 36 to 40. The customer's identity is not in this group. It is
    // customerId in slot 14, and that column alone decides whether observeAll and
    // getActiveOrders show the order.
    final CustomerInfo _tmpCustomerInfo = value.getCustomer();
    // Unlike the site group, every customer field is nullable, so a CustomerInfo whose five fields
    // are all null is stored exactly like no customer and reads back as null.
    if (_tmpCustomerInfo != null) {
      if (_tmpCustomerInfo.getName() == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, _tmpCustomerInfo.getName());
      }
      if (_tmpCustomerInfo.getPhone() == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, _tmpCustomerInfo.getPhone());
      }
      if (_tmpCustomerInfo.getCarType() == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindString(38, _tmpCustomerInfo.getCarType());
      }
      if (_tmpCustomerInfo.getCarColor() == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindString(39, _tmpCustomerInfo.getCarColor());
      }
      if (_tmpCustomerInfo.getLicensePlate() == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindString(40, _tmpCustomerInfo.getLicensePlate());
      }
    } else {
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
    }
  }

  // Inserts all given orders inside one try block. If any of them throws, setTransactionSuccessful
  // is skipped and __db.endTransaction() still runs. An empty call passes a zero-length array to the
  // adapter.
  @Override
  public void insert(final OrderEntity... orders) {
    // Room's check on the calling context, made before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once for each element. Because all of them share
      // this transaction, a failure on, say, the third of three orders also discards the first two
      // when endTransaction runs without the success mark.
      __insertionAdapterOfOrder.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose id matched, as executeUpdateDelete reports it, so 0 when no
  // order has this id. Only customerState changes; every other column keeps its stored value.
  @Override
  public int updateCustomerState(final int orderId, final RideStatus newState) {
    __db.assertNotSuspendingTransaction();
    // The pooled statement acquired here is handed back by release(_stmt) in the finally, so it is
    // returned whether execution succeeds or throws. The bind slots follow the SQL: the new state
    // in 1, the id in 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerState.acquire();
    // A null newState, or one the converter maps to null, stores NULL, which takes the order out
    // of getActiveOrders results while observeAll still lists it.
    final Integer _tmp = __typeConverters.fromRideStatus(newState);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Runs only after execution has returned normally. __db.endTransaction() in the finally runs in both
      // cases.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerState.release(_stmt);
    }
  }

  // Same acquire, bind, run and release sequence as updateCustomerState, returning the changed-row
  // count, 0 for an id that matches no row.
  @Override
  public int updateOrderState(final int orderId, final OrderState newState) {
    __db.assertNotSuspendingTransaction();
    // Acquired here and returned by release(_stmt) in the finally on every exit path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    // The stored code decides membership in getActiveOrders, which keeps only codes 0, 1 and 2; a
    // state stored as any other code, or as NULL, drops the order from that list.
    final Integer _tmp = __typeConverters.fromOrderState(newState);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderState.release(_stmt);
    }
  }

  // Writes the rating and its comments together and returns the count of matched rows. The rating
  // is a primitive int, so after this call customerRatingValue is never NULL for that order and
  // the readers return a non-null Integer for it.
  @Override
  public int updateRating(final int orderId, final int rating, final String comments) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRating.acquire();
    // The slot index is set explicitly before each bind and follows the placeholders in order:
    // rating, then comments, then id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rating);
    _argIndex = 2;
    // A null comments argument clears any earlier comment rather than keeping it.
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRating.release(_stmt);
    }
  }

  // Changes only etaAt. The Instant goes through the same fromDateTime conversion the insert
  // uses, so it reads back through toDateTime like any other date.
  @Override
  public int updateEta(final int orderId, final Instant etaAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEta.acquire();
    // A null etaAt, or one that fromDateTime maps to null, clears the column, and the order then
    // reads back with whatever toDateTime returns for a null string.
    final String _tmp = __typeConverters.fromDateTime(etaAt);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    _stmt.bindLong(2, orderId);
    __db.beginTransaction();
    try {
      // Returns 0 when no row has orderId, so a caller can tell an unknown order from a stored
      // change.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEta.release(_stmt);
    }
  }

  // Removes every row in one transaction. The deleted-row count from executeUpdateDelete is not
  // returned, so a caller cannot tell an already empty table from a full one.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData whose value is the list of orders that have a customerId. The query does
  // not run here; the callable runs when the LiveData is active and again whenever the
  // invalidation tracker reports a change to the orders table, so every write method in this class
  // gives observers a fresh list.
  @Override
  public LiveData<List<OrderEntity>> observeAll() {
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    // Acquired once for the whole life of the LiveData, with zero arguments, because the callable
    // reruns the same query. It is not released after each run, only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only orders, so only changes to that table cause a rerun. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same query and closes it in the finally below, so
        // no cursor outlives a single call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws when
          // a column is absent, so a table missing any of these forty columns makes the whole read
          // fail instead of returning partial entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
          final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
          final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
          final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
          final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
          final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
          final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
          final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
          final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
          final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
          final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
          final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
          final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
          final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
          final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
          final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
          final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
          final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
          // Sized to the row count up front; an empty result gives an empty list, not null.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderEntity _item;
            final int _tmpId;
            // id is read with getInt directly; the insert never stores NULL there because it binds
            // a primitive.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Instant _tmpCreatedAt;
            final String _tmp;
            // Timestamps are read as text and parsed by toDateTime; a NULL column reaches
            // toDateTime as a null string.
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __typeConverters.toDateTime(_tmp);
            final Instant _tmpArrivedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            _tmpArrivedAt = __typeConverters.toDateTime(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __typeConverters.toDateTime(_tmp_2);
            final Instant _tmpRedeemedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            _tmpRedeemedAt = __typeConverters.toDateTime(_tmp_3);
            final RideStatus _tmpCustomerState;
            final Integer _tmp_4;
            // The isNull check keeps a NULL state as a null Integer, which getInt alone cannot
            // return.
            if (_cursor.isNull(_cursorIndexOfCustomerState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
            }
            // toRideStatus receives the null or the stored code and decides the enum value; the
            // reader does not treat any code specially.
            _tmpCustomerState = __typeConverters.toRideStatus(_tmp_4);
            final OrderState _tmpOrderState;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
            }
            _tmpOrderState = __typeConverters.toOrderState(_tmp_5);
            final Instant _tmpEtaAt;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
            _tmpEtaAt = __typeConverters.toDateTime(_tmp_6);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpDisplayDetail;
            _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
            final String _tmpPartnerIdentifier;
            _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
            final String _tmpRedemptionCode;
            _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpPickupType;
            _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            final Integer _tmpCustomerRatingValue;
            // Same isNull guard as the states, so an order whose rating column is NULL reads back
            // with a null rating, not 0.
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final Range _tmpPickupWindow;
            // The window is null only when both ends are NULL. Example: start stored and end NULL
            // gives a Range whose start is parsed and whose end is whatever toDateTime returns for
            // a null string.
            if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
              _tmpPickupWindow = null;
            } else {
              final Instant _tmpStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
              _tmpStart = __typeConverters.toDateTime(_tmp_7);
              final Instant _tmpEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
              _tmpEnd = __typeConverters.toDateTime(_tmp_8);
              _tmpPickupWindow = new Range(_tmpStart,_tmpEnd);
            }
            final SiteEntity _tmpSite;
            // The site is null only when all sixteen site columns are NULL. If any one holds a
            // value, a SiteEntity is built and the other fields carry whatever the cursor gives for
            // their NULL columns. A new SiteEntity field must be added to the insert and update column
            // lists, the binder, this check and the matching blocks in the other two readers.
            if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
              _tmpSite = null;
            } else {
              final int _tmpId_1;
              // site_id is read with getInt directly, without the isNull check used for the state
              // and rating columns, so SiteEntity always receives a plain int.
              _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfSiteName);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
              final String _tmpStreetAddress;
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
              final String _tmpFullAddress;
              _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
              final String _tmpLocality;
              _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
              final String _tmpCoverPhotoUrl;
              _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
              final String _tmpIconUrl;
              // Site fields are read in the same order the SiteEntity constructor takes them.
              _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
              final String _tmpInstructions;
              _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
              final String _tmpPartnerIdentifier_1;
              _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
              _tmpSite = new SiteEntity(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
            }
            final CustomerInfo _tmpCustomer;
            // Customer info is null only when all five customer columns are NULL. One non-NULL
            // column, such as a phone alone, yields a CustomerInfo with the other four read as
            // null strings.
            if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
              _tmpCustomer = null;
            } else {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
              final String _tmpPhone_1;
              _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
              final String _tmpCarType;
              _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
              final String _tmpCarColor;
              _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
              final String _tmpLicensePlate;
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
              _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            }
            // Constructor order differs from column order: the pickup window comes after
            // customerId and before pickupType, and the site and customer groups come before the
            // rating value and comments.
            _item = new OrderEntity(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally means a conversion error on any row still closes the cursor
          // before the exception leaves call().
          _cursor.close();
        }
      }

      // Releases the pooled query once the LiveData no longer holds this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query synchronously on the calling thread and returns a snapshot list, empty when
  // nothing matches. Unlike observeAll, it does not update afterwards.
  @Override
  public List<OrderEntity> getActiveOrders() {
    // Adds two state filters to the customerId filter: only stored orderState codes 0, 1 or 2 and
    // customerState codes 0 to 4 pass. NULL in either column never satisfies IN, so such rows are
    // excluded. The numbers compare against the codes that fromOrderState and fromRideStatus
    // write.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)";
    // Pooled query with no arguments, handed back by release() in the finally after the cursor has
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs. Unlike observeAll, this method reads on the calling thread
    // and blocks until every row has been turned into an entity.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // From here the mapping matches observeAll column for column and null rule for null rule; a
      // change to one reader has to be made in all three.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      // Empty list, not null, when no order passes the filters.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __typeConverters.toDateTime(_tmp);
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        _tmpArrivedAt = __typeConverters.toDateTime(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _tmpUpdatedAt = __typeConverters.toDateTime(_tmp_2);
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        _tmpRedeemedAt = __typeConverters.toDateTime(_tmp_3);
        final RideStatus _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        _tmpCustomerState = __typeConverters.toRideStatus(_tmp_4);
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _tmpOrderState = __typeConverters.toOrderState(_tmp_5);
        final Instant _tmpEtaAt;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        _tmpEtaAt = __typeConverters.toDateTime(_tmp_6);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDisplayDetail;
        _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        final String _tmpPartnerIdentifier;
        _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        final String _tmpRedemptionCode;
        _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        final String _tmpCustomerId;
        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final Range _tmpPickupWindow;
        if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          _tmpStart = __typeConverters.toDateTime(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          _tmpEnd = __typeConverters.toDateTime(_tmp_8);
          _tmpPickupWindow = new Range(_tmpStart,_tmpEnd);
        }
        final SiteEntity _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          final String _tmpPartnerIdentifier_1;
          _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          _tmpSite = new SiteEntity(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
          _tmpCustomer = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          final String _tmpPhone_1;
          _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // One OrderEntity is built per row, in the order the cursor returns the rows. The query sets no
        // ORDER BY.
        _item = new OrderEntity(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled query is reused only once this cursor is
      // done with it.
      _statement.release();
    }
  }

  // Looks up one order by id with no customerId filter. It can therefore return orders that
  // observeAll and getActiveOrders hide. Returns null when no row has this id.
  @Override
  public OrderEntity getOrderById(final int id) {
    // LIMIT 1 stops at the first match, so at most one entity is built even if several rows share
    // the id.
    final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
    // Pooled query with one argument slot, filled with the id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long in slot 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups run even when no row matches, so a missing column throws before the empty
      // case is reached.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      final OrderEntity _result;
      // When moveToFirst returns false no row has the id, and the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __typeConverters.toDateTime(_tmp);
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        _tmpArrivedAt = __typeConverters.toDateTime(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _tmpUpdatedAt = __typeConverters.toDateTime(_tmp_2);
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        _tmpRedeemedAt = __typeConverters.toDateTime(_tmp_3);
        final RideStatus _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        _tmpCustomerState = __typeConverters.toRideStatus(_tmp_4);
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _tmpOrderState = __typeConverters.toOrderState(_tmp_5);
        final Instant _tmpEtaAt;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        _tmpEtaAt = __typeConverters.toDateTime(_tmp_6);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDisplayDetail;
        _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        final String _tmpPartnerIdentifier;
        _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        final String _tmpRedemptionCode;
        _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        final String _tmpCustomerId;
        // customerId may be NULL here, since this lookup has no customerId filter; the entity then
        // carries a null customerId.
        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final Range _tmpPickupWindow;
        if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          _tmpStart = __typeConverters.toDateTime(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          _tmpEnd = __typeConverters.toDateTime(_tmp_8);
          _tmpPickupWindow = new Range(_tmpStart,_tmpEnd);
        }
        final SiteEntity _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          final String _tmpPartnerIdentifier_1;
          _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          _tmpSite = new SiteEntity(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
          _tmpCustomer = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          final String _tmpPhone_1;
          _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // Same constructor order as the list readers: pickup window after customerId, then
        // pickupType, site, customer, rating value and comments.
        _result = new OrderEntity(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including a throw from a
      // converter or from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
