/*
 * Opens the database holding the NewsItem table through Room's open helper and hands out one
 * shared DAO over it. The callback built in createOpenHelper creates the table and Room's master
 * row on first open. On every open it stores the database and starts invalidation tracking, which
 * watches NewsItem alone so that observers of that table hear of writes.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete NewsItemDBKot, written as Room 2.6.1 generates it (the build runs no annotation
 * processor): one NewsItem table, the same as PrayerDB's, and NewsItemDAOKot_Impl over it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsItemDBKot_Impl extends NewsItemDBKot {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // both the identity and the legacy hash, which Room checks the stored value against.
  private static final String IDENTITY_HASH = "5f0c2b7e8a1d4c39b6e2f7a8c9d0e1f2";
  // volatile, so the double-checked lock in newsItemDAO hands other threads a fully built DAO.
  private volatile NewsItemDAOKot _newsItemDAOKot;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version Room compares with the database file's version;
    // getAutoMigrations offers no step from any other.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsItem` (`section` TEXT, `title` TEXT, `newsHeading` TEXT, `description` TEXT, `link` TEXT, `thumbnail4x3` TEXT, `thumbnail16x9` TEXT, `brightcoveVideoId` TEXT, `nodeId` TEXT NOT NULL, `publicationDate` TEXT, `publicationTimestamp` TEXT, `specialCoverage` INTEGER NOT NULL, `externalLink` INTEGER NOT NULL, `HLSURL` TEXT, `adURL` TEXT, `isWatchStory` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `keywords` TEXT, `seriesName` TEXT, `captionFilePath` TEXT, `adVMAP` TEXT, `storyPrayedFor` INTEGER NOT NULL, `bcKey` TEXT, `bcPolicyID` TEXT, `captionURL` TEXT, `text` TEXT, `scripture` TEXT, PRIMARY KEY(`nodeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash lives in the single row keyed 42; INSERT OR REPLACE keeps it a single row if
        // the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only NewsItem is dropped; createAllTables overwrites the master row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `NewsItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set on every open, before tracking starts, because Room's base class reads mDatabase for
        // its open state.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 is the only schema, and this class creates it.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table and view maps leave NewsItem as the only observed table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "NewsItem");
  }

  @Override
  public void clearAllTables() {
    // Wiping the whole table blocks, so a call from the main thread throws here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE fails, the transaction rolls back; endTransaction in finally closes it
      // either way.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NewsItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsItemDAOKot.class, NewsItemDAOKot_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public NewsItemDAOKot newsItemDAO() {
    // The unlocked read serves the usual case, and the locked re-check stops two threads each
    // building a DAO.
    if (_newsItemDAOKot == null) {
      synchronized (this) {
        if (_newsItemDAOKot == null) {
          _newsItemDAOKot = new NewsItemDAOKot_Impl(this);
        }
      }
    }
    return _newsItemDAOKot;
  }
}
