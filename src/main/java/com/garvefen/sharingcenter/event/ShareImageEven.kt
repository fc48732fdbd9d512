/*
 * Immutable holder of a message string plus id and from integers.
 */
package com.garvefen.sharingcenter.event

data class ShareImageEven(val message: String, val id: Int, val from: Int) {
}
