package o;

/**
 * Writes Site2 rows into the `sites` table. Each write sits between the same pair of database
 * calls shown in deleteAll and insertAll.
 */
public final class SiteStore implements SiteDao
{
    private final deliverError database;
    private final NoConnectionError insertAdapter;
    private final NetworkResponse updateAdapter;
    private final getBody deleteAdapter;
    
    public SiteStore(final deliverError database) {
        this.database = database;
        this.insertAdapter = new NoConnectionError(database) {
            public String read() {
                // The column order fixes the bind indexes below: id is 1 and partnerIdentifier is
                // 16. A new column needs a name, a ? and a bind call at the matching index. OR
                // REPLACE overwrites a row with the same key instead of failing.
                return "INSERT OR REPLACE INTO `sites`(`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void IconCompatParcelizer(final getRetryPolicy statement, final java.lang.Object site) {
                bind(statement, (Site2) site);
            }
            
            public void bind(final getRetryPolicy statement, final Site2 site2) {
                // Only id is bound without a null check. Every other column goes through the null
                // branch.
                statement.IconCompatParcelizer(1, site2.getId());
                // For each nullable field, an absent value is bound with
                // RemoteActionCompatParcelizer and a present one with read, at its column's index.
                if (site2.getName() == null) {
                    statement.RemoteActionCompatParcelizer(2);
                }
                else {
                    statement.read(2, site2.getName());
                }
                if (site2.getPhone() == null) {
                    statement.RemoteActionCompatParcelizer(3);
                }
                else {
                    statement.read(3, site2.getPhone());
                }
                if (site2.getStreetAddress() == null) {
                    statement.RemoteActionCompatParcelizer(4);
                }
                else {
                    statement.read(4, site2.getStreetAddress());
                }
                if (site2.getFullAddress() == null) {
                    statement.RemoteActionCompatParcelizer(5);
                }
                else {
                    statement.read(5, site2.getFullAddress());
                }
                if (site2.getLocality() == null) {
                    statement.RemoteActionCompatParcelizer(6);
                }
                else {
                    statement.read(6, site2.getLocality());
                }
                if (site2.getRegion() == null) {
                    statement.RemoteActionCompatParcelizer(7);
                }
                else {
                    statement.read(7, site2.getRegion());
                }
                if (site2.getCountry() == null) {
                    statement.RemoteActionCompatParcelizer(8);
                }
                else {
                    statement.read(8, site2.getCountry());
                }
                if (site2.getPostalCode() == null) {
                    statement.RemoteActionCompatParcelizer(9);
                }
                else {
                    statement.read(9, site2.getPostalCode());
                }
                if (site2.getLatitude() == null) {
                    statement.RemoteActionCompatParcelizer(10);
                }
                else {
                    statement.read(10, site2.getLatitude());
                }
                if (site2.getLongitude() == null) {
                    statement.RemoteActionCompatParcelizer(11);
                }
                else {
                    statement.read(11, site2.getLongitude());
                }
                if (site2.getCoverPhotoUrl() == null) {
                    statement.RemoteActionCompatParcelizer(12);
                }
                else {
                    statement.read(12, site2.getCoverPhotoUrl());
                }
                if (site2.getIconUrl() == null) {
                    statement.RemoteActionCompatParcelizer(13);
                }
                else {
                    statement.read(13, site2.getIconUrl());
                }
                if (site2.getInstructions() == null) {
                    statement.RemoteActionCompatParcelizer(14);
                }
                else {
                    statement.read(14, site2.getInstructions());
                }
                if (site2.getDescription() == null) {
                    statement.RemoteActionCompatParcelizer(15);
                }
                else {
                    statement.read(15, site2.getDescription());
                }
                if (site2.getPartnerIdentifier() == null) {
                    statement.RemoteActionCompatParcelizer(16);
                }
                else {
                    statement.read(16, site2.getPartnerIdentifier());
                }
            }
        };
        this.updateAdapter = new NetworkResponse<Site2>(database) {
            public String read() {
                // 17 placeholders: 16 for the new values, and the last one for the WHERE id.
                return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
            }
        };
        this.deleteAdapter = new getBody(database) {
            public String read() {
                // Has no WHERE clause, so every row in sites is removed.
                return "DELETE FROM sites";
            }
        };
    }
    
    @Override
    public void deleteAll() {
        this.database.MediaBrowserCompat$CustomActionResultReceiver();
        // The statement is obtained before the try. The finally block hands it back to
        // deleteAdapter even when execution throws.
        final getRetryPolicy varargsSql = this.deleteAdapter.RemoteActionCompatParcelizer();
        this.database.IconCompatParcelizer();
        try {
            varargsSql.MediaBrowserCompat$CustomActionResultReceiver();
            // Reached only if execution did not throw. database.read() in finally runs either way.
            this.database.MediaSessionCompat$Token();
        }
        finally {
            this.database.read();
            this.deleteAdapter.write(varargsSql);
        }
    }
    
    @Override
    public void insertAll(final Site2... sites) {
        this.database.MediaBrowserCompat$CustomActionResultReceiver();
        this.database.IconCompatParcelizer();
        try {
            this.insertAdapter.MediaBrowserCompat$CustomActionResultReceiver(sites);
            this.database.MediaSessionCompat$Token();
        }
        finally {
            this.database.read();
        }
    }
}
