package com.garvefen.credit.data.service

import com.garvefen.credit.data.request.QuestList
import com.garvefen.credit.data.response.BooleanBean
import com.garvefen.credit.data.response.QuestComplete
import com.garvefen.creditinterface.Quest
import com.garvefen.net.bean.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The quests of the 3.2 backend: a list by quest_type, and the completion of one quest record.
 */
interface QuestService {

    @POST("quest_list/")
    fun questList(@Body request: QuestList): Observable<Response<List<Quest>>>

    @POST("quest_complete/")
    fun questComplete(@Body request: QuestComplete): Observable<Response<BooleanBean>>
}
