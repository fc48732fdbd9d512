package com.garvefen.base.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * The active network: its type (ConnectivityManager.TYPE_MOBILE, TYPE_WIFI ..., -1 without one)
 * and whether it is connected.
 */
object ConnectedUtils {
    private fun activeNetwork(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    @JvmStatic
    fun getConnectType(context: Context): Int = activeNetwork(context)?.type ?: -1

    @JvmStatic
    fun isConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true
}
