/*
 * Plain mutable holder for the mobi_id and room_id that identify the season to quit.
 */
package com.garvefen.sport.data.request

class QuitSeasonRequest(var mobi_id: Int, var room_id: Int)
