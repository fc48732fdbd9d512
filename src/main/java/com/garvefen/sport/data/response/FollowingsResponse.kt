package com.garvefen.sport.data.response

/**
 * One page of the users the current user follows.
 */
data class FollowingsResponse(val followings: List<FollowingItem>)
