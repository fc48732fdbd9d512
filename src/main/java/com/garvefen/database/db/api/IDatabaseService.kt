/*
 * Declares the game-record operations exposed as an ARouter provider. Callers look the provider up
 * by route path, and leave id null in insertGame to add a new row.
 */
package com.garvefen.database.db.api

import com.alibaba.android.arouter.facade.template.IProvider
import com.garvefen.database.db.entity.GameEntity
import kotlinx.coroutines.flow.Flow

interface IDatabaseService :IProvider{

    suspend fun insertGame(
        gameId: Int,
        gameName: String,
        gameChapterId: Int,
        score: Int,
        totalScore: Int,
        id: Long? = null,
    ): Long

    fun getGamesByFlow(gameId: Int): Flow<List<GameEntity>>

    suspend fun getGames(gameId: Int): List<GameEntity>

    suspend fun getGame(gameId: Int, gameChapterId: Int): GameEntity?

}
