/*
 * Bundles a ChapterPosition, a ChapterGroup and a Chapter into one immutable data-class value.
 */
package com.jalsalin.slookandri.core.reader_text

import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.ChapterGroup

data class ChapterResult(val position: ChapterPosition, val group: ChapterGroup, val chapter: Chapter)
