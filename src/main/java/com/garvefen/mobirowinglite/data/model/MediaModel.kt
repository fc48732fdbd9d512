/*
 * Offers the media article endpoints in two forms: overrides that take a ready request object, and
 * suspend shorthands that build that object from plain ints. Both forms call the wrapped
 * MediaService and return its Response as is. Because the class itself implements MediaService, it
 * can be passed wherever that interface is expected, with the shorthands as an extra.
 */
package com.garvefen.mobirowinglite.data.model

import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.mobirowinglite.data.request.ArticleCommentRecord
import com.garvefen.mobirowinglite.data.request.ArticleCommentUpload
import com.garvefen.home.data.request.Id
import com.garvefen.mobirowinglite.data.request.RelevanceArticle
import com.garvefen.mobirowinglite.data.request.TypeId
import com.garvefen.mobirowinglite.data.response.Article
import com.garvefen.mobirowinglite.data.response.ArticleDetail
import com.garvefen.mobirowinglite.data.response.Comment
import com.garvefen.mobirowinglite.data.service.MediaService
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

class MediaModel(val mediaService: MediaService) : MediaService {
    @POST("media/article_detail/")
    override suspend fun articleDetail(@Body id: Id): Response<ArticleDetail> {
        return mediaService.articleDetail(id)
    }

    /**
     * The id is wrapped in Id, so detail(7) sends the same body as articleDetail(Id(7)).
     */
    suspend fun detail(id: Int) = mediaService.articleDetail(Id(id))

    @POST("media/relevance_article/")
    override suspend fun relevanceArticle(@Body article: RelevanceArticle): Response<DataList<Article>> {
        return mediaService.relevanceArticle(article)
    }

    /**
     * The arguments go into RelevanceArticle in constructor order, articleId first and then
     * sourceId.
     */
    suspend fun article(articleId: Int, sourceId: Int) =
        mediaService.relevanceArticle(RelevanceArticle(articleId, sourceId))

    @POST("media/article_comment_record/")
    override suspend fun articleCommentRecord(@Body record: ArticleCommentRecord): Response<DataList<Comment>> {
        return mediaService.articleCommentRecord(record)
    }

    suspend fun commentRecord(articleId: Int, num: Int): Response<DataList<Comment>> {
        // The first page of num comments; ArticleCommentRecord's page keeps its default.
        return mediaService.articleCommentRecord(ArticleCommentRecord(articleId, num = num))
    }

    @POST("media/article_comment_upload/")
    override suspend fun articleCommentUpload(@Body upload: ArticleCommentUpload): Response<DataList<Any>> {
        return mediaService.articleCommentUpload(upload)
    }

    @POST("media/praise_status_change/")
    override suspend fun praiseStatusChange(@Body id: TypeId): Response<DataList<Any>> {
        return mediaService.praiseStatusChange(id)
    }

    /**
     * TypeId takes type first and then id. Both are Int, so swapping them still compiles but
     * targets a different item.
     */
    suspend fun praise(type: Int, id: Int) = mediaService.praiseStatusChange(TypeId(type, id))

    @POST("media/concern_change/")
    override suspend fun concernChange(@Body id: TypeId): Response<DataList<Any>> {
        return mediaService.concernChange(id)
    }

    /**
     * This builds the same TypeId as praise but sends it to the concern endpoint.
     */
    suspend fun concern(type: Int, id: Int) = mediaService.concernChange(TypeId(type, id))

}
