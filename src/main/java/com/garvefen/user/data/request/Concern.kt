/*
 * Fitnessbase Request carrying a mobile string, an integer type and from_id.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class Concern(val mobile:String,val type:Int,val from_id:Int): Request()
