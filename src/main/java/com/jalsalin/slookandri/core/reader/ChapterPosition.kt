/*
 * Pairs two integer indexes, cgIndex and cIndex, compared by value as a data class.
 */
package com.jalsalin.slookandri.core.reader

data class ChapterPosition(val cgIndex: Int, val cIndex: Int) {}
