/*
 * Holds mobi_id, room_id and success, all reassignable; as a plain class it compares by identity,
 * not by field values.
 */
package com.garvefen.sport.data.response

class QuitSeasonResponse(var mobi_id: Int, var room_id: Int, var success: Boolean)
