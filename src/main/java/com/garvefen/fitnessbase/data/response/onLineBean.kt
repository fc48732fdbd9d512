/*
 * A plain, non-data class pairing mobi_id with time, so instances compare by identity.
 */
package com.garvefen.fitnessbase.data.response

class onLineBean(
    var mobi_id:Int,
    var time:Int
) {
}
