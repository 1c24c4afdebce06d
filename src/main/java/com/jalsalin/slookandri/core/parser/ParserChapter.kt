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
        // The steps run in this order. A step with no match or a bad pattern leaves the text as
        // is, so only cell parsing can fail.
        var c = Parser.templateReplace(utf8str, cfg.before)
        c = Parser.templateReplace(c, cfg.after)
        c = Parser.templateReplace(c, cfg.body)
        for (f in cfg.bodyFilter) c = Parser.templateReplace(c, f)

        return Parser.chunkParserChapters(url, c, siteConfig)
    }
}
