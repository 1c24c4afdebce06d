/*
 * Builds a Book from a book page. The title and author come from the site's book templates run
 * over the whole page, and if either fails the result is null. Link and chapterGroups pass through
 * unchanged.
 */
package com.jalsalin.slookandri.core.parser

import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.model.SiteConfig

object ParserBook {
    fun parse(link: String, utf8str: String, siteConfig: SiteConfig, chapterGroups: List<ChapterGroup>): Book? {
        val cfg = siteConfig.book
        val title = Parser.templateReplaceOptional(utf8str, cfg.title) ?: return null
        val author = Parser.templateReplaceOptional(utf8str, cfg.author) ?: return null
        return Book(title, link, author, chapterGroups)
    }
}
