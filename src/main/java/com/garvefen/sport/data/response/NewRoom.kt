/*
 * Holds a group id and an ext string; both must be given, since neither has a default.
 */
package com.garvefen.sport.data.response

data class NewRoom(val ext:String,val group_id:String)
