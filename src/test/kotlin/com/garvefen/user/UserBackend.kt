package com.garvefen.user

import android.os.Looper
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The backend at a MockWebServer, reached through the Retrofit that the user module's services use. */
class UserBackend {
    val server = MockWebServer().apply {
        start()
        System.setProperty("environment.host", url("/").toString().trimEnd('/'))
    }

    val retrofit: Retrofit =
        NetManager.getRetrofit(SysConfig.MOBI_NET_ENVIRONMENT, FitnessBaseNetProvider(BaseApplication.instance()))

    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    fun reply(data: String, statusCode: String = "0000") {
        server.enqueue(MockResponse().setBody("""{"statusCode":"$statusCode","message":"m","data":$data}"""))
    }

    /** The next request the server got: its path and its JSON body. */
    fun request(): Pair<String, JSONObject> = server.takeRequest().let {
        it.path!! to JSONObject(it.body.readUtf8().ifEmpty { "{}" })
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun shutdown() = server.shutdown()
}
