package com.garvefen.credit.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's page in an app store, for rating it.
 */
object MarketUtil {
    /**
     * [marketPkg] picks the store app; empty lets the user choose among those that answer
     * market:// links.
     */
    fun launchAppDetail(context: Context?, appPkg: String, marketPkg: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPkg"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (marketPkg.isNotEmpty()) intent.setPackage(marketPkg)
        context?.startActivity(intent)
    }
}
