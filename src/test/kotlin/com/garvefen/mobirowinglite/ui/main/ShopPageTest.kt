package com.garvefen.mobirowinglite.ui.main

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shop tab from the program's start: its page, with the JS bridge, keeps to the shop's own
 * site and blocks plain-HTTP scripts in it (the browser's mixed-content rule); a link to another
 * site opens outside the app.
 */
@RunWith(RobolectricTestRunner::class)
class ShopPageTest {
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    private fun link(to: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(to)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theShopsOwnLinksStayInItsPageAndAnotherSiteOpensOutside() {
        program.signedIn()
        val page = program.tab<ShopFragment>(R.id.navigation_shop).requireView().findViewById<WebView>(R.id.webView)
        val web = shadowOf(page)
        program.until("the shop") { web.lastLoadedUrl == ShopFragment.SHOP_URL }
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.settings.mixedContentMode)
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(page, link("${ShopFragment.SHOP_URL}/goods/1")))
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page, link("https://example.org/")))
        assertEquals(Uri.parse("https://example.org/"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
    }
}
