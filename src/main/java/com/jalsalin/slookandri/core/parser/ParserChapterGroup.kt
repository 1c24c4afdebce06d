/*
 * Turns a table-of-contents page into chapter groups, in one of two ways chosen by the site's URL.
 * The common way matches cells and reads each group's title, link and start and end numbers
 * through templates. The lewen123 way reads only a page count and builds one group per numbered
 * index page. Both return null instead of an empty list.
 */
package com.jalsalin.slookandri.core.parser

import com.jalsalin.slookandri.core.model.ChapterGroup
import com.jalsalin.slookandri.core.model.SiteConfig

object ParserChapterGroup {
    fun parse(utf8str: String, siteConfig: SiteConfig, currentUrl: String): List<ChapterGroup>? {
        // Only sites whose configured url contains "lewen123" take the paged route.
        return if (siteConfig.url.contains("lewen123")) parseLewen(utf8str, siteConfig, currentUrl)
        else parseCommon(utf8str, siteConfig, currentUrl)
    }

    // ----------- private -----------
    private fun parseCommon(utf8str: String, siteConfig: SiteConfig, currentUrl: String): List<ChapterGroup>? {
        val cfg = siteConfig.chaptergroup
        var c = utf8str
        for (f in cfg.filter) c = Parser.templateReplace(c, f)

        val cellRegex = try {
            Regex(cfg.cell)
        } catch (e: Exception) {
            println("❌ 正则表达式无效: ${e.message}")
            return null
        }

        val cellList = cellRegex.findAll(c).toList()
        val groupList = mutableListOf<ChapterGroup>()

        for (matchResult in cellList) {
            val cellText = matchResult.value
            val title = Parser.templateReplaceOptional(cellText, cfg.title) ?: return null
            val linkRaw = Parser.templateReplaceOptional(cellText, cfg.link) ?: return null
            // A link template that yields exactly "__CURRENT_URL__" marks the group as living on
            // the page being parsed.
            val link = if (linkRaw == "__CURRENT_URL__") currentUrl else linkRaw
            val startText = Parser.templateReplaceOptional(cellText, cfg.start) ?: return null
            val endText = Parser.templateReplaceOptional(cellText, cfg.end) ?: return null
            // Start and end must parse as Int, and any failure in any cell discards every group.
            val start = startText.toIntOrNull() ?: return null
            val end = endText.toIntOrNull() ?: return null
            groupList.add(ChapterGroup(title, link, start, end))
        }

        return if (groupList.isEmpty()) null else groupList
    }

    private fun parseLewen(utf8str: String, siteConfig: SiteConfig, currentUrl: String): List<ChapterGroup>? {
        val cfg = siteConfig.chaptergroup
        var c = utf8str
        for (f in cfg.filter) c = Parser.templateReplace(c, f)

        val count = cfg.extesion?.get("count") ?: return null
        // The count is read from the page text as received, not from the filtered text `c`.
        val countStr = Parser.templateReplaceOptional(utf8str, count) ?: return null
        val total = countStr.toIntOrNull() ?: return null

        val groupList = mutableListOf<ChapterGroup>()
        for (i in 1..total) {
            // With total 3 and currentUrl "…/book/", this builds "…/book/index_1.html" through
            // "index_3.html" with -1 bounds. A total of 0 or below leaves the range empty, so the
            // result is null.
            groupList.add(ChapterGroup(i.toString(), "${currentUrl}index_${i}.html", -1, -1))
        }
        return if (groupList.isEmpty()) null else groupList
    }
}
