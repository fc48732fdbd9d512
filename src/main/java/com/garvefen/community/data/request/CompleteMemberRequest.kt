/*
 * Request subclass that holds id, page and num as immutable Int values.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class CompleteMemberRequest(val id:Int,val page:Int,val num:Int):Request()
