/*
 * Extracts chapters by running the site's chapter filters in order over the page text. The
 * filtered text then goes to `Parser.chunkParserChapters`, whose null result passes through.
 */
package com.jalsalin.slookandri.core.parser

import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.SiteConfig

// ---------- ParserChapter ----------
object ParserChapter {
    fun parse(
        url: String,
        utf8str: String,
        siteConfig: SiteConfig
    ): List<Chapter>? {
        val cfg = siteConfig.chapter
        var c = utf8str
        for (f in cfg.filter) c = Parser.templateReplace(c, f)

        return Parser.chunkParserChapters(url, c, siteConfig)
    }
}
