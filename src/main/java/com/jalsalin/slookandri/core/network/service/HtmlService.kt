/*
 * Declares a single GET that fetches any full URL as a raw body and sends a random mobile
 * User-Agent unless the caller supplies one.
 */
package com.jalsalin.slookandri.core.network.service

import com.jalsalin.slookandri.core.utils.randomMobileUserAgent
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface HtmlService {

    @GET
    fun getHtmlContent(
        @Url fullUrl: String,
        @Header("User-Agent") userAgent: String = randomMobileUserAgent()
    ): Single<ResponseBody>

}
