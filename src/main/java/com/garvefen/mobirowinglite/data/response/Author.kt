/*
 * Author record nested, possibly null, inside ArticleDetail.
 */
package com.garvefen.mobirowinglite.data.response

data class Author(
    val id: Int,
    val introduction: String,
    val is_concern: Boolean,
    val name: String,
    val portrait: String
)
