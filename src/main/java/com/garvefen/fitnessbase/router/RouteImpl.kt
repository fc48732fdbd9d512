/*
 * Turns a route string into a deep-link Uri for DeepLinkUtil, choosing by prefix: app scheme, web
 * address, or app path with query parameters.
 */
package com.garvefen.fitnessbase.router

import android.content.Context
import android.net.Uri
import com.garvefen.base.ext.navigation
import com.garvefen.base.spi.IRoute
import com.garvefen.fitnessbase.utils.DeepLinkUtil

class RouteImpl : IRoute {
    override fun navigation(context: Context?, route: String, vararg queryParameters: Pair<String, Any?>) {
        if (route.startsWith("mobisport")) {
            val uri = Uri.parse(route)
            DeepLinkUtil.handleUrlApp(context, uri)
        } else if (route.startsWith("http")) {
            (this as Any).navigation("/app/web?url=$route")
        } else if (route.startsWith("/")) {
            var query = ""
            queryParameters.forEach {
                query += "&${it.first}=${it.second}"
            }
            query = query.replaceFirst("&", "?")
            val uri = Uri.parse("mobisport://mobi$route$query")
            DeepLinkUtil.handleUrlApp(context, uri)
        } else {
            val uri = Uri.parse(route)
            DeepLinkUtil.handleUrlApp(context, uri)
        }
    }
}
