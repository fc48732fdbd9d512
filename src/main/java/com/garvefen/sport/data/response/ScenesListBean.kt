/*
 * Immutable holder for a list of scene strings; it has no default, so the list must always be
 * passed.
 */
package com.garvefen.sport.data.response

data class ScenesListBean(val scenes: List<String>)
