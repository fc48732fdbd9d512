/*
 * Writes a single log line when the module provider is initialised and sets up nothing else.
 */
package com.garvefen.pgyer

import android.content.Context

import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider

class PgyerProvider : BaseModulesProvider() {
    override fun init(context: Context) {
        LOG.I("123","pgy init ")
    }
}
