/*
 * Immutable carrier of an integer type and a url string, compared by value.
 */
package com.garvefen.mobirowinglite.event

data class AvatarEvent(val type:Int,val url:String)
