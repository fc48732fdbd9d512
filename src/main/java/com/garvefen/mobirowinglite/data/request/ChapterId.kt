/*
 * Carries a single integer chapter_id as a Request subtype, and equality compares that value.
 */
package com.garvefen.mobirowinglite.data.request

data class ChapterId(val chapter_id: Int):Request()
