/*
 * Stores and loads Prayer records in one SQLite table through Room, flattening each prayer's
 * optional NewsItem, and that item's optional PrayerPoint, into extra columns of the same row. The
 * constructor builds two reusable adapters: one binds 31 values for an INSERT OR IGNORE, the other
 * binds prayerID for a DELETE, and insertAll and delete run them inside a database transaction.
 * The query methods each acquire a pooled statement, bind their arguments and read the cursor, and
 * a finally block closes the cursor and releases the statement. Dates, prayer-point text and
 * scripture pass through the one shared __converters instance when written and when read.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every method blocks on the calling thread until its cursor or transaction is finished. Between
 * calls the class keeps no state beyond the database reference, the two adapters and the converter
 * instance, so calls do not depend on each other's order.
 */
public final class PrayerDAO_Impl implements PrayerDAO {
  /**
   * Database that owns the table. Both adapters are created against it, and each method asks it
   * for Room's transaction-state check before doing any work.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll. It holds the INSERT OR IGNORE text and
   * the bind code that maps one Prayer onto the 31 placeholders in column order.
   */
  private final EntityInsertionAdapter<Prayer> __insertionAdapterOfPrayer;

  /**
   * Built once in the constructor and used by delete. It matches rows by prayerID alone, so the
   * other fields of the Prayer passed to delete have no effect on what is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Prayer> __deletionAdapterOfPrayer;

  /**
   * Single converter instance shared by the insert binding and by every read, so a Date or a list
   * is written and read back through the same object. It is created here with new, which is why
   * getRequiredConverters has nothing to list.
   */
  private final Converters __converters = new Converters();

