/*
 * Reader display settings; defaults match the fallbacks used for missing stored values.
 */
package com.jalsalin.slookandri.core.reader

data class ReaderConfig(
    val fontSize: Int = 18,
    val lineHeight: Int = 32,
    val theme: Int = 1
)
