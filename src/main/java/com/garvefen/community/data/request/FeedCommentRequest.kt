/*
 * Paged comment query for one id, defaulting to page 0 with 20 per page.
 */
package com.garvefen.community.data.request

class FeedCommentRequest(val id: Int, val page: Int = 0, val num: Int = 20,
                         val p_comment_id: Int? = null, val sub_comment_num: Int? = null)
