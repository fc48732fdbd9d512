/*
 * Request pairing a required type with a required length_type integer.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class BikeCourseList(val type: Int, val length_type: Int) :
    Request()
