/*
 * Holds a single group_id, kept as a string rather than a number.
 */
package com.garvefen.sport.data.response

class GroupIdResponse(val group_id: String)
