/*
 * Holds a single integer share type in an immutable data value.
 */
package com.garvefen.wechat.event

data class ShareEvent(val type: Int)
