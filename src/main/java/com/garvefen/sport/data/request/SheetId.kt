/*
 * Wraps one required integer, sheet_id, as a Request data class.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class SheetId(
        val sheet_id: Int
) : Request()
