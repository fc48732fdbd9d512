/*
 * title and drawable are Ints; route and event default to null, and isSmart defaults to false.
 */
package com.garvefen.course.data.response

data class QuickEntryBean(val title:Int,val drawable:Int,val route:String?=null,val isSmart:Boolean = false,val event:String? = null)
