/*
 * Loads one page of feed entries for a chosen list mode and posts the response data to the view
 * model's _feedList. The mode picks the service call and the request flags, while page and
 * pageSize pass through unchanged.
 */
package com.garvefen.community.ui.vm

import com.garvefen.community.data.request.FeedListRequest

class FeedListLambda(private val mode: Int, private val model: FeedViewModel, private val page: Int, private val pageSize: Int, private val userId: String?, private val topicId: Int) {
    suspend operator fun invoke(){
        // Modes 0 and 1 differ only in followed; modes 2 and 3 filter by userId; modes 4 and 5 use
        // topicId with query_type 0 or 1. Any other mode posts nothing.
        when(mode){
            1 -> { //关注
                val result = model.feedService.feedList(FeedListRequest(page = page, num = pageSize, followed = true))
                model._feedList.postValue(result.data)
            }
            0 -> { //推荐
                val result = model.feedService.feedList(FeedListRequest(page = page, num = pageSize, followed = false))
                model._feedList.postValue(result.data)
            }
            2 -> { //我的发现
                val result = model.feedService.feedListSelf(FeedListRequest(page = page, num = pageSize, user_id = userId))
                model._feedList.postValue(result.data)
            }
            // Same request shape as mode 2, but sent to feedListStored.
            3 -> {
                val result = model.feedService.feedListStored(FeedListRequest(page = page, num = pageSize, user_id = userId))
                model._feedList.postValue(result.data)
            }
            4 -> { //话题 - 全部
                val result = model.feedService.feedListTopic(FeedListRequest(page = page, num = pageSize, topic_id = topicId, query_type = 0))
                model._feedList.postValue(result.data)
            }
            5 -> { //话题 - 最精华
                val result = model.feedService.feedListTopic(FeedListRequest(page = page, num = pageSize, topic_id = topicId, query_type = 1))
                model._feedList.postValue(result.data)
            }
        }
    }
}
