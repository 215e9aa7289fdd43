package com.melmetor.cbnnews.app.android.christian.news.DAO

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * The database of stories kept on the device; NewsItemDBKot_Impl implements it.
 */
@Database(entities = [NewsItem::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class NewsItemDBKot : RoomDatabase() {
    abstract fun newsItemDAO(): NewsItemDAOKot
}
