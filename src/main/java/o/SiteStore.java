/*
 * Maps SiteEntity objects onto the 16 columns of the sites table through Room statement adapters
 * built once in the constructor. The insert and update adapters share bindSite for slots 1 to 16,
 * and deleteAll reuses one shared delete statement. Each public method first checks that it is not
 * inside a suspending transaction and then does all its work in a single transaction.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes SiteEntity rows into the `sites` table. Each write sits between the same pair of database
 * calls shown in deleteAll and insertAll.
 */
public final class SiteStore implements SiteDao
{
    /**
     * Owns the transactions for every write; all three adapters are built against this same
     * database.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SiteEntity> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<SiteEntity> updateAdapter;
    /**
     * Acquired on each deleteAll call and released in its finally block.
     */
    private final SharedSQLiteStatement deleteAdapter;
    
    public SiteStore(final RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means that a site whose id already exists replaces that row instead of
        // failing.
        this.insertAdapter = new EntityInsertionAdapter<SiteEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sites`(`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            // Casts the untyped entity to SiteEntity, so any other type throws ClassCastException,
            // and then binds through bind.
            public void IconCompatParcelizer(final SupportSQLiteStatement statement, final java.lang.Object site) {
                bind(statement, (SiteEntity) site);
            }
            
            public void bind(final SupportSQLiteStatement statement, final SiteEntity site) {
                bindSite(statement, site);
            }
        };
        // UPDATE OR ABORT means a constraint conflict aborts the statement instead of replacing
        // rows.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SiteEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
            }

            // The 16 values as in the insert, then the id of the WHERE in slot 17.
            @Override
            protected void bind(final SupportSQLiteStatement statement, final SiteEntity site) {
                bindSite(statement, site);
                statement.bindLong(17, site.getId());
            }
        };
        // A single shared DELETE statement that removes every row of sites.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM sites";
            }
        };
    }
    
    /**
     * Slot numbers follow the column order of both queries, so adding or reordering a column means
     * changing both queries and this method together. For example, a site with id 7 and no phone
     * binds 7 in slot 1 and NULL in slot 3.
     */
    private void bindSite(final SupportSQLiteStatement statement, final SiteEntity site) {
        // The id is bound with bindLong and has no null branch, unlike the text columns.
        statement.bindLong(1, site.getId());
        // For each nullable field, an absent value is bound with
        // bindNull and a present one with bindString, at its column's index.
        if (site.getName() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, site.getName());
        }
        if (site.getPhone() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, site.getPhone());
        }
        if (site.getStreetAddress() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, site.getStreetAddress());
        }
        if (site.getFullAddress() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, site.getFullAddress());
        }
        if (site.getLocality() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, site.getLocality());
        }
        if (site.getRegion() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, site.getRegion());
        }
        if (site.getCountry() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, site.getCountry());
        }
        if (site.getPostalCode() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, site.getPostalCode());
        }
        // Latitude and longitude are bound as strings, like the other text columns.
        if (site.getLatitude() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, site.getLatitude());
        }
        if (site.getLongitude() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, site.getLongitude());
        }
        if (site.getCoverPhotoUrl() == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, site.getCoverPhotoUrl());
        }
        if (site.getIconUrl() == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, site.getIconUrl());
        }
        if (site.getInstructions() == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, site.getInstructions());
        }
        if (site.getDescription() == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindString(15, site.getDescription());
        }
        if (site.getPartnerIdentifier() == null) {
            statement.bindNull(16);
        }
        else {
            statement.bindString(16, site.getPartnerIdentifier());
        }
    }

    @Override
    public void deleteAll() {
        // Throws when called from inside a suspending transaction, before any statement is
        // acquired.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement varargsSql = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            varargsSql.executeUpdateDelete();
            // Reached only if execution did not throw. endTransaction in finally runs either way.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            // Released after the transaction ends and inside finally, so the statement is returned
            // even when the delete throws.
            this.deleteAdapter.release(varargsSql);
        }
    }
    
    @Override
    public void insertAll(final SiteEntity... sites) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(sites);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
}
