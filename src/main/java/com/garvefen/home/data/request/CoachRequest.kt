/*
 * Request body with a nullable list of ids, built on the shared Request type.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class CoachRequest(val id_list: List<Int>?) : Request()
