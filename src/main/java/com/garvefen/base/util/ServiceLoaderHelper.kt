package com.garvefen.base.util

import java.util.ServiceLoader

/**
 * The first implementation of a service interface listed in META-INF/services, or null.
 */
object ServiceLoaderHelper {
    @JvmStatic
    fun <T> loadService(clazz: Class<T>): T? = ServiceLoader.load(clazz).firstOrNull()
}
