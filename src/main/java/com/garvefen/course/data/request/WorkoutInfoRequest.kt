/*
 * Wraps a single id integer as a Request subclass with generated value equality.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class WorkoutInfoRequest(val id:Int):Request()
