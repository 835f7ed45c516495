/*
 * Declares site storage operations: clearing every site and inserting several at once.
 */
package o;

public interface SiteDao {
    void deleteAll();

    void insertAll(SiteEntity... sites);

}
