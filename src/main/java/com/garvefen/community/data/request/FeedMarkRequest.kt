/*
 * Pairs an item id with the wanted marked state.
 */
package com.garvefen.community.data.request

class FeedMarkRequest(val marked: Boolean, val id: Int)
