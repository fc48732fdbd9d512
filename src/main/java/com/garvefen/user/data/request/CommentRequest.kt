/*
 * Plain class, so no generated equals or copy; paging defaults to page 0, num 20.
 */
package com.garvefen.user.data.request

class CommentRequest (val page: Int = 0, val num: Int = 20)
