package com.jalsalin.slookandri.core.reader

/**
 * 单页范围
 * @property location 页首在章节内容中的位置
 * @property length 本页字符数
 * @property percent 页尾在章节内容中的百分比
 * @property text 本页内容
 */
data class PageRange(
    val location: Int,
    val length: Int,
    val percent: Float,
    val text: String,
)
