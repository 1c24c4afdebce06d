/*
 * Bundles a ChapterPosition with a ChapterGroup and a Chapter into one value-compared data class.
 */
package com.jalsalin.slookandri.core.reader

import com.jalsalin.slookandri.core.model.Chapter
import com.jalsalin.slookandri.core.model.ChapterGroup

data class ChapterResult(
    val position: ChapterPosition,
    val group: ChapterGroup,
    val chapter: Chapter
)
