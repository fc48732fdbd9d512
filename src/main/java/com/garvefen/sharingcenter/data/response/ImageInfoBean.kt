/*
 * Immutable pair of an integer id and an image path, with data-class equality.
 */
package com.garvefen.sharingcenter.data.response

data class ImageInfoBean(val id: Int, val img_path: String)
