/*
 * Stores NewsItem rows in a SQLite table through a RoomDatabase and reads them back as an
 * observable list. The constructor prepares four SQL templates: two inserts that differ only in
 * conflict handling, a delete matched on nodeId, and a reusable delete by publicationDate. Each
 * public method binds values into one of these inside its own transaction. insert, delete and
 * deleteOldRecords suspend via CoroutinesRoom, insertAll runs on the calling thread, and getAll
 * returns LiveData that re-runs its query when the newsItem table changes. A NewsItem's nested
 * PrayerPoint is flattened into the text and scripture columns through the shared Converters
 * instance and rebuilt when rows are read.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field below is built once in the constructor and reused by all calls, so one instance
 * serves every read and write against this table.
 */
@SuppressWarnings("unchecked")
public final class NewsItemDAOKot_Impl implements NewsItemDAOKot {
  /**
   * Database that owns the connection and the transactions; every adapter and statement here is
   * bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Insert path used by insert(): when the new row conflicts with a stored one, SQLite skips the
   * new row and keeps the old one.
   */
  private final EntityInsertionAdapter<NewsItem> __insertionAdapterOfNewsItem;

  /**
   * Insert path used by insertAll(): when the new row conflicts with a stored one, SQLite removes
   * the stored row and writes the new one.
   */
  private final EntityInsertionAdapter<NewsItem> __insertionAdapterOfNewsItem_1;

