/*
 * Helpers that the site parsers share to pull values out of page text with regex templates. A
 * single template either fills its replacement from capture groups or rewrites every match in the
 * text. List variants feed each template the previous result, and `chunkParserChapters` uses them
 * to turn matched cells into chapters. No state is kept between calls, and each regex is compiled
 * per call.
 */
package com.jalsalin.slookandri.core.parser

import com.google.gson.Gson
import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.RegexTemplate
import com.jalsalin.slookandri.core.model.SiteConfig
import com.jalsalin.slookandri.core.utils.aesDecrypt

object Parser {

    // ------------------------------------------------------------------
    //  公开方法
    // ------------------------------------------------------------------

    fun getBaseUrl(url: String): String? = """^(https?://[^/]+)""".toRegex()
        .find(url)?.groupValues?.get(1)

    /** AES 解密后转成任意对象 */
    fun <T> parse(encrypted: String, clazz: Class<T>): T? =
        encrypted.aesDecrypt()?.let { json -> Gson().fromJson(json, clazz) }

    /** 正则替换（无匹配或正则无效时返回 null） */
    fun templateReplaceOptional(content: String, regexTemplate: RegexTemplate): String? {
        // Empty input counts as no match before any regex is compiled.
        if (content.isEmpty()) return null
        val pattern = try {
            Regex(regexTemplate.origin)
        } catch (e: Exception) {
            println("❌ 无效正则: ${regexTemplate.origin}")
            return null
        }

        val match = pattern.find(content) ?: return null   // 无匹配直接返回 null
        val groups = match.groupValues
        // 有捕获组且模板含 $n 时，只返回填充后的模板；从大序号往小替换，避免 $1 误替换 $10
        return if (groups.size > 1 && regexTemplate.replace.contains("$")) {
            // Example: pattern "(a)(b)" on "xab", replace "$2/$1": groups are ["ab","a","b"], so
            // i=2 then i=1 is applied, giving "b/a" with no surrounding "x".
            groups.indices.drop(1).foldRight(regexTemplate.replace) { i, acc ->
                acc.replace("\$$i", groups[i])
            }
        } else pattern.replace(content, regexTemplate.replace)
    }

    /** 正则替换（替换失败返回原文本） */
    fun templateReplace(content: String, regexTemplate: RegexTemplate): String =
        templateReplaceOptional(content, regexTemplate) ?: content

    /** 依次应用模板列表（每个模板作用于上一步的结果）；env 的键先在模板中替换成值 */
    fun templateReplace(content: String, templates: List<RegexTemplate>, env: Map<String, String> = emptyMap()): String =
        templates.fold(content) { acc, tpl -> templateReplace(acc, tpl.replacingEnv(env)) }

    /** 模板列表替换（结果为空或与原文相同视为无匹配，返回 null） */
    fun templateReplaceOptional(content: String, templates: List<RegexTemplate>, env: Map<String, String> = emptyMap()): String? =
        templateReplace(content, templates, env).takeIf { it.isNotEmpty() && it != content }

    /**
     * The class intersection removes all whitespace except the ideographic space U+3000.
     */
    fun removeWhitespaces(content: String) =
        content.replace("""[\s&&[^\u3000]]+""".toRegex(), "")

    /** 解析出章节列表 */
    fun chunkParserChapters(
        url: String,
        content: String,
        siteConfig: SiteConfig
    ): List<Chapter>? {
        val cfg = siteConfig.chapter
        val cellRegex = try {
            Regex(cfg.cell)
        } catch (e: Exception) {
            println("❌ 正则表达式无效: ${e.message}")
            return null
        }

        val chapterList = mutableListOf<Chapter>()

        // A window is 3000 characters, so a cell crossing the window's end is not matched in that
        // window.
        val chunkSize = 3000
        var start = 0
        var shouldBreak = false      // ← 单独一个控制变量

        while (start < content.length && !shouldBreak) {
            val end = minOf(start + chunkSize, content.length)
            val part = content.substring(start, end)

            val matches = cellRegex.findAll(part).toList()
            val lastEnd = matches.lastOrNull()?.range?.last ?: -1
            // If the last match in a window ends at index 2499, the next window starts 2500
            // characters later and rescans the tail after that match.
            val moveLen = lastEnd + 1

            for (mr in matches) {
                val cellText = mr.value

                // One cell whose title or link template fails discards the whole list as null.
                val title = templateReplaceOptional(cellText, cfg.title) ?: return null
                // __CURRENT_URL__ in the link templates becomes the page URL before matching.
                val link = templateReplaceOptional(cellText, cfg.link, mapOf("__CURRENT_URL__" to url)) ?: return null

                chapterList += Chapter(title, link)
            }

            start += moveLen
            // A window with no match jumps ahead to the next cell in the rest of the page.
            if (moveLen == 0) {
                val next = cellRegex.find(content, start)?.range?.first
                // A next match exactly at start means the window made no progress, so the loop
                // stops instead of repeating the same position.
                shouldBreak = (next == null || next == start)      // 若没移动，就跳出
                if (next != null) start = next
            }
        }

        // A page with no cells gives null rather than an empty list.
        return chapterList.takeIf { it.isNotEmpty() }
    }

}
