/*
 * Wraps a list of FreeCustomPlanBean items as a Request subclass.
 */
package com.garvefen.course.data.request

import com.garvefen.course.data.response.FreeCustomPlanBean
import com.garvefen.net.bean.Request

data class FreeCustomRequest(
    val list: List<FreeCustomPlanBean>
):Request()
