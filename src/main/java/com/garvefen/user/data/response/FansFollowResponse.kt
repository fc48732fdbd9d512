/*
 * Wraps the user list as a MutableList, so entries can be added or removed after creation.
 */
package com.garvefen.user.data.response

data class FansFollowResponse(
    val concern_list: MutableList<FansFollowItem>,
)
