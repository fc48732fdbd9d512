/*
 * Forwards each game-record call to the Game DAO of one AppDatabase. init must run first: it
 * assigns mDb, and any other method before that throws UninitializedPropertyAccessException. Reads
 * come back either as a live Flow or as a one-time list.
 */
package com.garvefen.database.db.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.GameEntity
import kotlinx.coroutines.flow.Flow

@Route(path = RouterConstants.SRV_DB)
class DatabaseService : IDatabaseService {
    lateinit var mDb: AppDatabase
    override fun init(context: Context?) {
        mDb = MobiDB.database
    }
    override suspend fun insertGame(
        gameId: Int,
        gameName: String,
        gameChapterId: Int,
        score: Int,
        totalScore: Int,
        id: Long?
    ): Long {
        val game = GameEntity(gameId, gameName, gameChapterId, score, totalScore)
        id?.let { game.id = it }
        return mDb.GameDao().insertGame(game)
    }
    override fun getGamesByFlow(gameId: Int): Flow<List<GameEntity>> {
        return mDb.GameDao().getGameByGameIdByFlow(gameId)
    }
    override suspend fun getGames(gameId: Int): List<GameEntity> {
        return mDb.GameDao().getGameByGameId(gameId)
    }
    override suspend fun getGame(gameId: Int, gameChapterId: Int): GameEntity? {
        // Matches arrive newest first, so this gives the latest record for the chapter, or null
        // when there is none.
        return mDb.GameDao().getGameByGameChapterId(gameId, gameChapterId).firstOrNull()
    }
}
