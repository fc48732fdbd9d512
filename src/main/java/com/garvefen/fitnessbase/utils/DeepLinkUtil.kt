/*
 * Turns push payloads and in-app link URIs into navigation through ARouter, FlutterBus and a
 * LiveEventBus event. handleUrlApp is the entry point. It first filters web links, the Flutter
 * questionnaire link and third-party scheme links. It then tries the shouldOpen checks in a fixed
 * order and stops at the first one that returns true. Query parameters are copied into a Bundle
 * with types guessed from their text, and navigation() may reopen a Fragment route inside a host
 * route.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.FlutterBus
import com.garvefen.fitnessbase.event.DynamicEvent
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus

object DeepLinkUtil {
    /**
     * True only for text that parses as a Double and contains a dot, so "2.5" and "2.0" pass while
     * "3" and "1e5" do not. Callers test this before isInteger, so "2.0" is stored as a Double.
     */
    private fun isDouble(value: String): Boolean {
        return try {
            value.toDouble()
            value.contains(".")
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * "42" passes; "9999999999" overflows Int and ends up stored as a String.
     */
    private fun isInteger(value: String): Boolean {
        return try {
            value.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun isBoolean(value: String): Boolean {
        return value == "true" || value == "false"
    }

    /**
     * Outside the activity class named in the check, it routes to the community screen and posts
     * DynamicEvent with the tab position (0 for feed, 1 for club). When that activity is on top it
     * returns false, so handleUrlApp goes on to its later checks.
     */
    private fun mainSecondJump(context: Context?, position: Int): Boolean {
        if (ActivityUtils.getTopActivity()?.javaClass?.name != "com.garvefen.mobirowinglite.ui.MainActivty") {
            // The Handler fires 500 ms after this call returns, so the event is posted after the
            // navigation below has already been started.
            Handler().postDelayed({
                LiveEventBus.get(DynamicEvent::class.java).post(DynamicEvent(position))
            }, 500)
            // 回到主页
            var url = "/feed/CommunityFragment"
            // The URI has no scheme, so the nested handleUrlApp call matches
            // "/feed/CommunityFragment" in shouldOpenMain and opens "/app/main" with that path as
            // open_fragment.
            val uri = Uri.parse(url)
            handleUrlApp(context, uri)
            return true
        }
        return false
    }

    /**
     * 路由跳转
     * @param url String
     * @param bundle Bundle
     */
    private fun navigation(context: Context?, url: String?, bundle: Bundle = Bundle()) {
        // The first navigation() call has no context. When the route resolves to a Fragment, its
        // path goes into the bundle and a host route is opened instead. For any other result, this
        // first call is the only navigation.
        val fragment = ARouter.getInstance().build(url).with(bundle).navigation()
        if (fragment is Fragment) {
            bundle.putString("open_fragment", url)
            // The four top-level tab paths are hosted by "/app/main"; every other Fragment route
            // goes to "/provider/deep_link".
            val appUrl = when (url) {
                "/home/home_fragment",
                "/sports/home",
                "/feed/CommunityFragment",
                "/media/main" -> {
                    "/app/main"
                }
                else -> {
                    "/provider/deep_link"
                }
            }
            TraceRouteProcess.push(fragment::class.java)
            ARouter.getInstance().build(appUrl).with(bundle).navigation(context)
        }
    }

    /**
     * This check runs before every route check. So with no logged-in user, any link that reaches
     * it ends on "/app/splash" instead of its target.
     */
    private fun shouldOpenLogin(context: Context?): Boolean {
        if (Mobi.user == null) {
            val url = "/app/splash"
            navigation(context, url)
            return true
        }
        return false
    }

    /**
     * Matching uses only the path, so any scheme works here. "/feed/main" and "/club/main" go
     * through mainSecondJump.
     */
    private fun shouldOpenMain(context: Context?, uri: Uri): Boolean {
        var result = false
        when (uri.path) {
            "/sports/home",
            "/media/main",
            "/feed/CommunityFragment",
            "/live/main" -> {
                ARouter.getInstance().build("/app/main").withString("open_fragment", uri.path).navigation(context)
                result = true
            }
            "/feed/main" -> {
                result = mainSecondJump(context, 0)
            }
            "/club/main" -> {
                result = mainSecondJump(context, 1)
            }
        }
        return result
    }

    private fun shouldOpenMedia(context: Context?, uri: Uri): Boolean {
        var result = false
        when {
            uri.toString().startsWith("mobisport") && uri.toString().contains("/forest/") -> {
                FlutterBus.send("forest")
                result = true
            }
            uri.toString().startsWith("mobisport") && uri.toString().contains("/media/detail") -> {
                var url: String? = uri.path
                val names = uri.queryParameterNames
                // The "type" parameter picks the target: 0 or a non-integer value opens
                // "/column/infield_detail", 1 opens "/column/detail", and any other integer keeps
                // the path. Without "type" nothing is navigated, yet the method still returns
                // true.
                val name = names?.find { it == "type" }
                name?.let { typeName ->
                    val value = uri.getQueryParameter(typeName)
                    val type = if (isInteger(value!!)) {
                        value.toInt()
                    } else {
                        0
                    }
                    url = when (type) {
                        0 -> {
                            "/column/infield_detail"
                        }
                        1 -> {
                            "/column/detail"
                        }
                        else -> {
                            uri.path
                        }
                    }
                    url?.let { u ->
                        val bundle = Bundle()
                        // Every parameter, "type" included, is copied with its guessed type.
                        names.forEach { key ->
                            var value = uri.getQueryParameter(key) ?: ""
                            when {
                                isDouble(value) -> bundle.putDouble(key, value.toDouble())
                                isInteger(value) -> bundle.putInt(key, value.toInt())
                                isBoolean(value) -> bundle.putBoolean(key, value.toBoolean())
                                else -> bundle.putString(key, value)
                            }
                        }
                        navigation(context, u, bundle)
                        result = true
                    }
                }
                result = true  // 已匹配 /media/detail，不再交给后续处理
            }
        }
        return result
    }

    /**
     * This is the fallback for "mobisport" links. The path becomes the route, so
     * ?id=12&rate=4.5&vip=true gives an Int id, a Double rate and a Boolean vip.
     */
    private fun shouldOpenNormal(context: Context?, uri: Uri): Boolean {
        var result = false
        if (uri.toString().startsWith("mobisport")) { // 内部其他路由
            val url: String? = uri.path
            val names = uri.queryParameterNames
            val bundle = Bundle()
            names?.forEach { key ->
                uri.getQueryParameter(key)?.let { value ->
                    when {
                        isDouble(value) -> bundle.putDouble(key, value.toDouble())
                        isInteger(value) -> bundle.putInt(key, value.toInt())
                        isBoolean(value) -> bundle.putBoolean(key, value.toBoolean())
                        else -> bundle.putString(key, value)
                    }
                }
            }
            navigation(context, url, bundle)
            result = true
        }
        return result
    }

    fun handlePushApp(context: Context, extra: Map<String, String>) {
        if (extra.isNotEmpty() && extra.containsKey("router")) {
            // 这里获取到信息，自定义跳转逻辑
            val extras = extra["router"]
            val uri: Uri = Uri.parse(extras)
            handleUrlApp(context, uri)
        }
    }

    /**
     * Returns false for web links, and for links that no check accepts once a user is logged in.
     * Scheme links that fail to open still return true, after a toast.
     */
    fun handleUrlApp(context: Context?, uri: Uri): Boolean {
        if (uri.toString().startsWith("http")) {
            return false
        }
        if (uri.toString().contains("flutter/questionnaire")) { //open flutter questionnaire
            FlutterBus.send("questionnaire")
            return true
        }
        if (uri.toString().startsWith("weixin://") || uri.toString().startsWith("alipays://") || uri.toString().startsWith("tel://")) { // 交给系统打开第三方应用
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                ActivityUtils.getTopActivity().startActivity(intent)
                true
            } catch (e: Exception) {
                "未找到可打开此链接的应用".toast()
                true
            }
        }
        if (uri.toString().contains("/user/profile") && !uri.toString().contains("/user/profile_edit")) {
        }
        when {
            // The login check must win over every route. The main-tab paths must be checked before
            // the generic "mobisport" fallback.
            shouldOpenLogin(context) -> return true
            shouldOpenMain(context, uri) -> return true
            shouldOpenMedia(context, uri) -> return true
            shouldOpenNormal(context, uri) -> return true
            else -> return false
        }
    }
}
