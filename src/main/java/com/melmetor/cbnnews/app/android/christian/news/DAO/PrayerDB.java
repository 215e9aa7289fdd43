/*
 * Holds one process-wide Room database named prayerdb that covers the Prayer and NewsItem tables
 * at schema version 2. getDatabase and migrateDatabase both fill the same INSTANCE, so whichever
 * runs first decides the builder settings: destructive fallback or the 1-to-2 migration. Later
 * calls to either method return that same instance.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {Prayer.class, NewsItem.class}, version = 2, exportSchema = true)
@TypeConverters(Converters.class)
public abstract class PrayerDB extends RoomDatabase {
    public abstract PrayerDAO getPrayerDAO();

    // volatile so a thread that skips the lock still sees a fully published instance.
    private static volatile PrayerDB INSTANCE;
    private static final int NUMBER_OF_THREADS = 4;
    static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static PrayerDB getDatabase(final Context context) {
        // Checked again inside the lock so two threads racing past the first check build only one
        // database.
        if (INSTANCE == null) {
            synchronized (RoomDatabase.class) {
                if (INSTANCE == null) {
                    // On a stored version with no migration path, the existing tables are dropped
                    // and recreated, and their rows are lost.
                    INSTANCE = Room.databaseBuilder(context,
                            PrayerDB.class, "prayerdb")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public static PrayerDB migrateDatabase(final Context context) {

        // Adds bcKey, captionURL and bcPolicyID as nullable TEXT to each table, matching the
        // version 2 shape that is validated on open; the appended column order does not affect
        // that check.
        final Migration MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE Prayer ADD COLUMN bcKey TEXT");
                database.execSQL("ALTER TABLE NewsItem ADD COLUMN bcKey TEXT");
                database.execSQL("ALTER TABLE NewsItem ADD COLUMN captionURL TEXT");
                database.execSQL("ALTER TABLE Prayer ADD COLUMN captionURL TEXT");
                database.execSQL("ALTER TABLE Prayer ADD COLUMN bcPolicyID TEXT");
                database.execSQL("ALTER TABLE NewsItem ADD COLUMN bcPolicyID TEXT");
            }
        };

        if (INSTANCE == null) {
            synchronized (RoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context,
                            PrayerDB.class, "prayerdb")
                            .addMigrations(MIGRATION_1_2)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
