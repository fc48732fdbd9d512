/*
 * Wraps RankService by delegation and adds convenience overloads. These pack loose integer
 * arguments into RankType and GameRank request objects before calling the delegated methods.
 */
package com.garvefen.user.ui.rank

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.user.data.request.GameRank
import com.garvefen.user.data.request.RankType
import com.garvefen.user.data.response.Ranks
import com.garvefen.user.data.service.RankService
import io.reactivex.Observable

class RankModel (val rankService: RankService) : RankService by rankService {

    /**
     * The default id is read from Mobi.id on each call that leaves it out.
     */
    fun rank(type: Int, userType: Int, num: Int, page: Int, id: Int = Mobi.id): Observable<Response<Ranks>> {
        return rank(RankType(type, userType, num, page, id))
    }

    fun gameRank(userType:Int, gameType:Int, gameId:Int, num:Int, page: Int): Observable<Response<Ranks>> {
        return gameRank(GameRank(userType, gameType, gameId, page, num))
    }

}
