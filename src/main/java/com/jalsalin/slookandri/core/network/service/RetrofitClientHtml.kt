/*
 * Builds the Retrofit service used for page fetches. It also exposes, as a StateFlow, the URL of
 * the latest request that went through its OkHttp client. The tracker sets that URL before
 * proceeding, so observers see it even when the call later fails.
 */
package com.jalsalin.slookandri.core.network.service

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object RetrofitClientHtml {

    private val _currentUrl = MutableStateFlow<String?>(null)
    val currentUrl: StateFlow<String?> = _currentUrl.asStateFlow()

    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    // 记录最近一次请求的 URL
    private val tracker = Interceptor { chain ->
        val req = chain.request()
        _currentUrl.value = req.url.toString()
        chain.proceed(req)
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(tracker)
        .build()

    /**
     * No converter is added, so the service relies on Retrofit's built-in ResponseBody handling,
     * which is what HtmlService returns.
     */
    val html: HtmlService by lazy {
        Retrofit.Builder()
            .baseUrl("https://xxx.cn")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
            .create(HtmlService::class.java)
    }
}
