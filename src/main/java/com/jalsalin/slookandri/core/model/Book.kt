/*
 * A book's title, link and author, with chapter groups that can be reassigned later.
 */
package com.jalsalin.slookandri.core.model

data class Book(
    val title: String,
    val link: String,
    val author: String,
    var chapterGroups: List<ChapterGroup>
)
