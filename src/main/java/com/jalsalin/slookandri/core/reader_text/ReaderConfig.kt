/*
 * Reader text settings; defaults equal the fallbacks used when loading them.
 */
package com.jalsalin.slookandri.core.reader_text

data class ReaderConfig(
    val fontSize: Int = 18,
    val lineHeight: Int = 32,
    val theme: Int = 1
)
