/*
 * Request body carrying one integer credit amount, built on the shared Request base.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

class CreditRequest(
    val credit: Int
) : Request()
