/*
 * Stores AccountInfo rows in the customers table through Room. insert writes one account,
 * replacing any row it conflicts with on a key or unique column. getAll reads every row back into
 * AccountInfo objects, and deleteAll empties the table. The constructor builds the insertion
 * adapter and the delete statement once, and later calls reuse them. Each call first asserts that
 * it is not inside a suspending transaction, and both writes run in a transaction that commits
 * only once setTransactionSuccessful has been reached.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * TaskStore over the `customers` table, in the form of Room's generated DAOs.
 */
public final class CustomerDaoImpl implements TaskStore {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AccountInfo> __insertionAdapterOfAccountInfo;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CustomerDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountInfo = new EntityInsertionAdapter<AccountInfo>(__db) {
            @Override
            protected String createQuery() {
                // The eleven columns must stay in the order bind uses: id at parameter 1, then the
                // ten text fields at parameters 2 through 11.
                return "INSERT OR REPLACE INTO `customers`(`id`,`apiToken`,`createdAt`,`updatedAt`,`firstName`,`lastName`,`name`,`email`,`phone`,`address`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final AccountInfo value) {
                stmt.bindLong(1, value.getId());
                // texts follows the column order after id, so texts[i] binds to parameter i + 2.
                // For example texts[0], the api token, goes to parameter 2, and texts[9], the
                // notes, goes to 11.
                String[] texts = {value.getApiToken(), value.getCreatedAt(), value.getUpdatedAt(), value.getFirstName(),
                        value.getLastName(), value.getName(), value.getEmail(), value.getPhone(), value.getAddress(),
                        value.getNotes()};
                for (int i = 0; i < texts.length; i++) {
                    // A null field is stored as SQL NULL rather than as text.
                    if (texts[i] == null) {
                        stmt.bindNull(i + 2);
                    } else {
                        stmt.bindString(i + 2, texts[i]);
                    }
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM customers";
            }
        };
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // release in the finally block returns the shared statement even if the delete throws, so
        // the next deleteAll can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<AccountInfo> getAll() {
        // The query takes no bind arguments, hence the count of 0. The finally block releases it
        // after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customers", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final String[] columns = {"id", "apiToken", "createdAt", "updatedAt", "firstName", "lastName", "name",
                    "email", "phone", "address", "notes"};
            final int[] index = new int[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Indexes are looked up by name once, before the row loop. A missing column throws
                // IllegalArgumentException.
                index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, columns[i]);
            }
            // Sized to the cursor's row count, so adding the rows never grows the list.
            final List<AccountInfo> _result = new ArrayList<AccountInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor arguments follow the columns array: index[0] is the id, read as
                // an int, and index[10] is the notes.
                _result.add(new AccountInfo(_cursor.getInt(index[0]), _cursor.getString(index[1]),
                        _cursor.getString(index[2]), _cursor.getString(index[3]), _cursor.getString(index[4]),
                        _cursor.getString(index[5]), _cursor.getString(index[6]), _cursor.getString(index[7]),
                        _cursor.getString(index[8]), _cursor.getString(index[9]), _cursor.getString(index[10])));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final AccountInfo account) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs the INSERT OR REPLACE, so an account that conflicts with a stored
            // row replaces it instead of failing.
            __insertionAdapterOfAccountInfo.insert(account);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
