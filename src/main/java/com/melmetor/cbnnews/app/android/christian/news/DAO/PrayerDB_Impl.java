/*
 * Concrete Room database for PrayerDB: it supplies the open helper whose callback creates, drops
 * and checks the Prayer and NewsItem tables, the invalidation tracker that watches them, and the
 * single PrayerDAO_Impl handed out by getPrayerDAO. Room calls createOpenHelper with the builder's
 * configuration. On first open, RoomOpenHelper compares the stored version and identity hash, then
 * creates the tables for a new file or runs migrations or dropAllTables, then runs
 * onValidateSchema and finally onOpen. The shapes in createAllTables and onValidateSchema must
 * stay in step, or opening fails.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrayerDB_Impl extends PrayerDB {
  // Created lazily by getPrayerDAO; volatile so the unlocked first read sees a fully built DAO.
  private volatile PrayerDAO _prayerDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate version 2 matches the @Database version; RoomOpenHelper compares the two hash
    // strings passed after the delegate with the value stored in room_master_table, and the first
    // is the same value createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Prayer uses an auto-incrementing integer key and leaves every other column nullable,
        // including the flags and storyPrayedFor, so rows may omit any of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Prayer` (`prayerID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prayerDate` INTEGER, `prayerDateMonth` INTEGER, `userID` TEXT, `section` TEXT, `title` TEXT, `newsHeading` TEXT, `description` TEXT, `link` TEXT, `thumbnail4x3` TEXT, `thumbnail16x9` TEXT, `brightcoveVideoId` TEXT, `nodeId` TEXT, `publicationDate` TEXT, `publicationTimestamp` TEXT, `specialCoverage` INTEGER, `externalLink` INTEGER, `HLSURL` TEXT, `adURL` TEXT, `isWatchStory` INTEGER, `isShow` INTEGER, `keywords` TEXT, `seriesName` TEXT, `captionFilePath` TEXT, `adVMAP` TEXT, `storyPrayedFor` INTEGER, `bcKey` TEXT, `bcPolicyID` TEXT, `captionURL` TEXT, `text` TEXT, `scripture` TEXT)");
        // NewsItem is keyed by nodeId instead, and its nodeId, four flag columns and
        // storyPrayedFor are NOT NULL, unlike the same columns in Prayer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsItem` (`section` TEXT, `title` TEXT, `newsHeading` TEXT, `description` TEXT, `link` TEXT, `thumbnail4x3` TEXT, `thumbnail16x9` TEXT, `brightcoveVideoId` TEXT, `nodeId` TEXT NOT NULL, `publicationDate` TEXT, `publicationTimestamp` TEXT, `specialCoverage` INTEGER NOT NULL, `externalLink` INTEGER NOT NULL, `HLSURL` TEXT, `adURL` TEXT, `isWatchStory` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `keywords` TEXT, `seriesName` TEXT, `captionFilePath` TEXT, `adVMAP` TEXT, `storyPrayedFor` INTEGER NOT NULL, `bcKey` TEXT, `bcPolicyID` TEXT, `captionURL` TEXT, `text` TEXT, `scripture` TEXT, PRIMARY KEY(`nodeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so recreating the tables overwrites the
        // stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1237377dbfadd9732ccb2e32afbf4338')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached on destructive fallback: both tables are removed, then each registered callback
        // gets onDestructiveMigration in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `Prayer`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsItem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables for a new file; forwards to each registered callback in
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations alter tables; neither table
        // here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 31 equals the number of Prayer columns listed below.
        final HashMap<String, TableInfo.Column> _columnsPrayer = new HashMap<String, TableInfo.Column>(31);
        // Each Column gives name, affinity, not-null flag, primary-key position (0 when not part
        // of the key) and default; prayerID is the only not-null column and sits at key position
        // 1.
        _columnsPrayer.put("prayerID", new TableInfo.Column("prayerID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("prayerDate", new TableInfo.Column("prayerDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("prayerDateMonth", new TableInfo.Column("prayerDateMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("newsHeading", new TableInfo.Column("newsHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("thumbnail4x3", new TableInfo.Column("thumbnail4x3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("thumbnail16x9", new TableInfo.Column("thumbnail16x9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("brightcoveVideoId", new TableInfo.Column("brightcoveVideoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("publicationDate", new TableInfo.Column("publicationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("publicationTimestamp", new TableInfo.Column("publicationTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("specialCoverage", new TableInfo.Column("specialCoverage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("externalLink", new TableInfo.Column("externalLink", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("HLSURL", new TableInfo.Column("HLSURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("adURL", new TableInfo.Column("adURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("isWatchStory", new TableInfo.Column("isWatchStory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("isShow", new TableInfo.Column("isShow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("captionFilePath", new TableInfo.Column("captionFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("adVMAP", new TableInfo.Column("adVMAP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("storyPrayedFor", new TableInfo.Column("storyPrayedFor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("bcKey", new TableInfo.Column("bcKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("bcPolicyID", new TableInfo.Column("bcPolicyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("captionURL", new TableInfo.Column("captionURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayer.put("scripture", new TableInfo.Column("scripture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the existing table must have no foreign keys and no indices to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrayer = new TableInfo("Prayer", _columnsPrayer, _foreignKeysPrayer, _indicesPrayer);
        // Reads the table as it exists in the file and compares names, types, nullability, key
        // positions, foreign keys and indices with the expected shape.
        final TableInfo _existingPrayer = TableInfo.read(_db, "Prayer");
        if (!_infoPrayer.equals(_existingPrayer)) {
          // A mismatch stops validation at the first bad table; the message lists the expected and
          // found shapes, and Room fails the open with it.
          return new RoomOpenHelper.ValidationResult(false, "Prayer(com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer).\n"
                  + " Expected:\n" + _infoPrayer + "\n"
                  + " Found:\n" + _existingPrayer);
        }
        // Same check for NewsItem with its 27 columns; here nodeId is at key position 1, and the
        // flags and storyPrayedFor are not-null, matching its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsNewsItem = new HashMap<String, TableInfo.Column>(27);
        _columnsNewsItem.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("newsHeading", new TableInfo.Column("newsHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("thumbnail4x3", new TableInfo.Column("thumbnail4x3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("thumbnail16x9", new TableInfo.Column("thumbnail16x9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("brightcoveVideoId", new TableInfo.Column("brightcoveVideoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("publicationDate", new TableInfo.Column("publicationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("publicationTimestamp", new TableInfo.Column("publicationTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("specialCoverage", new TableInfo.Column("specialCoverage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("externalLink", new TableInfo.Column("externalLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("HLSURL", new TableInfo.Column("HLSURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("adURL", new TableInfo.Column("adURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("isWatchStory", new TableInfo.Column("isWatchStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("captionFilePath", new TableInfo.Column("captionFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("adVMAP", new TableInfo.Column("adVMAP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("storyPrayedFor", new TableInfo.Column("storyPrayedFor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("bcKey", new TableInfo.Column("bcKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("bcPolicyID", new TableInfo.Column("bcPolicyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("captionURL", new TableInfo.Column("captionURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsItem.put("scripture", new TableInfo.Column("scripture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsItem = new TableInfo("NewsItem", _columnsNewsItem, _foreignKeysNewsItem, _indicesNewsItem);
        final TableInfo _existingNewsItem = TableInfo.read(_db, "NewsItem");
        if (!_infoNewsItem.equals(_existingNewsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsItem(com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem).\n"
                  + " Expected:\n" + _infoNewsItem + "\n"
                  + " Found:\n" + _existingNewsItem);
        }
        // Both tables matched their expected shapes, so RoomOpenHelper can finish the create or
        // migration step.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1237377dbfadd9732ccb2e32afbf4338", "6444eb14a1831e5cedabd93c012f67bd");
    // The helper takes its name from the builder's configuration (prayerdb in PrayerDB) and
    // receives the callback above, so creation, migration and open all route through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite helper; the file is opened on
    // first database access, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers track direct changes to Prayer and
    // NewsItem only; any new entity table must be named here as well.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Prayer","NewsItem");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes share one transaction, so either both tables are emptied or, if a delete
    // throws, endTransaction rolls both back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Prayer`");
      _db.execSQL("DELETE FROM `NewsItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending changes into the main
      // file; VACUUM then shrinks the file, but it cannot run inside a transaction, so it is
      // skipped when this call sits within an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation needs, so Room can check
    // when the database is initialised that each one is available.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrayerDAO.class, PrayerDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations exist, so no specs are required; schema changes reach this database only
    // through migrations given to the builder, such as MIGRATION_1_2, or through the destructive
    // fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list: Room adds no automatic migrations of its own.
    return Arrays.asList();
  }

  @Override
  public PrayerDAO getPrayerDAO() {
    // Double-checked lazy creation: the fast path skips the lock once the DAO exists, and the
    // check inside synchronized(this) keeps one DAO per database instance even when first calls
    // arrive at the same time.
    if (_prayerDAO != null) {
      return _prayerDAO;
    } else {
      synchronized(this) {
        if(_prayerDAO == null) {
          _prayerDAO = new PrayerDAO_Impl(this);
        }
        return _prayerDAO;
      }
    }
  }
}
