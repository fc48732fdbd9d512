/*
 * Request subclass pairing a plan_id with an integer calorie amount.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class AddCalorieRequest(val plan_id: Int, val calorie: Int) : Request()
