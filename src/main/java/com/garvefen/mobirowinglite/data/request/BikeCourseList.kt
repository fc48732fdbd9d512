/*
 * Request body with an Int type and length_type, built on the shared Request class.
 */
package com.garvefen.mobirowinglite.data.request

data class BikeCourseList(val type:Int, val length_type:Int):Request()
