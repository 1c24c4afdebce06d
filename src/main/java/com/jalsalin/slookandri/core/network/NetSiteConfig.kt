/*
 * Loads a site's SiteConfig from the API, keyed by the base URL derived from the given page URL,
 * and unwraps the response data.
 */
package com.jalsalin.slookandri.core.network

import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.parser.Parser
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import io.reactivex.rxjava3.core.Single

object NetSiteConfig {
    /**
     * 返回data：SiteConfig
     */
    fun checkout(url:String, useCache:Boolean=false): Single<SiteConfig> {
        // If no base URL can be derived, an error Single is returned without any request.
        val apiUrl = Parser.getBaseUrl(url)
        return apiUrl?.let { baseUrl ->
            CacheBoxScheduler.getDataFromApi(baseUrl, RetrofitClient.api.siteConfig(baseUrl), SiteConfig::class.java, if (useCache)3600L else 0L)
                .map { it.data}
        }?: Single.error(Exception("解析SiteConfig失败"))
    }
}
