package com.garvefen.mobirowinglite.kt

import com.garvefen.mobirowinglite.http.NetConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The adventure service of the rowing server (answers as RxJava 1 observables). The system
 * property environment.host (e.g. http://127.0.0.1:8080) sends its requests to that host instead.
 */
object Api {
    val retrofitService: RetrofitService = Retrofit.Builder()
        .baseUrl(NetConfig.HOST_MOBI)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            var request = chain.request()
            val host = System.getProperty("environment.host")
            if (!host.isNullOrEmpty()) {
                val to = host.toHttpUrl()
                request = request.newBuilder()
                    .url(request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build()
            }
            chain.proceed(request)
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(RetrofitService::class.java)
}
