package com.jalsalin.slookandri.core.parser

import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.RegexTemplate
import com.jalsalin.slookandri.core.model.SiteConfig

object ParserContent {
    fun parse(utf8str: String, book: Book, siteConfig: SiteConfig): String {
        val cfg = siteConfig.content
        var c = utf8str
        // __BOOK_TITLE__ in a filter's pattern and replacement becomes the book title, inserted
        // as literal text, so regex characters in the title match themselves.
        for (f in cfg.filter) {
            val td = RegexTemplate(f.origin.replace("__BOOK_TITLE__", Regex.escape(book.title)),
                f.replace.replace("__BOOK_TITLE__", Regex.escapeReplacement(book.title)))
            c = Parser.templateReplace(c, td)
        }
        return c
    }
}