  /**
   * Delete path used by delete(). It matches rows only by nodeId, so the other fields of the item
   * passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<NewsItem> __deletionAdapterOfNewsItem;

  /**
   * Pooled statement for deleteOldRecords. Each acquire must be paired with a release so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRecords;

  /**
   * Turns the PrayerPoint parts into column strings and back. Both bind methods and the read loop
   * in getAll use this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds all adapters and the shared statement up front; none of them runs SQL until a method
   * below uses it.
   */
  public NewsItemDAOKot_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsItem = new EntityInsertionAdapter<NewsItem>(__db) {
      @Override
      public String createQuery() {
        // The 27 column names here fix bind positions 1 to 27 in bind(), so adding or reordering a
        // column means changing both. The videoURL property is stored under the HLSURL column.
        return "INSERT OR IGNORE INTO `NewsItem` (`section`,`title`,`newsHeading`,`description`,`link`,`thumbnail4x3`,`thumbnail16x9`,`brightcoveVideoId`,`nodeId`,`publicationDate`,`publicationTimestamp`,`specialCoverage`,`externalLink`,`HLSURL`,`adURL`,`isWatchStory`,`isShow`,`keywords`,`seriesName`,`captionFilePath`,`adVMAP`,`storyPrayedFor`,`bcKey`,`bcPolicyID`,`captionURL`,`text`,`scripture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsItem value) {
        // Null Strings go through bindNull rather than bindString, so the column holds SQL NULL
        // instead of text.
        if (value.getSection() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSection());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getNewsHeading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewsHeading());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        if (value.getThumbnail4x3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail4x3());
        }
        if (value.getThumbnail16x9() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail16x9());
        }
        if (value.getBrightcoveVideoId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrightcoveVideoId());
        }
        if (value.getNodeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNodeId());
        }
        if (value.getPublicationDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublicationDate());
        }
        if (value.getPublicationTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublicationTimestamp());
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. getAll
        // turns any nonzero value back into true.
        final int _tmp = value.getSpecialCoverage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1 = value.getExternalLink() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // Position 14 is the HLSURL column, but its value comes from getVideoURL. getAll reads it
        // back into setVideoURL.
        if (value.getVideoURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoURL());
        }
        if (value.getAdURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdURL());
        }
        final int _tmp_2 = value.isWatchStory() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getKeywords() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeywords());
        }
        if (value.getSeriesName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSeriesName());
        }
        if (value.getCaptionFilePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCaptionFilePath());
        }
        if (value.getAdVMAP() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdVMAP());
        }
        final int _tmp_4 = value.isStoryPrayedFor() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getBcKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBcKey());
        }
        if (value.getBcPolicyID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBcPolicyID());
        }
        if (value.getCaptionURL() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCaptionURL());
        }
        // The nested PrayerPoint fills the last two columns. text goes through fromString and
        // scripture through listToJson, and either may yield null, which is then bound as NULL.
        final PrayerPoint _tmpPrayerPoints = value.getPrayerPoints();
        if (_tmpPrayerPoints != null) {
          final String _tmp_5 = __converters.fromString(_tmpPrayerPoints.getText());
          if (_tmp_5 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_5);
          }
          final String _tmp_6 = __converters.listToJson(_tmpPrayerPoints.getScripture());
          if (_tmp_6 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_6);
          }
        } else {
          // A missing PrayerPoint leaves both text and scripture NULL, and getAll reads that pair
          // back as no PrayerPoint at all.
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    this.__insertionAdapterOfNewsItem_1 = new EntityInsertionAdapter<NewsItem>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the IGNORE adapter above; only the conflict clause
        // differs. A change to the column list has to be made in both.
        return "INSERT OR REPLACE INTO `NewsItem` (`section`,`title`,`newsHeading`,`description`,`link`,`thumbnail4x3`,`thumbnail16x9`,`brightcoveVideoId`,`nodeId`,`publicationDate`,`publicationTimestamp`,`specialCoverage`,`externalLink`,`HLSURL`,`adURL`,`isWatchStory`,`isShow`,`keywords`,`seriesName`,`captionFilePath`,`adVMAP`,`storyPrayedFor`,`bcKey`,`bcPolicyID`,`captionURL`,`text`,`scripture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsItem value) {
        if (value.getSection() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSection());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getNewsHeading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewsHeading());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        if (value.getThumbnail4x3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail4x3());
        }
        if (value.getThumbnail16x9() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail16x9());
        }
        if (value.getBrightcoveVideoId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrightcoveVideoId());
        }
        if (value.getNodeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNodeId());
        }
        if (value.getPublicationDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublicationDate());
        }
        if (value.getPublicationTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublicationTimestamp());
        }
        final int _tmp = value.getSpecialCoverage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1 = value.getExternalLink() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getVideoURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoURL());
        }
        if (value.getAdURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdURL());
        }
        final int _tmp_2 = value.isWatchStory() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getKeywords() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKeywords());
        }
        if (value.getSeriesName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSeriesName());
        }
        if (value.getCaptionFilePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCaptionFilePath());
        }
        if (value.getAdVMAP() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdVMAP());
        }
        final int _tmp_4 = value.isStoryPrayedFor() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getBcKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBcKey());
        }
        if (value.getBcPolicyID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBcPolicyID());
        }
        if (value.getCaptionURL() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCaptionURL());
        }
        // Same flattening as in the first adapter. Keep the two in step, or rows written by insert
        // and by insertAll would be stored differently.
        final PrayerPoint _tmpPrayerPoints = value.getPrayerPoints();
        if (_tmpPrayerPoints != null) {
          final String _tmp_5 = __converters.fromString(_tmpPrayerPoints.getText());
          if (_tmp_5 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_5);
          }
          final String _tmp_6 = __converters.listToJson(_tmpPrayerPoints.getScripture());
          if (_tmp_6 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_6);
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    this.__deletionAdapterOfNewsItem = new EntityDeletionOrUpdateAdapter<NewsItem>(__db) {
      @Override
      public String createQuery() {
        // Only nodeId is bound. A null nodeId binds NULL, and `nodeId` = NULL matches no row in
        // SQL, so such an item deletes nothing.
        return "DELETE FROM `NewsItem` WHERE `nodeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsItem value) {
        if (value.getNodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNodeId());
        }
      }
    };
    // Kept as a SharedSQLiteStatement so repeated calls reuse one compiled statement instead of
    // preparing the SQL each time.
    this.__preparedStmtOfDeleteOldRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // publicationDate is compared as stored. For text, SQLite compares character by character,
        // so for example '9' sorts after '10'. The cutoff follows that ordering, not calendar
        // order, unless every stored date uses one sortable format.
        final String _query = "DELETE FROM newsItem WHERE publicationDate<?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NewsItem newsItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful has to run before endTransaction. If the insert throws, that
        // call is skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsItem.insert(newsItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAll(final NewsItem... newsItems) {
    // Fails fast when called inside a suspending transaction, because this blocking method opens
    // its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array form binds and executes the same compiled statement once per item, all within
      // the open transaction.
      __insertionAdapterOfNewsItem_1.insert(newsItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final NewsItem newsItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and that count is dropped here.
          __deletionAdapterOfNewsItem.handle(newsItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOldRecords(final String date, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. Its release in
        // finally, after endTransaction, returns it to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRecords.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which is not passed back to
          // the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<NewsItem>> getAll(final String date) {
    final String _sql = "SELECT * FROM newsItem WHERE publicationDate>? ORDER BY publicationDate DESC LIMIT 50";
    // The query is taken from a shared pool with room for one argument. It is bound once and then
    // kept for the LiveData's whole lifetime, not released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The String array tells the invalidation tracker which table's writes should trigger a
    // reload. The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newsItem"}, false, new Callable<List<NewsItem>>() {
      @Override
      public List<NewsItem> call() throws Exception {
        // Runs the same bound query on every refresh. The null cancellation signal means a read in
        // progress cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per refresh. A missing column throws, so
          // the table must carry all 27 columns listed in the insert.
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNewsHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "newsHeading");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfThumbnail4x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail4x3");
          final int _cursorIndexOfThumbnail16x9 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail16x9");
          final int _cursorIndexOfBrightcoveVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "brightcoveVideoId");
          final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeId");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfPublicationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationTimestamp");
          final int _cursorIndexOfSpecialCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCoverage");
          final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "HLSURL");
          final int _cursorIndexOfAdURL = CursorUtil.getColumnIndexOrThrow(_cursor, "adURL");
          final int _cursorIndexOfIsWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
          final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
          final int _cursorIndexOfIsStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
          final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
          final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
          final int _cursorIndexOfCaptionURL = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
          // The list is sized to the cursor's row count, which LIMIT caps at 50.
          final List<NewsItem> _result = new ArrayList<NewsItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrayerPoint _tmpPrayerPoints;
            // PrayerPoints stays null only when both of its columns are NULL. If either column
            // holds a value, a PrayerPoint is built and the NULL side is still passed through its
            // converter. For example, NULL text with scripture set gives a PrayerPoint whose text
            // is whatever string_jsonToList returns for null.
            if (_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)) {
              _tmpPrayerPoints = null;
            } else {
              _tmpPrayerPoints = new PrayerPoint();
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfText);
              }
              // Reads use different converter methods than writes: text goes through
              // string_jsonToList here and fromString in bind, and scripture goes through
              // jsonToList here and listToJson in bind.
              _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfScripture)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
              }
              _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
            }
            final NewsItem _item;
            // Each row fills a fresh NewsItem through setters, so NewsItem needs a no-argument
            // constructor and one setter per mapped column.
            _item = new NewsItem();
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            _item.setSection(_tmpSection);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpNewsHeading;
            if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
              _tmpNewsHeading = null;
            } else {
              _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
            }
            _item.setNewsHeading(_tmpNewsHeading);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final String _tmpThumbnail4x3;
            if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
              _tmpThumbnail4x3 = null;
            } else {
              _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
            }
            _item.setThumbnail4x3(_tmpThumbnail4x3);
            final String _tmpThumbnail16x9;
            if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
              _tmpThumbnail16x9 = null;
            } else {
              _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
            }
            _item.setThumbnail16x9(_tmpThumbnail16x9);
            final String _tmpBrightcoveVideoId;
            if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
              _tmpBrightcoveVideoId = null;
            } else {
              _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
            }
            _item.setBrightcoveVideoId(_tmpBrightcoveVideoId);
            final String _tmpNodeId;
            if (_cursor.isNull(_cursorIndexOfNodeId)) {
              _tmpNodeId = null;
            } else {
              _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
            }
            _item.setNodeId(_tmpNodeId);
            final String _tmpPublicationDate;
            if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
              _tmpPublicationDate = null;
            } else {
              _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
            }
            _item.setPublicationDate(_tmpPublicationDate);
            final String _tmpPublicationTimestamp;
            if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
              _tmpPublicationTimestamp = null;
            } else {
              _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
            }
            _item.setPublicationTimestamp(_tmpPublicationTimestamp);
            final boolean _tmpSpecialCoverage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
            // A flag reads as true for any nonzero value, so a stored 1 gives true and a stored 0
            // gives false.
            _tmpSpecialCoverage = _tmp_2 != 0;
            _item.setSpecialCoverage(_tmpSpecialCoverage);
            final boolean _tmpExternalLink;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
            _tmpExternalLink = _tmp_3 != 0;
            _item.setExternalLink(_tmpExternalLink);
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            // The HLSURL column feeds setVideoURL, the mirror of position 14 in the insert
            // binding.
            _item.setVideoURL(_tmpVideoURL);
            final String _tmpAdURL;
            if (_cursor.isNull(_cursorIndexOfAdURL)) {
              _tmpAdURL = null;
            } else {
              _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
            }
            _item.setAdURL(_tmpAdURL);
            final boolean _tmpIsWatchStory;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWatchStory);
            _tmpIsWatchStory = _tmp_4 != 0;
            _item.setIsWatchStory(_tmpIsWatchStory);
            final boolean _tmpIsShow;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp_5 != 0;
            _item.setShow(_tmpIsShow);
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            _item.setKeywords(_tmpKeywords);
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            _item.setSeriesName(_tmpSeriesName);
            final String _tmpCaptionFilePath;
            if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
              _tmpCaptionFilePath = null;
            } else {
              _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
            }
            _item.setCaptionFilePath(_tmpCaptionFilePath);
            final String _tmpAdVMAP;
            if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
              _tmpAdVMAP = null;
            } else {
              _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
            }
            _item.setAdVMAP(_tmpAdVMAP);
            final boolean _tmpIsStoryPrayedFor;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsStoryPrayedFor);
            _tmpIsStoryPrayedFor = _tmp_6 != 0;
            _item.setStoryPrayedFor(_tmpIsStoryPrayedFor);
            final String _tmpBcKey;
            if (_cursor.isNull(_cursorIndexOfBcKey)) {
              _tmpBcKey = null;
            } else {
              _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
            }
            _item.setBcKey(_tmpBcKey);
            final String _tmpBcPolicyID;
            if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
              _tmpBcPolicyID = null;
            } else {
              _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
            }
            _item.setBcPolicyID(_tmpBcPolicyID);
            final String _tmpCaptionURL;
            if (_cursor.isNull(_cursorIndexOfCaptionURL)) {
              _tmpCaptionURL = null;
            } else {
              _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionURL);
            }
            _item.setCaptionURL(_tmpCaptionURL);
            // The PrayerPoint built at the top of the loop is attached last, and it may be null.
            _item.setPrayerPoints(_tmpPrayerPoints);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh even when a column lookup throws. The
          // statement stays open for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter types that need to be supplied from outside; the Converters used here
   * come from the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
