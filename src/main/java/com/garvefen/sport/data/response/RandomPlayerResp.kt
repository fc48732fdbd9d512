/*
 * Pairs a read-only list of integers with a success flag; equality compares both.
 */
package com.garvefen.sport.data.response

data class RandomPlayerResp(val data:List<Int>,val success:Boolean)
