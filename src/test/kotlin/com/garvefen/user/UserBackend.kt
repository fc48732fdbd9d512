package com.garvefen.user

import android.os.Looper
import backend.BackendServer
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The backend stand-in, reached through the Retrofit that the user module's services use. */
class UserBackend {
    val server = BackendServer().start()

    val retrofit: Retrofit =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))

    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    /** The backend's answer to POST [path]: [data] in its envelope. */
    fun reply(path: String, data: String) =
        server.answer("POST", path) { BackendServer.Answer(200, """{"statusCode":200,"message":"m","data":$data}""") }

    /** The JSON body of each request to POST [path], in order. */
    fun requests(path: String): List<JsonObject> = server.received("POST", path).map { it.json()!! }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun shutdown() = server.stop()
}
