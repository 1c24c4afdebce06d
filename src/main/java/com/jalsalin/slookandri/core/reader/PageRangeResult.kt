package com.jalsalin.slookandri.core.reader

/**
 * 分页结果
 * @property content 原始章节内容
 */
data class PageRangeResult(
    val ranges: List<PageRange>,
    val content: String,
)
