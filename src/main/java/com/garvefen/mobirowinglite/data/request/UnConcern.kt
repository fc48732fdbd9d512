/*
 * Pairs integer from and to ids in one Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class UnConcern(val from_id:Int,val to_id:Int):Request()
