/*
 * Holds one rank entry; score and rank are kept as strings, not numbers.
 */
package com.garvefen.sport.data.response

data class GameRankBean(val id:Int,val score:String,val rank:String)
