/*
 * Navigates to a path, with a nullable context and key pairs whose values may be null.
 */
package com.garvefen.base.spi

import android.content.Context
import kotlin.Pair

interface IRoute {
    fun navigation(context: Context?, path: String, vararg params: Pair<String, Any?>)
}
