/*
 * Request body with one integer named full, which TrainingModel.delete sends.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class Full(val full: Int) : Request()
