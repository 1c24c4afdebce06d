/*
 * Holds two integer indices, cgIndex and cIndex, as one immutable value.
 */
package com.jalsalin.slookandri.core.reader_text

data class ChapterPosition(val cgIndex: Int, val cIndex: Int)
