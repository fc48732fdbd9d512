/*
 * Unwraps follow-related calls on NewProfileService: each method awaits the service's deferred
 * response and returns its data, and the !! means a response with null data ends in a
 * NullPointerException in the calling coroutine.
 */
package com.garvefen.user.ui.follow

import com.garvefen.net.bean.BooleanBean
import com.garvefen.user.data.request.AddFollowingRequest
import com.garvefen.user.data.request.FansFollowRequest
import com.garvefen.user.data.response.FansFollowItem
import com.garvefen.user.data.response.FansFollowResponse
import com.garvefen.user.data.service.NewProfileService

/**
 * 粉丝及关注的列表数据请求
 */
class FansFollowListRepository internal constructor(private val profileService: NewProfileService) {
    suspend fun getFansList(request: FansFollowRequest): List<FansFollowItem> {
        val list = arrayListOf<FansFollowItem>()
        profileService.concernListAsync(request = request).await().data!!.concern_list.forEach {
            // Every item gets is_follow set true unless concern_type is 1; with concern_type 1 the
            // server's own flag is kept, so concern_type 2 marks all three items of a three-item
            // page as followed.
            if (request.concern_type != 1) {
                it.is_follow = true
            }
            list.add(it)
        }
        return list
    }

    suspend fun getFollowList(request: FansFollowRequest): FansFollowResponse {
        return profileService.concernListAsync(request = request).await().data!!

    }

    suspend fun concernUser(request: AddFollowingRequest): BooleanBean {
        return profileService.addFollowingAsync(request).await().data!!
    }

    suspend fun unConcernUser(request: AddFollowingRequest): BooleanBean {
        return profileService.removeFollowingAsync(request).await().data!!
    }
}
