/*
 * Pairs an item id with the wanted followed state.
 */
package com.garvefen.community.data.request

class FeedFollowRequest(val followed: Boolean, val id: Int)
