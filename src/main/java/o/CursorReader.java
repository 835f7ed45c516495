/*
 * Stateless singleton CursorQueries.Function: apply casts its argument to Cursor and returns
 * CursorQueries.fromCursor of it, so a non-Cursor argument throws ClassCastException.
 */
package o;

import android.database.Cursor;

final class CursorReader implements CursorQueries.Function {
    private static final CursorReader INSTANCE;

    static {
        INSTANCE = new CursorReader();
    }

    private CursorReader() {}

    public static CursorQueries.Function getInstance() {
        return CursorReader.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return CursorQueries.fromCursor((Cursor) o);
    }
}
