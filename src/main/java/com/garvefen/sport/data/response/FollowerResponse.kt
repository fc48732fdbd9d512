/*
 * Wraps a non-null list of FollowingItem entries under followers.
 */
package com.garvefen.sport.data.response

data class FollowerResponse(val followers: List<FollowingItem>)
