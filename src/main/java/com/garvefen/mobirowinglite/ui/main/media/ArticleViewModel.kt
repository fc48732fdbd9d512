/*
 * Loads and posts article data for the media screens: article lists, article detail, comment
 * lists, and the result of praise actions. Each public method sends one request through mediaModel
 * inside launch, and on success posts the response into one of the LiveData fields below. The two
 * comment upload methods do not read the upload response. They then refresh a list, so observers
 * see the new comment only when that reload arrives. share is different: it goes through
 * personalService as an RxJava call and hands its Disposable to the caller.
 */
package com.garvefen.mobirowinglite.ui.main.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvefen.fitnessbase.ext.launch
import com.garvefen.mobirowinglite.data.model.MediaModel
import com.garvefen.mobirowinglite.data.request.ArticleCommentUpload
import com.garvefen.mobirowinglite.data.request.UserShareRecordRequest
import com.garvefen.mobirowinglite.data.response.Article
import com.garvefen.mobirowinglite.data.response.ArticleDetail
import com.garvefen.mobirowinglite.data.response.Comment
import com.garvefen.mobirowinglite.data.service.ShareService

import io.reactivex.disposables.Disposable

class ArticleViewModel(
    private val mediaModel: MediaModel,
    private val personalService: ShareService
) : ViewModel() {
    /**
     * Filled only by commentRecord, which asks for 3 comments. allComments is filled by
     * allCommentRecord, which asks for 100.
     */
    val comments = MutableLiveData<List<Comment>>()
    val allComments = MutableLiveData<List<Comment>>()
    val detail = MutableLiveData<ArticleDetail>()
    val articles = MutableLiveData<List<Article>>()

    /**
     * Carries the success flag of the latest praise call, posting false as well as true.
     */
    val ok = MutableLiveData<Boolean>()

    fun allCommentRecord(id: Int) {
        launch {
            val response = mediaModel.commentRecord(id, 100)
            // When the request fails, nothing is posted and observers keep the previous list.
            if (response.data.success) {
                allComments.postValue(response.data.list)
            }
        }
    }

    fun allCommentUpload(
        articleId: Int,
        content: String,
        pComment: Int? = null,
        relayId: Int? = null
    ) {
        launch {
            mediaModel.articleCommentUpload(
                ArticleCommentUpload(
                    articleId,
                    content,
                    p_comment = pComment,
                    relay_id = relayId
                )
            )
            // Reloads the full list even if the upload failed, since its response is never
            // checked.
            allCommentRecord(articleId)
        }
    }

    fun article(articleId: Int, authorId: Int) {
        launch {
            val response = mediaModel.article(articleId, authorId)
            if (response.data.success) {
                articles.postValue(response.data.list)
            }
        }
    }

    fun comment(
        articleId: Int,
        content: String,
        pComment: Int? = null,
        relayId: Int? = null
    ) {
        launch {
            mediaModel.articleCommentUpload(
                ArticleCommentUpload(
                    articleId,
                    content,
                    p_comment = pComment,
                    relay_id = relayId
                )
            )
            // Refreshes both the detail and the short comment list after the upload.
            detail(articleId)
            commentRecord(articleId)
        }
    }

    fun commentRecord(id: Int) {
        launch {
            val response = mediaModel.commentRecord(
                id,
                3
            )
            if (response.data.success) {
                // A null list posts nothing. The sort is stable, so with praise counts 2, 5, 2 the
                // result is 5, then the two 2s in server order.
                response.data.list?.sortedByDescending {
                    it.article_comment_praise_count
                }?.let { comments.postValue(it) }
            }
        }
    }

    fun concern(type: Int, id: Int) {
        launch {
            mediaModel.concern(
                type = type,
                id = id
            )
        }
    }

    fun detail(id: Int) {
        launch {
            val response = mediaModel.detail(
                id = id
            )
            if (response.data.success) {
                // The label points at the LiveData property, not this method of the same name.
                this@ArticleViewModel.detail.postValue(response.data)
            }
        }
    }

    fun praise(type: Int, id: Int) {
        launch {
            val response = mediaModel.praise(
                type = type,
                id = id
            )
            ok.postValue(response.data.success)
        }
    }

    /**
     * The caller must dispose the result. Errors hit the empty handler and are dropped, and
     * otherId goes out as text, so 42 becomes "42".
     */
    fun share(id: Int, otherId: Int): Disposable = personalService.userShareRecord(
        UserShareRecordRequest(
            action_type = id,
            share_type = 5,
            share_data = "$otherId"
        )
    ).subscribe({ }, { })
}
