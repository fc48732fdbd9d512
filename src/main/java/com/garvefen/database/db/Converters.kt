/*
 * Room type converters that store java.sql.Date as a Long millisecond timestamp and back, passing
 * null through.
 */
package com.garvefen.database.db

import androidx.room.TypeConverter
import java.sql.Date

internal class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
