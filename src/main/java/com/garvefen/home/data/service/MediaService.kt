/*
 * Declares suspend endpoints for media articles that return the Response and DataList wrappers
 * directly, so an HTTP failure surfaces as an exception thrown from the suspending call.
 */
package com.garvefen.home.data.service

import com.garvefen.home.data.request.HomeArticle
import com.garvefen.home.data.request.RelevanceArticle
import com.garvefen.home.data.request.TypeId
import com.garvefen.home.data.response.Article
import com.garvefen.home.data.response.DataList
import com.garvefen.home.data.response.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface MediaService {
    @POST("media/concern_change/")
    suspend fun concernChange(@Body request: TypeId): Response<DataList<Any>>

    /**
     * Same path as NewHomeService.articleAsync, which returns a Deferred instead of suspending.
     */
    @POST("media/home_article/")
    suspend fun homeArticle(@Body request: HomeArticle): Response<DataList<Article>>

    @POST("media/relevance_article/")
    suspend fun relevanceArticle(@Body request: RelevanceArticle): Response<DataList<Article>>
}
