/*
 * Fetches a book page's HTML, cached by default, and parses it into a Book with the given site
 * config and chapter groups.
 */
package com.jalsalin.slookandri.core.network

import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.network.service.getHtmlContent
import com.jalsalin.slookandri.core.parser.ParserBook
import io.reactivex.rxjava3.core.Single

object NetBook {
    fun checkout(url: String, siteConfig: SiteConfig, chapterGroups: List<ChapterGroup>, useCache:Boolean =true): Single<Book> {
        return getHtmlContent(url,useCache).flatMap {
            // A null parse result becomes an error Single instead of an emission.
            ParserBook.parse(url, it, siteConfig, chapterGroups)?.let { book ->
                Single.just(book)
            } ?: Single.error(RuntimeException("NetBook>checkout"))
        }
    }
}
