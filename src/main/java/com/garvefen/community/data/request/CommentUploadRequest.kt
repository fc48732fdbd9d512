/*
 * Only content is required, since id defaults to 0 and comment_id and reply_user default to null.
 */
package com.garvefen.community.data.request

class CommentUploadRequest(var id: Int = 0, val content: String, var comment_id: Int? = null, val reply_user: String? = null)
