/*
 * Module entry point whose init only writes a log line announcing the bugly module.
 */
package com.garvefen.bugly

import android.content.Context
import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider

class BuglyProvider:BaseModulesProvider() {

    override fun init(context: Context) {
        LOG.E("123","bugly module init")
    }
}
