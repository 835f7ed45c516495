/*
 * Callback whose onCreate hands the given SQLiteDatabase to DatabaseSetup.setup.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class SetupCallback implements DatabaseSetup.Callback {
    /**
     * The private constructor makes instance() the only way to get this one stateless object.
     */
    private static final SetupCallback INSTANCE = new SetupCallback();

    private SetupCallback() {
    }

    public static DatabaseSetup.Callback instance() {
        return INSTANCE;
    }

    @Override // o.DatabaseSetup.Callback
    public void onCreate(SQLiteDatabase database) {
        DatabaseSetup.setup(database);
    }
}
