/*
 * Holds one page's start offset, length, end percentage and text.
 */
package com.jalsalin.slookandri.core.reader_text

data class PageRange(
    val location: Int,
    val length: Int,
    val percent: Float,
    val text: String
)
