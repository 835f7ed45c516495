/*
 * Builds the SQLite schema behind AppDatabase: four tables for orders, sites, customers and beacon
 * regions. It creates them in one open-helper callback and names them again in TABLES for
 * dropping, clearing and change tracking. Each DAO accessor builds its DAO on first call under the
 * database's lock and returns that same object afterwards. clearAllTables empties every table in
 * one transaction and first asserts it is not on the main thread.
 */
package com.radiusnetworks.flybuy.sdk.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import o.BeaconRegionDaoImpl;
import o.CustomerDaoImpl;
import o.EntityDao;
import o.OrderDao;
import o.OrderDaoImpl;
import o.SiteDao;
import o.SiteStore;
import o.TaskStore;

/**
 * The schema of AppDatabase and its DAOs; Room.databaseBuilder finds this class by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * This is the one list of table names that dropAllTables, clearAllTables and the
     * InvalidationTracker use. A table added to createAllTables must also be added here, or it is
     * neither dropped, cleared nor tracked.
     */
    private static final String[] TABLES = {"orders", "sites", "customers", "beacon_regions"};

    /**
     * Each DAO field stays null until its accessor's first call.
     */
    private volatile OrderDao orderDao;
    private volatile SiteDao siteDao;
    private volatile TaskStore customerDao;
    private volatile EntityDao beaconRegionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // This is schema version 1. Room stores the identity string passed at the end in the
        // database and compares it on later opens.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // The orders table keeps a flattened copy of its site and its customer in the
                // site_ and customer_ prefixed columns, along with the pickup window's start and
                // end.
                db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `type` TEXT, `createdAt` TEXT, `arrivedAt` TEXT, `updatedAt` TEXT, `redeemedAt` TEXT, `customerState` INTEGER, `orderState` INTEGER, `etaAt` TEXT, `displayName` TEXT, `displayDetail` TEXT, `partnerIdentifier` TEXT, `redemptionCode` TEXT, `customerId` TEXT, `pickupType` TEXT, `customerRatingValue` INTEGER, `customerRatingComments` TEXT, `pickup_window_start` TEXT, `pickup_window_end` TEXT, `site_id` INTEGER, `site_name` TEXT, `site_phone` TEXT, `site_streetAddress` TEXT, `site_fullAddress` TEXT, `site_locality` TEXT, `site_region` TEXT, `site_country` TEXT, `site_postalCode` TEXT, `site_latitude` TEXT, `site_longitude` TEXT, `site_coverPhotoUrl` TEXT, `site_iconUrl` TEXT, `site_instructions` TEXT, `site_description` TEXT, `site_partnerIdentifier` TEXT, `customer_name` TEXT, `customer_phone` TEXT, `customer_carType` TEXT, `customer_carColor` TEXT, `customer_licensePlate` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `streetAddress` TEXT, `fullAddress` TEXT, `locality` TEXT, `region` TEXT, `country` TEXT, `postalCode` TEXT, `latitude` TEXT, `longitude` TEXT, `coverPhotoUrl` TEXT, `iconUrl` TEXT, `instructions` TEXT, `description` TEXT, `partnerIdentifier` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER NOT NULL, `apiToken` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `firstName` TEXT, `lastName` TEXT, `name` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
                // A beacon region row is keyed by uuid, major, minor and orderId together, so the
                // same region can be stored once for each order.
                db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_regions` (`uuid` TEXT NOT NULL, `major` INTEGER, `minor` INTEGER, `orderId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `major`, `minor`, `orderId`))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open connection for Room and starts watching the TABLES, so observers
                // of those tables are told when they change.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without comparing its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "flybuy-schema-1");
        // The configured factory opens the file named in the configuration and runs the callback's
        // create, validate and open steps.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // setTransactionSuccessful is reached only if every DELETE succeeds, and endTransaction in
        // finally commits or else rolls back, so one failed delete leaves all tables unchanged.
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public OrderDao orderDao() {
        // Locking on the database means two threads calling at once get the same DAO; the other
        // three accessors work the same way.
        synchronized (this) {
            if (orderDao == null) {
                orderDao = new OrderDaoImpl(this);
            }
            return orderDao;
        }
    }

    @Override
    public SiteDao siteDao() {
        synchronized (this) {
            if (siteDao == null) {
                siteDao = new SiteStore(this);
            }
            return siteDao;
        }
    }

    @Override
    public TaskStore customerDao() {
        synchronized (this) {
            if (customerDao == null) {
                customerDao = new CustomerDaoImpl(this);
            }
            return customerDao;
        }
    }

    @Override
    public EntityDao beaconRegionDao() {
        synchronized (this) {
            if (beaconRegionDao == null) {
                beaconRegionDao = new BeaconRegionDaoImpl(this);
            }
            return beaconRegionDao;
        }
    }
}
