package com.jalsalin.slookandri.core.network.service

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * This client adds no interceptors.
     */
    private val client = OkHttpClient.Builder()
        .build()

    /**
     * Built on first access to api. The Gson converter and RxJava3 adapter are what allow the
     * Single<JsonObject> return types.
     */
    val api: ApiService by lazy {
        Retrofit.Builder()
            // The system property api.base.url points the app at another server, e.g. the stand-in
            // in stubs/server on this machine.
            .baseUrl(System.getProperty("api.base.url", "https://api.example"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
