/*
 * Holds one adventure entry's integer type, name and relay icon string.
 */
package com.garvefen.user.data.response

data class AdventureItemBean(val adventure_type:Int,val name:String,val relay_icon:String)
