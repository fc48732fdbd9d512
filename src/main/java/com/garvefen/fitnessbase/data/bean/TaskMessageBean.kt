/*
 * Immutable record of an Int id and type plus three String fields, none of them nullable.
 */
package com.garvefen.fitnessbase.data.bean

data class TaskMessageBean(val id:Int,val type:Int,val type_description:String,val title:String,val icon:String)
