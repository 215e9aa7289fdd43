/*
 * Saves, removes and reads NewsItem rows, with each operation declared only by Room annotations.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Room DAO for the stories kept on the device; NewsItemDAOKot_Impl implements it.
 */
@Dao
interface NewsItemDAOKot {
    /**
     * IGNORE leaves an existing row with the same primary key untouched, while insertAll's REPLACE
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(newsItem: NewsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg newsItems: NewsItem)

    @Delete
    suspend fun delete(newsItem: NewsItem)

    /**
     * The cutoff is bound as a string, so which rows count as older depends on it using the same
     * format as the stored publicationDate values.
     */
    @Query("DELETE FROM newsItem WHERE publicationDate<:date")
    suspend fun deleteOldRecords(date: String)

    /**
     * Returns at most the 50 newest items after the date, and the LiveData emits again whenever
     * the table changes.
     */
    @Query("SELECT * FROM newsItem WHERE publicationDate>:date ORDER BY publicationDate DESC LIMIT 50")
    fun getAll(date: String): LiveData<List<NewsItem>>
}
