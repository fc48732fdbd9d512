package com.garvefen.net

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of each base URL once, with Gson and RxJava 2, over an OkHttp client that
 * the NetProvider of the first call configures.
 */
object NetManager {
    private val retrofitMap = mutableMapOf<String, Retrofit>()
    private val weChatRetrofitMap = mutableMapOf<String, Retrofit>()

    /**
     * The Retrofit that getRetrofit built last.
     */
    lateinit var retrofit: Retrofit
        private set

    @JvmStatic
    @Synchronized
    fun getRetrofit(baseUrl: String, provider: NetProvider): Retrofit {
        retrofit = retrofitMap.getOrPut(baseUrl) { build(baseUrl, client(provider)) }
        return retrofit
    }

    /**
     * The WeChat API takes no app headers or signing: a plain client without any provider.
     */
    @JvmStatic
    @Synchronized
    fun getWeChatRetrofit(baseUrl: String): Retrofit =
        weChatRetrofitMap.getOrPut(baseUrl) { build(baseUrl, OkHttpClient()) }

    private fun build(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client.newBuilder().addInterceptor(environmentHost).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory())
        .build()

    /**
     * The environment switcher's setting for a backend on this machine: the system property
     * environment.host (e.g. http://127.0.0.1:8080), when set, sends every request to another host,
     * absolute URLs included, to that host, keeping the path.
     */
    private val environmentHost = Interceptor { chain ->
        val host = System.getProperty("environment.host").orEmpty().toHttpUrlOrNull()
        val request = chain.request()
        chain.proceed(if (host == null || host.host == request.url.host) request else request.newBuilder()
            .url(request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()).build())
    }

    private fun client(provider: NetProvider): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(provider.configConnectTimeoutSecs(), TimeUnit.SECONDS)
            .readTimeout(provider.configReadTimeoutSecs(), TimeUnit.SECONDS)
            .writeTimeout(provider.configWriteTimeoutSecs(), TimeUnit.SECONDS)
        provider.configCookie()?.let { builder.cookieJar(it) }
        provider.configHttps(builder)
        provider.configHandler()?.let { handler ->
            builder.addInterceptor { chain ->
                handler.onAfterRequest(chain.proceed(handler.onBeforeRequest(chain.request(), chain)), chain)
            }
        }
        provider.configInterceptors()?.forEach { builder.addInterceptor(it) }
        if (provider.configLogEnable()) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
