/*
 * Declares suspending Retrofit POST calls under the media/ path, each returning a parsed
 * com.garvefen.net.bean.Response; a non-2xx status is thrown as HttpException rather than
 * returned. Three calls read typed data: an Article list, an ArticleDetail and a Comment list. The
 * other three send a change whose DataList payload is typed only as Any.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.mobirowinglite.data.request.ArticleCommentRecord
import com.garvefen.mobirowinglite.data.request.ArticleCommentUpload
import com.garvefen.home.data.request.Id
import com.garvefen.mobirowinglite.data.request.RelevanceArticle
import com.garvefen.mobirowinglite.data.request.TypeId
import com.garvefen.mobirowinglite.data.response.Article
import com.garvefen.mobirowinglite.data.response.ArticleDetail
import com.garvefen.mobirowinglite.data.response.Comment
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface MediaService {

    @POST("media/relevance_article/")
    suspend fun relevanceArticle(@Body request: RelevanceArticle): Response<DataList<Article>>

    @POST("media/article_detail/")
    suspend fun articleDetail(@Body request: Id): Response<ArticleDetail>

    @POST("media/article_comment_record/")
    suspend fun articleCommentRecord(@Body request: ArticleCommentRecord): Response<DataList<Comment>>

    /**
     * Takes the same TypeId body type as concernChange.
     */
    @POST("media/praise_status_change/")
    suspend fun praiseStatusChange(@Body request: TypeId): Response<DataList<Any>>

    @POST("media/article_comment_upload/")
    suspend fun articleCommentUpload(@Body request: ArticleCommentUpload): Response<DataList<Any>>

    @POST("media/concern_change/")
    suspend fun concernChange(@Body request: TypeId): Response<DataList<Any>>
}
