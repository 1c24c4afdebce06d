package com.jalsalin.slookandri.core.reader_text

/**
 * Location of one page; all indices default to zero, the first page.
 */
data class PagePosition(
    val cgIndex: Int = 0, // 章节组索引 (Chapter Group Index)
    val cIndex: Int = 0,  // 章节索引 (Chapter Index)
    val pIndex: Int = 0   // 页面索引 (Page Index)
)
