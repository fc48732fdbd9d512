/*
 * Link span that opens its URL through the ARouter route /app/web, passing the url as an extra.
 */
package com.garvefen.user.ui

import android.text.style.URLSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class CURLSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        ARouter.getInstance().build("/app/web").withString("url", url).navigation(widget.context)
    }
}
