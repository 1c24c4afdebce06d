/*
 * Finds the page listing a book's chapter groups and parses it into ChapterGroup objects, failing
 * when parsing returns null.
 */
package com.jalsalin.slookandri.core.network

import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.network.service.RetrofitClientHtml
import com.jalsalin.slookandri.core.network.service.getHtmlContent
import com.jalsalin.slookandri.core.parser.ParserChapterGroup
import io.reactivex.rxjava3.core.Single

object NetChapterGroup {
    fun checkout(url: String, siteConfig: SiteConfig,useCache:Boolean=true): Single<List<ChapterGroup>> {
        // With no cgNodes rules the input url is the detail page itself; otherwise each rule set
        // is applied in turn to reach it.
        return NetRequest.checkoutUrl(url, siteConfig.chaptergroup.cgNodes)
            .flatMap { detailUrl ->
                // The returned Single is never subscribed
                RetrofitClientHtml.html.getHtmlContent(detailUrl)
                // The fetched page and its URL both go to the parser.
                getHtmlContent(detailUrl,useCache).flatMap { data ->
                    ParserChapterGroup.parse(data, siteConfig,detailUrl)?.let {
                        Single.just(it)
                    }?:Single.error(Exception("解析章节组出错了"))
                }

            }
    }
}
