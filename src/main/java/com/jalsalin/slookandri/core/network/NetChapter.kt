/*
 * Downloads the page at a chapter group's link and parses it into that group's chapters.
 */
package com.jalsalin.slookandri.core.network

import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.network.service.getHtmlContent
import com.jalsalin.slookandri.core.parser.ParserChapter
import io.reactivex.rxjava3.core.Single

object NetChapter {
    fun checkout(chapterGroup: ChapterGroup, siteConfig: SiteConfig,useCache:Boolean=true): Single<List<Chapter>> {
        // The same link is also given to ParserChapter together with the fetched text; a null
        // result ends in an error.
        return getHtmlContent(chapterGroup.link,useCache).flatMap { data ->
            ParserChapter.parse(chapterGroup.link, data, siteConfig)?.let {
                Single.just(it)
            }?: Single.error(RuntimeException("NetChapter>checkout"))
        }
    }
}
