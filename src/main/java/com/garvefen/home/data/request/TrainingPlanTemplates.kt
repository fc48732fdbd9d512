package com.garvefen.home.data.request

import com.garvefen.home.data.response.TrainingPlanTemplate
import com.garvefen.net.bean.Request

/****
教练方案的模板列表
****/
data class TrainingPlanTemplates(
    val list: List<TrainingPlanTemplate>
) : Request()
