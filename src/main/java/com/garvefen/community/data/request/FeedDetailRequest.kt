/*
 * Carries the single integer id whose detail is requested.
 */
package com.garvefen.community.data.request

class FeedDetailRequest(val id: Int)
