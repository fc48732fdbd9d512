/*
 * Supplies the network layer's configuration (cookie jar, timeouts, request handler) and, through
 * HeaderHandler, rewrites outgoing requests and checks incoming responses. For hosts containing
 * "fitvendor", form bodies are turned into JSON. Other JSON bodies get lower-cased keys, truncated
 * decimals, app_id, nonce, timestamp and an MD5 sign before the auth headers are added. On the way
 * back, the JSON status code decides among four outcomes: the response passes through, a logout
 * event is posted, an exception is thrown, or the token is refreshed synchronously and the request
 * retried. State is shared through Mobi's token fields and the companion userAgent, which is
 * filled on the first request.
 */
package com.garvefen.provider

import android.content.Context

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.IPusher
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.RefreshTokenRequest
import com.garvefen.fitnessbase.data.service.AccountService
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.ApiException
import com.garvefen.net.NetManager
import com.garvefen.net.NetProvider
import com.garvefen.net.RequestHandler
import com.garvefen.net.event.LogoutEvent
import com.example.myapplication.AppConfig
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus

import okio.Buffer

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Locale
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.ByteString.Companion.encodeUtf8

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

import com.google.gson.reflect.TypeToken

/**
 * The context is kept only to build the shared-preferences cookie persistor.
 */
open class FitnessBaseNetProvider(private val context: Context) : NetProvider {
    /**
     * The one Gson instance both re-serialises signed request bodies and parses response
     * envelopes.
     */
    private val mGson = Gson()

    /**
     * Synchronized so that concurrent 0020 responses refresh one at a time, although each caller
     * still makes its own refresh call.
     */
    @Synchronized
    private fun refreshToken(): String {
        // Stays null when the call throws, and the method then returns an empty string.
        var response: Response<JsonObject>? = null
        try {
            response = NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, this)
                .create(AccountService::class.java)
                .refreshTokenSync(RefreshTokenRequest())
                .execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a body with a data object updates Mobi, and that object is assumed to hold both
        // access_token and refresh_token. The new access token is returned, or an empty string
        // otherwise.
        return (response?.body()?.getAsJsonObject("data"))?.run {
            val token = get("access_token").asString
            Mobi.refreshToken = get("refresh_token").asString
            Mobi.token = token
            token
        } ?: ""
    }

    override fun configLogEnable(): Boolean {
        return false
    }

    override fun configCookie(): PersistentCookieJar? {
        // Cookies persist in shared preferences, and each call builds a new jar over them.
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
    }

    /**
     * All three timeouts are 30 seconds, taken from the companion constants.
     */
    override fun configReadTimeoutSecs(): Long {
        return READ_TIME_OUT
    }

    override fun configWriteTimeoutSecs(): Long {
        return WRITE_TIME_OUT
    }

    override fun configConnectTimeoutSecs(): Long {
        return CONNECT_TIME_OUT
    }

    override fun configInterceptors(): Array<Interceptor>? {
        return null
    }

    override fun configHttps(builder: OkHttpClient.Builder) {
    }


    override fun configHandler(): RequestHandler? {
        // Each call returns a new handler, and as an inner class it uses this provider's Gson and
        // nonce generator.
        return HeaderHandler()
    }

