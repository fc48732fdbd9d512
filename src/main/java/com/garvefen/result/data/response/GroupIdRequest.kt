/*
 * Holds a single group_id, empty when none is given.
 */
package com.garvefen.result.data.response

data class GroupIdRequest(val group_id: String = "")
