/*
 * Holds three integer indices, all defaulting to zero, for one page position.
 */
package com.jalsalin.slookandri.core.reader

data class PagePosition(
    val cgIndex: Int = 0,
    val cIndex: Int = 0,
    val pIndex: Int = 0,
)
