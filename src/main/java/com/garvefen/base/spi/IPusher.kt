/*
 * Push contract: preInit and init both take the Application, aliases are keyed by alias plus type,
 * and onEvent accepts null attributes while onEventObject does not.
 */
package com.garvefen.base.spi

import android.app.Application

interface IPusher {
    fun preInit(application: Application)
    fun addAlias(alias: String, aliasType: String)
    fun delAlias(alias: String, aliasType: String)
    fun init(application: Application)
    fun deInit()
    fun onEvent(eventID: String, attributes: Map<String, Any>?)
    fun onEventObject(eventID: String, attributes: Map<String, Any>)
    fun postCustomLog(message: String, tr: Exception?)

    var isBack: Boolean
}
