/*
 * Wraps a list of integer ids so that several custom emblems are deleted in one request.
 */
package com.garvefen.community.data.request

data class DeleteCustomEmblemRequest(val id_list : List<Int>)
