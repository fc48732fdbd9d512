/*
 * Implements MediaService by forwarding each interface method to the wrapped mediaService. It also
 * adds shortcuts that build the request bodies from plain arguments.
 */
package com.garvefen.home.data.model

import com.garvefen.home.data.request.HomeArticle
import com.garvefen.home.data.request.RelevanceArticle
import com.garvefen.home.data.request.TypeId
import com.garvefen.home.data.service.MediaService
import retrofit2.http.Body
import retrofit2.http.POST

class MediaModel(private val mediaService: MediaService) : MediaService {
    suspend fun article(type: Int, id: Int) = mediaService.relevanceArticle(RelevanceArticle(type, id))
    suspend fun concern(type: Int, id: Int) = mediaService.concernChange(TypeId(type, id))
    @POST("media/concern_change/")
    override suspend fun concernChange(@Body id: TypeId) = mediaService.concernChange(id)
    /**
     * Sends type 1, which the HomeArticle field comment marks as the daily pushed article, with
     * article_id left null.
     */
    suspend fun dailyPush() = mediaService.homeArticle(HomeArticle(1))
    @POST("media/home_article/")
    override suspend fun homeArticle(@Body article: HomeArticle) = mediaService.homeArticle(article)
    @POST("media/relevance_article/")
    override suspend fun relevanceArticle(@Body article: RelevanceArticle) = mediaService.relevanceArticle(article)
}
