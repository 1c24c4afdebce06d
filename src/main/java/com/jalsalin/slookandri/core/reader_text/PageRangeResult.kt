/*
 * Bundles a chapter's computed page ranges with its full source text.
 */
package com.jalsalin.slookandri.core.reader_text

data class PageRangeResult(
    val ranges: List<PageRange>,
    // 原始章节完整文本
    val content: String
)
