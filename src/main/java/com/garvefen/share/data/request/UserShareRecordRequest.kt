/*
 * Optional share-record fields for a network request; each defaults to null.
 */
package com.garvefen.share.data.request

import com.garvefen.net.bean.Request

data class UserShareRecordRequest(
    val action_type: Int? = null,
    val share_type: Int? = null,
    val share_data: String? = null, //分享数据
) : Request()
