package com.radiusnetworks.flybuy.sdk.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import o.EntityDao
import o.OrderDao
import o.SiteDao
import o.TaskStore

/**
 * The curbside SDK's local database: orders, sites, customers and the orders' beacon regions.
 * AppDatabase_Impl holds the schema and the DAOs, as Room's generated code would.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao

    abstract fun siteDao(): SiteDao

    abstract fun customerDao(): TaskStore

    abstract fun beaconRegionDao(): EntityDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * One database per process, built on first use from the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "flybuy.db")
                    .build().also { instance = it }
            }
    }
}
