/*
 * Room query interface for the Prayer table: it reads the newest row, distinct month values, rows
 * by date, node or id, and sums of storyPrayedFor split by whether userId is null, plus insert and
 * delete.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;

import java.util.Date;
import java.util.List;

@Dao
public interface PrayerDAO {

    /**
     * publicationTimestamp is a TEXT column, so "newest" means the greatest string; returns null
     * when the table is empty.
     */
    @Query("SELECT * FROM Prayer ORDER BY publicationTimestamp DESC LIMIT 1")

    Prayer getLastPrayer();


    @Query("SELECT DISTINCT(prayerDateMonth) FROM Prayer ORDER BY prayerDateMonth DESC")
    List<Date> getMonthsOfPrayer();

    @Query("SELECT DISTINCT(prayerDateMonth) FROM Prayer WHERE userId is null ORDER BY prayerDateMonth DESC")
    List<Date> getMonthsOfPrayerWhereUserNull();

    @Query("SELECT * FROM Prayer ORDER BY prayerDateMonth DESC")
    List<Prayer> getPrayerByPrayerMonth();

    @Query("SELECT * FROM Prayer WHERE prayerDate = :prayerDate ORDER BY prayerDate DESC")
    List<Prayer> getPrayerByDate(Date prayerDate);


    /**
     * SQL IS treats two nulls as equal, so passing a null nodeId matches a row whose nodeId is
     * null.
     */
    @Query("SELECT * FROM Prayer WHERE nodeId is :nodeId LIMIT 1")
    Prayer getPrayerByNodeID(String nodeId);

    @Query("SELECT * FROM Prayer WHERE nodeId is null LIMIT 1")
    Prayer getPrayerWhereIsNull(String nodeId);

    /**
     * Rows with a null userId count toward this sum and the next; the pair below counts all other
     * rows.
     */
    @Query("SELECT SUM(storyPrayedFor) from Prayer WHERE userId is null")
    long getTotalPrayersWithNullUser();

    @Query("SELECT SUM(storyPrayedFor) from Prayer WHERE userId is null and prayerDate >= :prayerDate")
    long getPrayersTodayWithNullUser(Date prayerDate);

    @Query("SELECT SUM(storyPrayedFor) from Prayer WHERE userId is not null")
    long getTotalPrayersByUser();

    @Query("SELECT SUM(storyPrayedFor) from Prayer WHERE userId is not null and prayerDate >= :prayerDate")
    long getPrayersTodayByUser(Date prayerDate);


    @Query("SELECT * FROM Prayer WHERE prayerID IN (:newsItemIDs)")
    List<Prayer> loadAllByIds(int[] newsItemIDs);

    @Query("SELECT * FROM Prayer")
    List<Prayer> getAll();


    @Insert
    void insertAll(Prayer... prayers);

    @Delete
    void delete(Prayer prayer);
}