    inner class HeaderHandler : RequestHandler {

        //检测如果是自己的数据 对应的MobiId不相同 返回false后面自行处理
        private fun isMyMobiId(body: RequestBody?): Boolean {
            // Null and form bodies count as the current user's, so a 510 on such requests always
            // triggers the logout.
            if (body == null) return true
            if (body is FormBody){
               return true
            }
            // A non-empty body that is not a JSON object makes the JSONObject constructor throw
            // out of this method.
            val buffer = Buffer()
            body.writeTo(buffer)
            val bodyString = buffer.readUtf8()
            if (bodyString.isNotEmpty()) {
                val jsonObject = JSONObject(bodyString)
                try {
                    // mobi_id is compared first. When it is absent or not an int, user_id is tried
                    // instead, and a body with neither counts as the user's own.
                    val reqMobiId = jsonObject.getInt("mobi_id")
                    LOG.E("123","reqMobiId=$reqMobiId  me=${Mobi.id}")
                    return reqMobiId == Mobi.id
                }catch (e:Exception){}
                try {
                    val reqUserId = jsonObject.getString("user_id")
                    LOG.E("123","reqUserId=$reqUserId  me=${Mobi.userId}")
                    return reqUserId == Mobi.userId
                }catch (e:Exception){}
            }
            return true
        }

        /**
         * The request body is read again for the log text, and nothing is posted when getAuto
         * yields no IPusher.
         */
        private fun trackErrorMsg(request:Request, s: String? = null, e: Exception? = null){
            val buffer = Buffer()
            request.body?.writeTo(buffer);
            val post = buffer.readUtf8();
            val errorMsg = "url:" + request.url + "\n params: " + post + " \n response: " +s;
            val pusher: IPusher? = getAuto(IPusher::class)
            pusher?.postCustomLog(errorMsg, e)
        }

        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
            // The user agent is built once from the app version name and cached in the companion
            // for later requests.
            if (userAgent.isEmpty()) {
                userAgent = "fitvendor_android/" + com.blankj.utilcode.util.AppUtils.getAppVersionName()
            }
            // Only fitvendor hosts, minus head-image upload and bio_info URLs, get their bodies
            // rewritten; any other host just receives the common headers.
            return if (request.url.host.contains("fitvendor") && !request.url.toString().contains("upload_headimg") && !request.url.toString().contains("bio_info")) {
                var requestBuild: Request? = null
                // Form fields become a JSON object keyed by decoded names, and fields with an
                // empty name or value are dropped. The rebuilt request is always a POST and,
                // unlike the JSON branch, is not signed and has no referer.
                if (request.body is FormBody) {
                    val post = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val post_param = JSONObject()
                    val formBody = request.body as FormBody
                    val size = formBody.size
                    for (i in 0 until size) {
                        if (formBody.encodedValue(i).isNotEmpty() && formBody.encodedName(i).isNotEmpty()){
                            post_param.put(replace(formBody.encodedName(i)), replace(formBody.encodedValue(i)))
                        }
                    }
                    requestBuild = request.newBuilder()
                        .header("Connection", "close")
                        .header("User-Agent", userAgent)
                        .header("Accept-Language", "en")
                        .header("Authorization", "Bearer ${Mobi.token}")
                        .post(post_param.toString().toRequestBody(post)).build()
                } else {
                    // Non-form bodies are parsed as JSON objects without a guard, so another body
                    // format throws here.
                    val buffer = Buffer()
                    request.body?.writeTo(buffer)
                    val bodyString = buffer.readUtf8()
                    val r = request.newBuilder()
                    // An empty body, as with a GET, keeps its method and only gains the headers.
                    if (bodyString.isNotEmpty()) {
                        val jsonObject = JSONObject(bodyString)
                        // jsonToMap stores lower-cased keys in a sorted TreeMap, so Gson writes
                        // them alphabetically and the sign later walks values in that order.
                        val map = jsonToMap(jsonObject)
                        for (key in map.keys) {
                            // Only top-level doubles are cut toward zero to three places: 1.23456
                            // becomes 1.234 and -1.23456 becomes -1.234.
                            if (map[key] is Double) {
                                map[key] = BigDecimal.valueOf(map[key] as  Double).setScale(3, RoundingMode.DOWN).toDouble()
                            }
                        }
                        val app_id = AppConfig().getAppId()
                        map["app_id"] = app_id
                        map["nonce"] = getNonce()
                        map["timestamp"] = System.nanoTime().toString()
                        // The sign covers every other top-level field, including app_id, nonce and
                        // timestamp. It is added last so it never signs itself.
                        map["sign"] = getSign(JSONObject(mGson.toJson(map)))
                        r.post(mGson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    }
                    requestBuild = r.header("Connection", "close")
                        .header("User-Agent", userAgent)
                        .header("Accept-Language", "en")
                        .header("referer","http://api.fitvendor.example")
                        .header("Authorization", "Bearer ${Mobi.token}")
                       .build()
                }
                requestBuild
            } else {
                LOG.I("123","user-agent=${userAgent}")
                request.newBuilder().header("Connection", "close")
                    .header("User-Agent", userAgent)
                    .header("Accept-Language", "en")
                    .header("Authorization", "Bearer ${Mobi.token}")
                    .build()
            }
        }

        /**
         * Escapes every "+" and any "%" not followed by two hex digits before URL-decoding, so
         * they survive literally. For example, "a+b%" becomes "a%2Bb%25" and then decodes back to
         * "a+b%" rather than "a b" or an error, while "%41" decodes to "A".
         */
        private fun replace(str:String):String {
            var ret = str
            try {
                var regex = Regex("%(?![0-9a-fA-F]{2})")
                ret = regex.replace(ret, "%25")
                regex = Regex("\\+")
                ret = regex.replace(ret, "%2B")
                ret = URLDecoder.decode(ret, "utf-8");
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ret
        }

        /**
         * Concatenates the decoded string of each scalar value in key order, ignoring keys, arrays
         * and objects. It then appends the sign key and returns the lowercase hex MD5 of the
         * result.
         */
        private fun getSign(json: JSONObject): String {
            var secret = ""
            for (key in json.keys()) {
                val value = json[key]
                if (value != null && value !is JSONArray && value !is JSONObject) {
                    secret += replace(value.toString())
                }
            }
            secret += AppConfig().getSignKey()
            return secret.encodeUtf8().md5().hex()

        }

       /**
        * Recursively unwraps nested arrays and objects so that Gson can write them back as plain
        * lists and maps.
        */
       private  fun jsonToList(array: JSONArray): List<Any?> {
            val list = ArrayList<Any>()
            for (i in 0 until array.length()) {
                when (val value = array[i]) {
                    is JSONArray -> list.add(jsonToList(value))
                    is JSONObject -> list.add(jsonToMap(value))
                    else -> list.add(value)
                }
            }
            return list
        }

        /**
         * Keys are lower-cased at every level, so two keys that differ only in case collapse into
         * one, with one overwriting the other.
         */
        private  fun jsonToMap(json: JSONObject): TreeMap<String, Any> {
            val map = TreeMap<String, Any>()
            for (key in json.keys()) {
                when (val value = json.get(key)) {
                    is JSONArray -> map[key.lowercase(Locale.getDefault())] = jsonToList(value)
                    is JSONObject -> map[key.lowercase(Locale.getDefault())] = jsonToMap(value)
                    else -> map[key.lowercase(Locale.getDefault())] = value
                }
            }
            return map
        }

        override fun onAfterRequest(
            response: okhttp3.Response,
            chain: Interceptor.Chain
        ): okhttp3.Response {
            // Admin, feed-resource, non-fitvendor and wechat hosts, plus URLs containing both
            // "3.2" and "user", skip every envelope check.
            if (response.request.url.host.contains("admin_api")) return  response
            if (response.request.url.host.contains("feed-resource.fitvendor.example")) return response
            if (!response.request.url.host.contains("fitvendor")) return response
            if (response.request.url.host.contains("wechat")) return response
            if (response.request.url.toString().contains("3.2") && response.request.url.toString().contains("user")) return response
            // An HTTP error status is logged, and the response is closed before it becomes an
            // ApiException.
            if (!response.isSuccessful) {
                trackErrorMsg(response.request, response.toString())
                response.close()
                throw  ApiException("服务器异常，请稍后重试")
            } else {
                val body = response.body
                val  source = body?.source()
                // The whole body is buffered and a clone is read, so the returned response's body
                // stays readable downstream.
                source?.request(Long.MAX_VALUE)
                val bufferField = source?.buffer()
                val clone = bufferField?.clone()
                val json = clone?.readString(Charset.forName("UTF-8"))
                val mResponse: com.garvefen.net.bean.Response<Any> =
                    mGson.fromJson(json, object : TypeToken<com.garvefen.net.bean.Response<Any>>() {}.getType())
                // On 510 the response passes on, with a logout posted only for the current user's
                // requests. On 0020 the token is refreshed and the request retried once. 0021 and
                // 0022 throw, and 0022 also logs out. 0000 and 200 pass unless data.success is
                // false, and any other code throws.
                return when (mResponse.statusCode) {
                    "510" -> {
                        //Completely Banned Token
                        //已封禁
                        if (isMyMobiId(response.request.body)){
                            toast("用户信息不正确或者用户已被封禁/删除")
                            LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent(mResponse.message ?: ""))
                        }
                        response
                    }
                    "0020" -> {
                        //TokenExpired Token
                        response.close()
                        // When the refresh fails the token is empty, and the retry still goes out
                        // with a bare "Bearer " value. addHeader appends this value instead of
                        // replacing an existing Authorization header.
                        val token = refreshToken()
                        chain.proceed(
                            chain.request().newBuilder()
                                .addHeader(
                                    "Authorization",
                                    "Bearer ${token}"
                                )
                                .build()
                        )
                    }
                    "0021" -> {
                        response.close()
                        throw  ApiException("")
                    }
                    "0022" -> {
                        //刷新token错误
                        LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent(""))
                        response.close()
                        throw  ApiException("刷新token失败")
                     }
                    "0000", "200" -> {
                        // data.success being false is the only failure signal here, so a missing
                        // flag or missing data object counts as success.
                        val jsonObject = JSONObject(json).optJSONObject("data")
                        if (jsonObject != null) {
                            val hasFailFlag = if (jsonObject.has("success")) jsonObject.optBoolean(
                                "success"
                            ) else true
                            if (!hasFailFlag) {
                                //服务器错误  走统一的错误处理流程
                                val array = jsonObject.optJSONArray("details")
                                // The error text comes from details[0], then toastMessage, then
                                // message. For example, a details array holding "Out of stock"
                                // wins over any toastMessage.
                                var message: String? = array?.optString(0, null)
                                if (message == null) {
                                    message = jsonObject.optString("toastMessage")
                                    if (message.isNullOrEmpty()) message = jsonObject.optString("message")
                                }
                                trackErrorMsg(response.request, jsonObject.toString(),ApiException(message))
                                response.close()
                                throw  ApiException(message)
                            } else {
                                //返回原始数据
                                response
                            }
                        } else {
                            //返回原始数据
                            response
                        }
                    }
                    else -> {
                        // Unknown codes log the parsed envelope rather than the raw body.
                        trackErrorMsg(response.request, mResponse.toString())
                        response.close()
                        throw ApiException("服务器异常，请稍后重试")
                    }
                }
            }
        }
    }

    /**
     * Builds a 16-character nonce of lowercase letters and digits with SecureRandom, which allows
     * 36^16 possible values.
     */
    fun getNonce(): String{
        val charset = "abcdefghijklmnopqrstuvwxyz0123456789"
        val rnd = SecureRandom()
        val sb = StringBuilder()
        while (sb.length < 16) {
            val r = rnd.nextInt(charset.length)
            sb.append(charset[r])
        }
        return sb.toString()
    }

    companion object {
        /**
         * Shared by every provider and handler, and empty until the first request fills it.
         */
        var userAgent: String = ""

        const val READ_TIME_OUT = 30L
        const val WRITE_TIME_OUT  = 30L
        const val CONNECT_TIME_OUT = 30L
    }
}
