package com.jalsalin.slookandri.core.parser

import com.jalsalin.slookandri.core.model.Book
import com.jalsalin.slookandri.core.model.BookConfig
import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.ChapterConfig
import com.jalsalin.slookandri.core.model.ChapterGroupConfig
import com.jalsalin.slookandri.core.model.ContentConfig
import com.jalsalin.slookandri.core.model.RegexTemplate
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.network.service.detectCharset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.charset.Charset

class ParserTest {
    private fun t(origin: String, replace: String) = RegexTemplate(origin, replace)
    private val cell = listOf(t("<a href=\"[^\"]+\">([^<]+)</a>", "$1"))
    private fun site(link: String, content: List<RegexTemplate> = emptyList()) = SiteConfig("s", "s", "http://s", BookConfig(emptyList(), emptyList()),
        ChapterGroupConfig(emptyList(), emptyList(), "<li>.*?</li>", listOf(t("^.*$", "__CURRENT_URL__")), cell,
            listOf(t("第(\\d+)-(\\d+)章", "$1")), listOf(t("第(\\d+)-(\\d+)章", "$2")), null),
        ChapterConfig(emptyList(), "<li>.*?</li>", listOf(t("<a href=\"([^\"]+)\">", link)), cell), ContentConfig(content, null))

    @Test
    fun templatesFillTheirGroupsAndTheSiteRulesReadEveryCell() {
        // Groups fill $n from the first match only, $10 before $1; without groups every match is replaced.
        assertEquals("j|a", Parser.templateReplaceOptional("abcdefghijXY", t("(.)".repeat(10), "$10|$1")))
        assertEquals("a-b-c", Parser.templateReplaceOptional("a b c", t(" ", "-")))
        // A list that leaves the text as it was is no match.
        assertNull(Parser.templateReplaceOptional("abc", listOf(t("x", "y"))))

        // A chapter list longer than one 3000-character scan window, links made absolute through __CURRENT_URL__.
        val list = (1..150).joinToString("") { "<li><a href=\"$it.html\">第${it}章</a></li>" }
        val chapters = ParserChapter.parse("http://s/b/", list, site("__CURRENT_URL__$1"))!!
        assertEquals((1..150).map { Chapter("第${it}章", "http://s/b/$it.html") }, chapters)
        // Cells after a stretch longer than a window with no cell are still read.
        assertEquals(chapters, ParserChapter.parse("http://s/b/", "<p>" + "广告".repeat(2000) + "</p>" + list, site("__CURRENT_URL__$1")))

        // A group whose link is __CURRENT_URL__ sits on the current page; its range comes from start/end.
        val groups = ParserChapterGroup.parse("<li><a href=\"x\">卷一</a>第1-3章</li>", site(""), "http://s/b/")!!
        assertEquals(listOf("卷一", "http://s/b/", 1, 3), groups.single().let { listOf(it.title, it.link, it.start, it.end) })

        // __BOOK_TITLE__ in a content filter is the book's title.
        val content = site("", listOf(t("《__BOOK_TITLE__》未完", ""), t("<p>(.*)</p>", "$1")))
        assertEquals("正文", ParserContent.parse("<p>正文《剑影》未完</p>", Book("剑影", "l", "a", emptyList()), content))
    }

    @Test
    fun aPageWhoseContentTypeNamesNoCharsetIsReadInTheCharsetOfItsQuotedMetaTag() {
        val page = "<html><head><meta charset=\"gbk\"></head><body>第一章</body></html>".toByteArray(Charset.forName("GBK"))
        assertEquals(Charset.forName("GBK"), detectCharset(page, page.toResponseBody("text/html".toMediaType())))
    }
}
