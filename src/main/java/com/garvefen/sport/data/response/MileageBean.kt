/*
 * Pairs a mileage with a difficulty, both kept as strings that default to empty.
 */
package com.garvefen.sport.data.response

data class MileageBean(var mileage:String="",var difficulty:String="")
