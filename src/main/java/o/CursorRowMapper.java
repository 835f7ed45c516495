/*
 * Adapts a map into a RowMapper: apply casts its argument to a Cursor and returns what
 * CursorMappers.mapCursor produces from the stored map and that cursor.
 */
package o;

import android.database.Cursor;

import java.util.Map;

final class CursorRowMapper implements CursorMappers.RowMapper {
    private final Map map;

    private CursorRowMapper(Map map) {
        this.map = map;
    }

    public static CursorMappers.RowMapper create(Map map) {
        return new CursorRowMapper(map);
    }

    @Override // o.CursorMappers.RowMapper
    public java.lang.Object apply(java.lang.Object value) {
        return CursorMappers.mapCursor(this.map, (Cursor) value);
    }
}
