package com.garvefen.database.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Date

/**
 * Column names differ from property names: gameName maps to group_unique_id and score to
 * total_duration, so queries must use the column names.
 */
@Entity(tableName = "game_table")
data class GameEntity(
    var gameId: Int = 0,
    @ColumnInfo(name = "group_unique_id") var gameName: String = "",
    @ColumnInfo(name = "game_chapter_id") var gameChapterId: Int = 0,
    @ColumnInfo(name = "total_duration") var score: Int = 0,
    @ColumnInfo(name = "total_score") var totalScore: Int = 0,
    @ColumnInfo(name = "create_time") var createTime: Date = Date(java.util.Date().time),
) {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L
}
