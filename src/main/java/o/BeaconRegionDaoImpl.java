/*
 * Stores and reads BeaconRegion rows in the beacon_regions table through Room. Writes bind each
 * region into an INSERT OR REPLACE inside one transaction. Reads return LiveData that re-runs a
 * query filtered by orderId whenever the table is invalidated. The uuid passes through the shared
 * TypeConverters in both directions, as text on write and back on read.
 */
package o;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * EntityDao over the `beacon_regions` table, in the form of Room's generated DAOs. The uuid is
 * stored as text through TypeConverters.
 */
public final class BeaconRegionDaoImpl implements EntityDao {
    /**
     * The database that every insert and query in this DAO runs against, and whose invalidation
     * tracker drives the LiveData.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert call.
     */
    private final EntityInsertionAdapter<BeaconRegion> __insertionAdapterOfBeaconRegion;
    /**
     * Shared by the write path (uuidToString) and the read path (stringToUuid), so a uuid read
     * back matches the one written only while both conversions agree.
     */
    private final TypeConverters __typeConverters = new TypeConverters();

    public BeaconRegionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBeaconRegion = new EntityInsertionAdapter<BeaconRegion>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that clashes with an existing key replaces that row
                // instead of aborting the insert. Placeholder order here fixes the bind indexes
                // below.
                return "INSERT OR REPLACE INTO `beacon_regions`(`uuid`,`major`,`minor`,`orderId`,`sequence`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final BeaconRegion value) {
                // Bind indexes are 1-based and follow the column list: uuid 1, major 2, minor 3,
                // orderId 4, sequence 5.
                stmt.bindString(1, __typeConverters.uuidToString(value.getUuid()));
                // Major is a nullable Integer. Null is stored as SQL NULL, and any other value is
                // unboxed, so a major of 5 binds 5.
                if (value.getMajor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMajor());
                }
                if (value.getMinor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMinor());
                }
                // Order id and sequence are bound with no null check.
                stmt.bindLong(4, value.getOrderId());
                stmt.bindLong(5, value.getSequence());
            }
        };
    }

    @Override
    public void insert(final BeaconRegion... regions) {
        // Checks before opening a plain transaction on this thread.
        __db.assertNotSuspendingTransaction();
        // All regions in one call share a single transaction, so the rows are either all written
        // or none are.
        __db.beginTransaction();
        try {
            // An empty array writes nothing, and the transaction still commits.
            __insertionAdapterOfBeaconRegion.insert(regions);
            __db.setTransactionSuccessful();
        } finally {
            // Runs even on failure. Without setTransactionSuccessful having run, ending the
            // transaction rolls it back.
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<BeaconRegion>> observeRegions(final int id) {
        // Takes a pooled query with one argument slot, which the finalize below returns to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM beacon_regions WHERE orderId = ?", 1);
        _statement.bindLong(1, id);
        // The callable runs again each time beacon_regions is invalidated, such as after insert,
        // and only while the LiveData is observed. False means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false,
                new Callable<List<BeaconRegion>>() {
                    @Override
                    public List<BeaconRegion> call() {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            // Column indexes are looked up by name on every run, and a missing
                            // column throws.
                            final int uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                            final int major = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
                            final int minor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
                            final int orderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                            final int sequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                            // Sized to the row count, so the list needs no growth while filling.
                            final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                // Sequence is not a constructor argument and is set on the region
                                // just after it is built.
                                BeaconRegion region = new BeaconRegion(
                                        __typeConverters.stringToUuid(_cursor.getString(uuid)),
                                        _cursor.isNull(major) ? null : _cursor.getInt(major),
                                        _cursor.isNull(minor) ? null : _cursor.getInt(minor),
                                        _cursor.getInt(orderId));
                                region.setSequence(_cursor.getInt(sequence));
                                _result.add(region);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed on every run, even when mapping a row throws.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The statement is released only when this callable is collected, because
                        // the LiveData may re-run the same bound query many times.
                        _statement.release();
                    }
                });
    }
}
