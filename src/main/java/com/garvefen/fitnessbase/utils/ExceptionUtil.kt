/*
 * Maps a failed request's Throwable to a toast for the user. HTTP status errors and parsing errors
 * go through toastDebug, while a missing host, a timeout or an ApiException message uses toast.
 * Anything unrecognised gets the same network-error text as an unknown host.
 */
package com.garvefen.fitnessbase.utils

import com.garvefen.base.ext.toast
import com.garvefen.base.ext.toastDebug
import com.garvefen.net.ApiException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

object ExceptionUtil {

    fun catchException(error: Throwable) {
        if (error is HttpException) {
            // Only 404, 403 and 500 get fixed texts; other codes show the response's status
            // message.
            when (error.code()) {
                404 -> toastDebug("请求地址不存在")
                403 -> toastDebug("请求被服务器拒绝")
                500 -> toastDebug("服务器发生错误")
                else -> toastDebug(error.message())
            }
        } else if (error is UnknownHostException) {
            toast("网络异常，请检查网络后重试")
        } else if (error is SocketTimeoutException) {
            toast("请求网络超时")
        } else if (error is ApiException) {
            toast(error.message)
        } else if (error is JsonParseException || error is ParseException || error is JSONException
            || error is JsonIOException
        ) {
            toastDebug("数据解析错误")
        } else {
            toast("网络异常，请检查网络后重试")
        }
    }
}
