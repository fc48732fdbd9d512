package com.garvefen.database.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Date

/**
 * Stored in the Game table; each column is named as its property.
 */
@Entity(tableName = "Game")
data class GameEntity(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameChapterId: Int = 0,
    var score: Int = 0,
    var totalScore: Int = 0,
    var createTime: Date = Date(java.util.Date().time),
) {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L
}
