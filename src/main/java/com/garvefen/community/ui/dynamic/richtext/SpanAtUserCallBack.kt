/*
 * Receives the mentioned user whose span was tapped.
 */
package com.garvefen.community.ui.dynamic.richtext

import com.garvefen.community.data.request.AtUserBean

interface SpanAtUserCallBack {
    fun userClick(userBean: AtUserBean)
}
