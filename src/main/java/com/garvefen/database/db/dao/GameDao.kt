/*
 * Room access to the Game table, used by DatabaseService. Inserts replace rows on a primary-key
 * conflict, and every read sorts newest first by createTime.
 */
package com.garvefen.database.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvefen.database.db.entity.GameEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGames(vararg entity: GameEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGame(entity: GameEntity): Long

    @Delete
    suspend fun deleteGame(vararg entity: GameEntity):Int

    @Update
    suspend fun updateGame(entity: GameEntity):Int

    /**
     * The Flow re-runs the query on every Game change; results are newest first by
     * createTime.
     */
    @Query("SELECT * FROM Game WHERE gameId = :gameId ORDER BY createTime DESC ")
    fun getGameByGameIdByFlow(gameId: Int): Flow<MutableList<GameEntity>>

    @Query("SELECT * FROM Game WHERE gameId = :gameId ORDER BY createTime DESC ")
    suspend fun getGameByGameId(gameId: Int): MutableList<GameEntity>

    /**
     * Filters on both ids. DatabaseService.getGame keeps only the first, newest element.
     */
    @Query("SELECT * FROM Game WHERE gameId = :gameId and gameChapterId = :gameChapterId ORDER BY createTime DESC ")
    suspend fun getGameByGameChapterId(gameId: Int, gameChapterId: Int): MutableList<GameEntity>
}
