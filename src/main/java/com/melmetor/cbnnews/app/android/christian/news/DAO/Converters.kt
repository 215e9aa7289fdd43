/*
 * Converts column values Room cannot store directly. Date objects become epoch-millisecond Long
 * values and back, and lists of Scripture, PrayerPoint and String become Gson JSON text and back.
 * Each write method is paired with a read method that parses a JSON array and turns it into a
 * List.
 */
package com.melmetor.cbnnews.app.android.christian.news.DAO

import androidx.room.TypeConverter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerPoint
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Scripture
import com.google.gson.Gson
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Both directions use milliseconds since the epoch, the unit of Date.time, so a stored
        // value round-trips exactly; null maps to null.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun listToJson(value: List<Scripture>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String) = Gson().fromJson(value, Array<Scripture>::class.java).toList()

    @TypeConverter
    fun prayerPoint_ListToJson(value: List<PrayerPoint>?): String = Gson().toJson(value)

    @TypeConverter
    fun prayerPointjsonToList(value: String) = Gson().fromJson(value, Array<PrayerPoint>::class.java).toList()

    @TypeConverter
    fun fromString(value: List<String>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun string_jsonToList(value: String) = Gson().fromJson(value, Array<String>::class.java).toList()

}
