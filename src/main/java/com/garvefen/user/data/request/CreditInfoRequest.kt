/*
 * Paging request whose page and num both default to 0.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class CreditInfoRequest(val page:Int = 0 , val num:Int = 0): Request()
