/*
 * Holds a single required portrait string as a data class.
 */
package com.garvefen.fitnessbase.data.response

data class UpHeadImgSucessbean(val portrait:String)