  /**
   * Runs no SQL itself; it stores the database and builds both adapters. The anonymous adapters
   * use __converters only when bind is called, and that field is already set because Java runs
   * field initialisers before the constructor body.
   */
  public PrayerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL text from createQuery with the bind method below. Room prepares
    // the statement from that text and calls bind once for each entity handed to insert.
    this.__insertionAdapterOfPrayer = new EntityInsertionAdapter<Prayer>(__db) {
      @Override
      public String createQuery() {
        // The column list and the VALUES list line up one to one, 31 each, and bind fills them by
        // position, so adding, removing or reordering a column means changing this text and every
        // index in bind together. nullif(?, 0) stores NULL in place of a prayerID of 0, while an
        // id such as 12 is stored as 12. OR IGNORE makes SQLite skip, without an error, a row that
        // breaks a constraint such as a duplicate key.
        return "INSERT OR IGNORE INTO `Prayer` (`prayerID`,`prayerDate`,`prayerDateMonth`,`userID`,`section`,`title`,`newsHeading`,`description`,`link`,`thumbnail4x3`,`thumbnail16x9`,`brightcoveVideoId`,`nodeId`,`publicationDate`,`publicationTimestamp`,`specialCoverage`,`externalLink`,`HLSURL`,`adURL`,`isWatchStory`,`isShow`,`keywords`,`seriesName`,`captionFilePath`,`adVMAP`,`storyPrayedFor`,`bcKey`,`bcPolicyID`,`captionURL`,`text`,`scripture`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 31 placeholders for one Prayer, giving each position either a value or NULL, so
      // no value bound for the previous Prayer on the reused statement is left behind.
      @Override
      public void bind(SupportSQLiteStatement stmt, Prayer value) {
        // Position 1 is the prayerID. The nullif in the SQL turns a bound 0 into NULL, so only
        // non-zero ids reach the table as given.
        stmt.bindLong(1, value.getPrayerID());
        final Long _tmp;
        // Dates are stored as the Long that __converters.dateToTimestamp returns. A null result is
        // bound as SQL NULL, and the read methods pass that NULL back to fromTimestamp as null.
        _tmp = __converters.dateToTimestamp(value.getPrayerDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        // prayerDateMonth goes through the same conversion as prayerDate. getMonthsOfPrayer and
        // getPrayerByPrayerMonth later group and sort by this stored number, so Dates that convert
        // to the same Long count as the same month.
        _tmp_1 = __converters.dateToTimestamp(value.getPrayerDateMonth());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // userID is optional. A null id is written as NULL, and the read methods turn NULL back
        // into null through an explicit isNull check.
        if (value.getUserID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserID());
        }
        // The NewsItem has no table of its own: its fields fill positions 5 to 31 of this same
        // row. When it is null, the else branch at the end writes NULL into all 27 of those
        // positions.
        final NewsItem _tmpNewsItem = value.getNewsItem();
        if (_tmpNewsItem != null) {
          // Each optional string of the NewsItem is bound as NULL when absent. This keeps the
          // all-NULL test that the read methods use to decide whether a NewsItem was stored.
          if (_tmpNewsItem.getSection() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpNewsItem.getSection());
          }
          if (_tmpNewsItem.getTitle() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNewsItem.getTitle());
          }
          if (_tmpNewsItem.getNewsHeading() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNewsItem.getNewsHeading());
          }
          if (_tmpNewsItem.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNewsItem.getDescription());
          }
          if (_tmpNewsItem.getLink() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpNewsItem.getLink());
          }
          if (_tmpNewsItem.getThumbnail4x3() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNewsItem.getThumbnail4x3());
          }
          if (_tmpNewsItem.getThumbnail16x9() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpNewsItem.getThumbnail16x9());
          }
          if (_tmpNewsItem.getBrightcoveVideoId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpNewsItem.getBrightcoveVideoId());
          }
          if (_tmpNewsItem.getNodeId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpNewsItem.getNodeId());
          }
          if (_tmpNewsItem.getPublicationDate() == null) {
            stmt.bindNull(14);
          } else {
            // The publication date and timestamp are plain strings here, stored as text without
            // the Date conversion that prayerDate and prayerDateMonth go through.
            stmt.bindString(14, _tmpNewsItem.getPublicationDate());
          }
          if (_tmpNewsItem.getPublicationTimestamp() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpNewsItem.getPublicationTimestamp());
          }
          final int _tmp_2;
          // Boolean fields are written as 1 or 0, never NULL. A row written with a non-null
          // NewsItem therefore always has values in positions 16, 17, 20, 21 and 26, so the
          // all-NULL test on read rebuilds a NewsItem for it even when every string field was
          // null.
          _tmp_2 = _tmpNewsItem.getSpecialCoverage() ? 1 : 0;
          stmt.bindLong(16, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpNewsItem.getExternalLink() ? 1 : 0;
          stmt.bindLong(17, _tmp_3);
          // getVideoURL fills position 18, whose column is named HLSURL and not after the field.
          // The read methods look the value up under that same column name.
          if (_tmpNewsItem.getVideoURL() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpNewsItem.getVideoURL());
          }
          if (_tmpNewsItem.getAdURL() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpNewsItem.getAdURL());
          }
          final int _tmp_4;
          _tmp_4 = _tmpNewsItem.isWatchStory() ? 1 : 0;
          stmt.bindLong(20, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpNewsItem.isShow() ? 1 : 0;
          // isShow() is stored at position 21. On read the value is handed to setShow, so the
          // getter and setter names differ while the column stays isShow.
          stmt.bindLong(21, _tmp_5);
          if (_tmpNewsItem.getKeywords() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpNewsItem.getKeywords());
          }
          if (_tmpNewsItem.getSeriesName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpNewsItem.getSeriesName());
          }
          if (_tmpNewsItem.getCaptionFilePath() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpNewsItem.getCaptionFilePath());
          }
          if (_tmpNewsItem.getAdVMAP() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpNewsItem.getAdVMAP());
          }
          final int _tmp_6;
          // storyPrayedFor is the fifth boolean and follows the same 1/0 rule at position 26.
          _tmp_6 = _tmpNewsItem.isStoryPrayedFor() ? 1 : 0;
          stmt.bindLong(26, _tmp_6);
          if (_tmpNewsItem.getBcKey() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpNewsItem.getBcKey());
          }
          if (_tmpNewsItem.getBcPolicyID() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpNewsItem.getBcPolicyID());
          }
          if (_tmpNewsItem.getCaptionURL() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpNewsItem.getCaptionURL());
          }
          // PrayerPoint sits one level deeper, inside the NewsItem, and uses the last two
          // positions: 30 for text and 31 for scripture.
          final PrayerPoint _tmpPrayerPoints = _tmpNewsItem.getPrayerPoints();
          if (_tmpPrayerPoints != null) {
            // Text is stored as whatever string __converters.fromString produces, and on read it
            // comes back through string_jsonToList. The two conversions together decide whether
            // the text survives a round trip. A null result is stored as NULL.
            final String _tmp_7 = __converters.fromString(_tmpPrayerPoints.getText());
            if (_tmp_7 == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmp_7);
            }
            // Scripture is written with listToJson and read with jsonToList. If both this value
            // and the text convert to null, the read side sees two NULLs and returns the NewsItem
            // with no PrayerPoint at all.
            final String _tmp_8 = __converters.listToJson(_tmpPrayerPoints.getScripture());
            if (_tmp_8 == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmp_8);
            }
          } else {
            // A NewsItem without prayer points leaves both columns NULL. The read methods map
            // exactly this state back to a null PrayerPoint.
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
        } else {
          // A missing NewsItem clears all 27 of its columns, the boolean ones included. In this
          // class this is the only write path that puts NULL into the boolean columns, and it is
          // what lets the read side return a null NewsItem.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // The deletion adapter needs only the key: its bind fills the single placeholder with
    // prayerID.
    this.__deletionAdapterOfPrayer = new EntityDeletionOrUpdateAdapter<Prayer>(__db) {
      @Override
      public String createQuery() {
        // Matches on prayerID only. A Prayer whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `Prayer` WHERE `prayerID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prayer value) {
        // No nullif is applied here, unlike the insert, so a prayerID of 0 is compared literally
        // as 0.
        stmt.bindLong(1, value.getPrayerID());
      }
    };
  }

  /**
   * Inserts each given Prayer in one transaction: if any bind or insert throws, no row from the
   * call is committed. Rows skipped by OR IGNORE do not count as failures and do not roll back the
   * others. Called with no arguments, it opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final Prayer... prayers) {
    // Room's check, made before the transaction begins, that a blocking call is allowed in the
    // current transaction state, so a disallowed call fails before any row is touched.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction first makes SQLite write the whole batch as one unit instead of
    // committing after each row.
    __db.beginTransaction();
    try {
      // insert(prayers) executes the prepared statement once per element, calling the bind method
      // above for each Prayer.
      __insertionAdapterOfPrayer.insert(prayers);
      // Marking success is what makes endTransaction commit. If insert throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both the normal and the exception path, so the transaction is
      // closed before the method returns or throws.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose prayerID equals the given prayer's id, inside its own transaction with
   * the same commit-or-roll-back pattern as insertAll. The removed-row count that handle returns
   * is not passed on to the caller.
   */
  @Override
  public void delete(final Prayer prayer) {
    __db.assertNotSuspendingTransaction();
    // Even a single-row delete is wrapped in a transaction, so an exception during handle leaves
    // the table as it was.
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrayer.handle(prayer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of the table as a Prayer, in whatever order SQLite yields them, since the
   * query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Prayer> getAll() {
    // The insert names the table Prayer and this query names it prayer; SQLite compares table
    // names without regard to case, so both refer to the same table.
    final String _sql = "SELECT * FROM prayer";
    // acquire takes a statement from Room's shared pool sized for 0 arguments. It has to be
    // released in the finally below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db. The false argument asks Room not to copy the cursor, and the null
    // means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow fails at once if the result lacks one of these names, instead of
      // reading from a wrong position later.
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      // The prayerDate and prayerDateMonth positions are used only after the NewsItem part, when
      // the Prayer itself is filled.
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      // The field videoURL is read from the column HLSURL, matching where the insert binding
      // stores it.
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "HLSURL");
      final int _cursorIndexOfAdURL = CursorUtil.getColumnIndexOrThrow(_cursor, "adURL");
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      // text and scripture are the PrayerPoint columns; they also take part in the 27-column
      // NewsItem test below.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      // Sizing the list with getCount avoids regrowth while the loop fills it in cursor order.
      final List<Prayer> _result = new ArrayList<Prayer>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row is left; zero rows leave the list empty.
      while (_cursor.moveToNext()) {
        final NewsItem _tmpNewsItem;
        // A NewsItem is rebuilt unless all 27 of its columns are NULL. Because the insert writes 0
        // or 1 into the boolean columns whenever a NewsItem exists, only a prayer saved with a
        // null NewsItem reaches the else branch. A NewsItem whose strings were all null still
        // comes back as an object, with its flags false if they were stored as 0.
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          // A PrayerPoint is rebuilt when at least one of text and scripture is non-NULL; when
          // both are NULL, the NewsItem gets a null PrayerPoint. For example, text NULL with
          // scripture set still creates a PrayerPoint whose text is string_jsonToList(null).
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            // Created empty and then filled through setters, so PrayerPoint needs a no-argument
            // constructor for this mapping to compile.
            _tmpPrayerPoints = new PrayerPoint();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfText);
            }
            // Text is read back through string_jsonToList, the counterpart of the fromString call
            // made on insert.
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
            }
            // Scripture is read back through jsonToList, the counterpart of listToJson on insert.
            // A NULL column passes null to the converter; the call is not skipped.
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
          } else {
            _tmpPrayerPoints = null;
          }
          // The NewsItem is created only after its PrayerPoint is settled, then filled field by
          // field and given the PrayerPoint last.
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          // Each string column follows the same pattern: an isNull check maps SQL NULL to null
          // before getString is called, so the NewsItem receives null for an absent value.
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_2;
          // Boolean columns are read with getInt and no isNull check. Any non-zero value becomes
          // true, so a stored 1 gives true and 0 gives false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_2 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_3 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_4 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_5 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_6 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          // This may set null when both prayer-point columns were NULL.
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        final Prayer _item;
        _item = new Prayer();
        // A Prayer is created for every row, whatever its NewsItem columns hold; only the NewsItem
        // and PrayerPoint parts can come back null.
        _item.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_7;
        // A NULL prayerDate is passed to fromTimestamp as null rather than read as a number, so
        // the converter alone decides what an absent date becomes.
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_7);
        _item.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_8);
        _item.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        // Attached after the Prayer's own columns are set; it may be null, as decided by the
        // all-NULL test above.
        _item.setNewsItem(_tmpNewsItem);
        // Rows are appended in cursor order, so the list order is whatever order SQLite returned.
        _result.add(_item);
      }
      // The list is returned from inside try; the finally still runs afterwards to close the
      // cursor and release the statement.
      return _result;
    } finally {
      // The cursor is closed before the statement is handed back to the pool, and both steps run
      // even when a converter or column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose nodeId equals any value in nodeIds, mapped exactly as in getAll. The IN
   * list is built to the array's length, so the SQL text varies with the number of ids, and a null
   * array throws at nodeIds.length before any query runs.
   */
  @Override
  public List<Prayer> loadAllByIds(final int[] nodeIds) {
    // Room's StringUtil supplies the builder and the placeholder helper used to grow the IN list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM prayer WHERE nodeId IN (");
    final int _inputSize = nodeIds.length;
    // appendPlaceholders writes one ? per id, separated by commas. Example: nodeIds {7, 9} give
    // SELECT * FROM prayer WHERE nodeId IN (?,?). An empty array gives IN (), which SQLite accepts
    // and which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The SQL text is fixed only after all placeholders are added, and it must exist before
    // acquire so the statement matches the argument count.
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count equals the number of ids; acquire
    // needs it to size the pooled statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the id at array index i is bound at position i + 1. A
    // duplicate id binds the same value twice but does not duplicate any result row.
    for (int _item : nodeIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The transaction-state check runs after binding and before the query, so nothing is read if
    // the call is not allowed.
    __db.assertNotSuspendingTransaction();
    // From here on, the method uses getAll's column lookups and row mapping; only the set of rows
    // differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      final List<Prayer> _result = new ArrayList<Prayer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsItem _tmpNewsItem;
        // Same all-NULL test as in getAll: a NewsItem comes back only if at least one of its 27
        // columns holds a value.
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            _tmpPrayerPoints = new PrayerPoint();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfText);
            }
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
            }
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
          } else {
            _tmpPrayerPoints = null;
          }
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_2 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_3 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_4 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_5 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_6 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        final Prayer _item;
        _item = new Prayer();
        _item.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_7);
        _item.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_8);
        _item.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        _item.setNewsItem(_tmpNewsItem);
        _result.add(_item);
      }
      // An id that matches no row adds nothing, so the list can be shorter than nodeIds.
      return _result;
    } finally {
      // Cleanup mirrors getAll: the cursor is closed and the pooled statement released whether or
      // not the mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one Prayer whose stored nodeId equals passedNodeId, or null when none matches. Only
   * the first cursor row is used, so when several prayers share a nodeId the others are ignored,
   * and without an ORDER BY SQLite decides which of them comes first.
   */
  @Override
  public Prayer getPrayerByNodeID(final String passedNodeId) {
    // nodeId is one of the NewsItem columns, so prayers saved without a NewsItem have NULL there
    // and are not matched by this equality for any argument.
    final String _sql = "SELECT * FROM prayer WHERE nodeId = ?";
    // One argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, nodeId = NULL is never true, so a null
    // passedNodeId yields a null result.
    if (passedNodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null id is bound as text, the same type the insert used for nodeId, so the
      // comparison is string against string.
      _statement.bindString(_argIndex, passedNodeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      final Prayer _result;
      // moveToFirst returns false on an empty result, which leads to the null return in the else
      // branch; otherwise the row is mapped exactly as one pass of getAll's loop.
      if(_cursor.moveToFirst()) {
        final NewsItem _tmpNewsItem;
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            _tmpPrayerPoints = new PrayerPoint();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfText);
            }
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
            }
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
          } else {
            _tmpPrayerPoints = null;
          }
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_2 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_3 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_4 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_5 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_6 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        // The result Prayer is created and filled only inside this branch, so the method returns
        // either null or a fully mapped Prayer.
        _result = new Prayer();
        _result.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_7);
        _result.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_8);
        _result.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        _result.setNewsItem(_tmpNewsItem);
      } else {
        // No matching row: the caller gets null, not an empty Prayer.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by nodeId with the same SQL, binding and first-row mapping as
   * getPrayerByNodeID. The comparison is nodeId = ?, so a null passedNodeId binds NULL, no row can
   * satisfy it, and the method returns null.
   */
  @Override
  public Prayer getPrayerWhereIsNull(final String passedNodeId) {
    // Rows whose nodeId is NULL, such as prayers saved without a NewsItem, do not satisfy this
    // equality for any argument.
    final String _sql = "SELECT * FROM prayer WHERE nodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (passedNodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, passedNodeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      final Prayer _result;
      // Only the first row is read; any further matches stay unread and are dropped when the
      // cursor closes.
      if(_cursor.moveToFirst()) {
        final NewsItem _tmpNewsItem;
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            _tmpPrayerPoints = new PrayerPoint();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfText);
            }
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
            }
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
          } else {
            _tmpPrayerPoints = null;
          }
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_2 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_3 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_4 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_5 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_6 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        _result = new Prayer();
        _result.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_7);
        _result.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_8);
        _result.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        _result.setNewsItem(_tmpNewsItem);
      } else {
        // Reached when the cursor is empty; the finally below still closes it and releases the
        // statement.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose prayerDate equals passedDate after conversion with dateToTimestamp. A
   * row counts only when its stored Long equals the converted argument exactly, so two Dates that
   * convert to different numbers never match each other.
   */
  @Override
  public long getPrayersTodayByUser(final Date passedDate) {
    // COUNT(*) without GROUP BY always produces exactly one row, so the count is read from column
    // 0 of that row.
    final String _sql = "SELECT COUNT (*) FROM prayer WHERE prayerDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    // The argument goes through the same converter the insert used for prayerDate, which puts both
    // sides of the equality in the same stored form.
    _tmp = __converters.dateToTimestamp(passedDate);
    // A null conversion result binds NULL, and prayerDate = NULL is never true, so the count is
    // then 0.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst succeeds for the single COUNT row; the 0L fallback only covers a cursor that
      // has no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // Cleanup still runs for this one-number query, returning the pooled statement for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of table rows whose prayerDate equals the converted passedDate, using the
   * same date conversion and single-row read as getPrayersTodayByUser; the count is 0 when
   * passedDate converts to null.
   */
  @Override
  public long getPrayersTodayWithNullUser(final Date passedDate) {
    final String _sql = "SELECT COUNT (*) FROM prayer WHERE prayerDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __converters.dateToTimestamp(passedDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The count is read as a long from column 0, so it is not narrowed to int on the way out.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in the table. An empty table yields 0 through the COUNT row itself, not
   * through the else branch.
   */
  @Override
  public long getTotalPrayersByUser() {
    // No WHERE clause: each stored Prayer row is counted once.
    final String _sql = "SELECT COUNT (*) FROM prayer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the total number of rows in the table, read from the one row COUNT(*) produces; with
   * nothing to bind, acquire is called with 0 arguments.
   */
  @Override
  public long getTotalPrayersWithNullUser() {
    final String _sql = "SELECT COUNT (*) FROM prayer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Prayer> getPrayerByPrayerMonth() {
    // With SELECT * and GROUP BY, SQLite fills the non-grouped columns from one row of each group
    // that it picks, so each returned Prayer carries the id, dates and NewsItem of a single prayer
    // from that month. Example: three prayers in one month give one Prayer holding the fields of
    // only one of them.
    final String _sql = "SELECT * FROM prayer GROUP BY prayerDateMonth ORDER BY prayerDateMonth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      final List<Prayer> _result = new ArrayList<Prayer>(_cursor.getCount());
      // Each grouped row is mapped with the same NewsItem and PrayerPoint rules as getAll, so a
      // month's representative may come back with a null NewsItem even when other prayers of that
      // month had one.
      while (_cursor.moveToNext()) {
        final NewsItem _tmpNewsItem;
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            _tmpPrayerPoints = new PrayerPoint();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfText);
            }
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
            }
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
          } else {
            _tmpPrayerPoints = null;
          }
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_2 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_3 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_4 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_5 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_6 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        final Prayer _item;
        _item = new Prayer();
        _item.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_7);
        _item.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_8);
        _item.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        _item.setNewsItem(_tmpNewsItem);
        _result.add(_item);
      }
      // The list length equals the number of distinct month values, not the number of prayers.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose stored prayerDate equals the converted passedDate, in no guaranteed
   * order. A null conversion result matches nothing and gives an empty list.
   */
  @Override
  public List<Prayer> getPrayerByDate(final Date passedDate) {
    final String _sql = "SELECT * FROM prayer WHERE prayerDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    // Converted with dateToTimestamp so the argument is compared in the same Long form the insert
    // wrote.
    _tmp = __converters.dateToTimestamp(passedDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      final List<Prayer> _result = new ArrayList<Prayer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsItem _tmpNewsItem;
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            _tmpPrayerPoints = new PrayerPoint();
            // The temporaries here start at _tmp_1 because _tmp already holds the bound date; the
            // names are shifted by one compared with getAll, while the mapping itself is the same.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfText);
            }
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScripture);
            }
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_2));
          } else {
            _tmpPrayerPoints = null;
          }
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_3 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_4 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_5 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_6 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_7 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        final Prayer _item;
        _item = new Prayer();
        _item.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_8);
        _item.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_9);
        _item.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        _item.setNewsItem(_tmpNewsItem);
        _result.add(_item);
      }
      // An empty list means no row had exactly this converted prayerDate.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists each distinct prayerDateMonth once, ascending, converted back to Date. A NULL month
   * appears as one entry holding fromTimestamp(null), placed first because SQLite sorts NULL
   * before numbers.
   */
  @Override
  public List<Date> getMonthsOfPrayerWhereUserNull() {
    // Only one column is selected, so the value is read by position 0 instead of by name.
    final String _sql = "SELECT DISTINCT(prayerDateMonth) FROM prayer ORDER BY prayerDateMonth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Date _item;
        final Long _tmp;
        // NULL is checked first so fromTimestamp receives null rather than a number read from a
        // NULL cell.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        // Entries follow the SQL order of the stored Longs, so the list is chronological only as
        // far as dateToTimestamp keeps the order of Dates.
        _item = __converters.fromTimestamp(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct prayerDateMonth once, ascending, as Date values, with the same query and
   * mapping as getMonthsOfPrayerWhereUserNull.
   */
  @Override
  public List<Date> getMonthsOfPrayer() {
    final String _sql = "SELECT DISTINCT(prayerDateMonth) FROM prayer ORDER BY prayerDateMonth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Date _item;
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _item = __converters.fromTimestamp(_tmp);
        _result.add(_item);
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Prayer with the highest prayerID, or null when the table is empty. The subquery
   * computes MAX(prayerID); on an empty table it yields NULL, the outer prayerID = NULL matches
   * nothing, and moveToFirst fails.
   */
  @Override
  public Prayer getLastPrayer() {
    // The highest id, not the latest prayerDate, decides which prayer is last: a row inserted with
    // an explicit larger id wins even if its date is earlier.
    final String _sql = "SELECT * FROM prayer WHERE prayerID = (SELECT MAX(prayerID) FROM prayer)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 31 column lookups as the other full-row queries; the subquery does not change
      // which columns are returned.
      final int _cursorIndexOfPrayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerID");
      final int _cursorIndexOfPrayerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDate");
      final int _cursorIndexOfPrayerDateMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerDateMonth");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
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
      final int _cursorIndexOfWatchStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchStory");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfCaptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "captionFilePath");
      final int _cursorIndexOfAdVMAP = CursorUtil.getColumnIndexOrThrow(_cursor, "adVMAP");
      final int _cursorIndexOfStoryPrayedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "storyPrayedFor");
      final int _cursorIndexOfBcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bcKey");
      final int _cursorIndexOfBcPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "bcPolicyID");
      final int _cursorIndexOfCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "captionURL");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScripture = CursorUtil.getColumnIndexOrThrow(_cursor, "scripture");
      final Prayer _result;
      // If prayerID is unique, at most one row can match; either way the code reads only the
      // first.
      if(_cursor.moveToFirst()) {
        final NewsItem _tmpNewsItem;
        if (!((_cursor.isNull(_cursorIndexOfSection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfNewsHeading) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfThumbnail4x3) && _cursor.isNull(_cursorIndexOfThumbnail16x9) && _cursor.isNull(_cursorIndexOfBrightcoveVideoId) && _cursor.isNull(_cursorIndexOfNodeId) && _cursor.isNull(_cursorIndexOfPublicationDate) && _cursor.isNull(_cursorIndexOfPublicationTimestamp) && _cursor.isNull(_cursorIndexOfSpecialCoverage) && _cursor.isNull(_cursorIndexOfExternalLink) && _cursor.isNull(_cursorIndexOfVideoURL) && _cursor.isNull(_cursorIndexOfAdURL) && _cursor.isNull(_cursorIndexOfWatchStory) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfCaptionFilePath) && _cursor.isNull(_cursorIndexOfAdVMAP) && _cursor.isNull(_cursorIndexOfStoryPrayedFor) && _cursor.isNull(_cursorIndexOfBcKey) && _cursor.isNull(_cursorIndexOfBcPolicyID) && _cursor.isNull(_cursorIndexOfCaptionUrl) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture)))) {
          final PrayerPoint _tmpPrayerPoints;
          if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfScripture))) {
            _tmpPrayerPoints = new PrayerPoint();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfText);
            }
            _tmpPrayerPoints.setText(__converters.string_jsonToList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScripture)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScripture);
            }
            _tmpPrayerPoints.setScripture(__converters.jsonToList(_tmp_1));
          } else {
            _tmpPrayerPoints = null;
          }
          _tmpNewsItem = new NewsItem();
          final String _tmpSection;
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _tmpSection = null;
          } else {
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
          }
          _tmpNewsItem.setSection(_tmpSection);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpNewsItem.setTitle(_tmpTitle);
          final String _tmpNewsHeading;
          if (_cursor.isNull(_cursorIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _cursor.getString(_cursorIndexOfNewsHeading);
          }
          _tmpNewsItem.setNewsHeading(_tmpNewsHeading);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpNewsItem.setDescription(_tmpDescription);
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _tmpNewsItem.setLink(_tmpLink);
          final String _tmpThumbnail4x3;
          if (_cursor.isNull(_cursorIndexOfThumbnail4x3)) {
            _tmpThumbnail4x3 = null;
          } else {
            _tmpThumbnail4x3 = _cursor.getString(_cursorIndexOfThumbnail4x3);
          }
          _tmpNewsItem.setThumbnail4x3(_tmpThumbnail4x3);
          final String _tmpThumbnail16x9;
          if (_cursor.isNull(_cursorIndexOfThumbnail16x9)) {
            _tmpThumbnail16x9 = null;
          } else {
            _tmpThumbnail16x9 = _cursor.getString(_cursorIndexOfThumbnail16x9);
          }
          _tmpNewsItem.setThumbnail16x9(_tmpThumbnail16x9);
          final String _tmpBrightcoveVideoId;
          if (_cursor.isNull(_cursorIndexOfBrightcoveVideoId)) {
            _tmpBrightcoveVideoId = null;
          } else {
            _tmpBrightcoveVideoId = _cursor.getString(_cursorIndexOfBrightcoveVideoId);
          }
          _tmpNewsItem.setBrightcoveVideoId(_tmpBrightcoveVideoId);
          final String _tmpNodeId;
          if (_cursor.isNull(_cursorIndexOfNodeId)) {
            _tmpNodeId = null;
          } else {
            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
          }
          _tmpNewsItem.setNodeId(_tmpNodeId);
          final String _tmpPublicationDate;
          if (_cursor.isNull(_cursorIndexOfPublicationDate)) {
            _tmpPublicationDate = null;
          } else {
            _tmpPublicationDate = _cursor.getString(_cursorIndexOfPublicationDate);
          }
          _tmpNewsItem.setPublicationDate(_tmpPublicationDate);
          final String _tmpPublicationTimestamp;
          if (_cursor.isNull(_cursorIndexOfPublicationTimestamp)) {
            _tmpPublicationTimestamp = null;
          } else {
            _tmpPublicationTimestamp = _cursor.getString(_cursorIndexOfPublicationTimestamp);
          }
          _tmpNewsItem.setPublicationTimestamp(_tmpPublicationTimestamp);
          final boolean _tmpSpecialCoverage;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSpecialCoverage);
          _tmpSpecialCoverage = _tmp_2 != 0;
          _tmpNewsItem.setSpecialCoverage(_tmpSpecialCoverage);
          final boolean _tmpExternalLink;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfExternalLink);
          _tmpExternalLink = _tmp_3 != 0;
          _tmpNewsItem.setExternalLink(_tmpExternalLink);
          final String _tmpVideoURL;
          if (_cursor.isNull(_cursorIndexOfVideoURL)) {
            _tmpVideoURL = null;
          } else {
            _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
          }
          _tmpNewsItem.setVideoURL(_tmpVideoURL);
          final String _tmpAdURL;
          if (_cursor.isNull(_cursorIndexOfAdURL)) {
            _tmpAdURL = null;
          } else {
            _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
          }
          _tmpNewsItem.setAdURL(_tmpAdURL);
          final boolean _tmpIsWatchStory;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfWatchStory);
          _tmpIsWatchStory = _tmp_4 != 0;
          _tmpNewsItem.setIsWatchStory(_tmpIsWatchStory);
          final boolean _tmpIsShow;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsShow);
          _tmpIsShow = _tmp_5 != 0;
          _tmpNewsItem.setShow(_tmpIsShow);
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          _tmpNewsItem.setKeywords(_tmpKeywords);
          final String _tmpSeriesName;
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _tmpSeriesName = null;
          } else {
            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
          }
          _tmpNewsItem.setSeriesName(_tmpSeriesName);
          final String _tmpCaptionFilePath;
          if (_cursor.isNull(_cursorIndexOfCaptionFilePath)) {
            _tmpCaptionFilePath = null;
          } else {
            _tmpCaptionFilePath = _cursor.getString(_cursorIndexOfCaptionFilePath);
          }
          _tmpNewsItem.setCaptionFilePath(_tmpCaptionFilePath);
          final String _tmpAdVMAP;
          if (_cursor.isNull(_cursorIndexOfAdVMAP)) {
            _tmpAdVMAP = null;
          } else {
            _tmpAdVMAP = _cursor.getString(_cursorIndexOfAdVMAP);
          }
          _tmpNewsItem.setAdVMAP(_tmpAdVMAP);
          final boolean _tmpStoryPrayedFor;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfStoryPrayedFor);
          _tmpStoryPrayedFor = _tmp_6 != 0;
          _tmpNewsItem.setStoryPrayedFor(_tmpStoryPrayedFor);
          final String _tmpBcKey;
          if (_cursor.isNull(_cursorIndexOfBcKey)) {
            _tmpBcKey = null;
          } else {
            _tmpBcKey = _cursor.getString(_cursorIndexOfBcKey);
          }
          _tmpNewsItem.setBcKey(_tmpBcKey);
          final String _tmpBcPolicyID;
          if (_cursor.isNull(_cursorIndexOfBcPolicyID)) {
            _tmpBcPolicyID = null;
          } else {
            _tmpBcPolicyID = _cursor.getString(_cursorIndexOfBcPolicyID);
          }
          _tmpNewsItem.setBcPolicyID(_tmpBcPolicyID);
          final String _tmpCaptionURL;
          if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
            _tmpCaptionURL = null;
          } else {
            _tmpCaptionURL = _cursor.getString(_cursorIndexOfCaptionUrl);
          }
          _tmpNewsItem.setCaptionURL(_tmpCaptionURL);
          _tmpNewsItem.setPrayerPoints(_tmpPrayerPoints);
        } else {
          _tmpNewsItem = null;
        }
        // Built once the NewsItem part is settled, in the same order as in getPrayerByNodeID.
        _result = new Prayer();
        _result.setPrayerID(_cursor.getInt(_cursorIndexOfPrayerID));
        final Date _tmpPrayerDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrayerDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPrayerDate);
        }
        _tmpPrayerDate = __converters.fromTimestamp(_tmp_7);
        _result.setPrayerDate(_tmpPrayerDate);
        final Date _tmpPrayerDateMonth;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPrayerDateMonth)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfPrayerDateMonth);
        }
        _tmpPrayerDateMonth = __converters.fromTimestamp(_tmp_8);
        _result.setPrayerDateMonth(_tmpPrayerDateMonth);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        _result.setNewsItem(_tmpNewsItem);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room calls this to learn which type converters must be supplied from outside. The list is
   * empty because this class creates its own Converters in the __converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
