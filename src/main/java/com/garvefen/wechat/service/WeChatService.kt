/*
 * Declares Retrofit calls to the WeChat OAuth endpoints and a shared RxJava error handler that
 * shows a toast for each failed request. weChatUserInfo needs the access_token and openid fields
 * of the WeChat record that getToken returns. globalHandleError builds a GlobalErrorTransformer
 * and sets only handleOtherError, which sorts each throwable into a message. HTTP and parsing
 * failures go to toastDebug, while unknown-host, timeout and any other failure go to toast.
 */
package com.garvefen.wechat.service

import com.garvefen.base.ext.toast
import com.garvefen.base.ext.toastDebug
import com.garvefen.net.GlobalErrorTransformer
import com.garvefen.wechat.WE_CHAT_APP_ID
import com.garvefen.wechat.WE_CHAT_SECRET

import com.garvefen.wechat.service.data.WeChat
import com.garvefen.wechat.service.data.WeChatUserInfo
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import io.reactivex.Observable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Query

interface WeChatService {

    /**
     * The absolute URL overrides any base URL. Defaults fill appid, secret and grant_type, so
     * callers pass only the code.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getToken(
        @Query("appid") AppId: String =WE_CHAT_APP_ID,
        @Query("secret") Secret: String = WE_CHAT_SECRET,
        @Query("code") Code: String, @Query("grant_type") RefreshToken: String = "authorization_code"
    ): Observable<WeChat>

    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun weChatUserInfo(
        @Query("access_token") access_token: String, @Query("openid") openid: String

    ): Observable<WeChatUserInfo>
}
/**
 * The Any? bound lets one transformer serve streams of any element type.
 */
fun <T : Any?> globalHandleError(): GlobalErrorTransformer<T> {
    return GlobalErrorTransformer(
        handleOtherError = { throwable ->
            when (throwable) {
                is HttpException -> {
                    // Only 404, 403 and 500 get fixed messages.
                    when (throwable.code()) {
                        404 -> {
                            toastDebug("请求地址不存在")
                        }
                        403 -> {
                            toastDebug("请求被服务器拒绝")
                        }
                        500 -> {
                            toastDebug("服务器发生错误")
                        }
                        else -> {
                            // Any other status code shows the HttpException's own message.
                            toastDebug(throwable.message())
                        }
                    }
                }
                is UnknownHostException -> {
                    toast("网络异常，请检查网络后重试")
                }
                is SocketTimeoutException -> {
                    toast("请求网络超时")
                }
                is JsonParseException, is ParseException, is JSONException, is JsonIOException -> {
                    // Gson, org.json and java.text parse failures share this one message.
                    toastDebug("数据解析错误")
                }
                else -> {
                    // Any throwable not matched above falls back to the generic network message.
                    toast("网络异常，请检查网络后重试")
                }
            }
        }
    )
}
