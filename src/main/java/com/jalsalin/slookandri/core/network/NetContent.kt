/*
 * Downloads a chapter's text across paginated pages, always using the cache, and joins the pages
 * into one string.
 */
package com.jalsalin.slookandri.core.network

import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.network.service.getHtmlContent
import com.jalsalin.slookandri.core.parser.Parser
import com.jalsalin.slookandri.core.parser.ParserContent
import io.reactivex.rxjava3.core.Single

object NetContent {

    fun checkout(url: String, siteConfig: SiteConfig, book: Book, accumulatedContent :String = ""): Single<Pair<String, String>> {
        return getHtmlContent(url,true).flatMap {
            // Each page's parsed text is appended to the text of earlier pages, so pages A then B
            // give A's text followed by B's.
            val data = accumulatedContent + ParserContent.parse(it, book, siteConfig)
            val nextPageURL = nextPageUrl(it,siteConfig)
            nextPageURL?.let {
                checkout(nextPageURL, siteConfig, book, data)
            } ?: Single.just(Pair(if(!data.startsWith("　　")) "　　"+data else data, url))
        }
    }

    fun nextPageUrl(content:String,siteConfig: SiteConfig):String? {
        //nextPageLink 不为空
        val nextPageLink = siteConfig.content.nextPageLink?.let { Parser.templateReplaceOptional(content, it) }
        if (null == nextPageLink || nextPageLink.trim().isEmpty()){
            return null
        }
        //content.filter

        var filterText = content
        for (item in siteConfig.content.filter){//处理过滤器
            filterText = Parser.templateReplace(filterText,item)
        }

        // A page whose filtered text is blank counts as having no next page, even when a link was
        // found.
        if (filterText.trim().isEmpty()){
            return null
        }
        return nextPageLink
    }
}
