/*
 * Holds one article's text, image and link fields, its counters, its topic strings and a list of
 * nested Tag values.
 */
package com.garvefen.course.data.response

data class Article(
    val id: Int,
    val title: String,
    val introduction: String,
    val small_img: String,
    val big_img: String,
    val article_url: String,
    val share_url: String,
    val topics: List<String>,
    val create_time: String,
    val author_name: String,
    val author_img: String,
    val foreword: String,
    val comment_amount: Int,
    val praise_amount: Int,
    val view_amount: Int,
    val tag: List<Tag>,
) {
    /**
     * Pairs a color string with a description; neither value is validated here.
     */
    data class Tag(
        val color: String,
        val description: String
    )
}
