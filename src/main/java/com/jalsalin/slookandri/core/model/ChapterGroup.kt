/*
 * Titled, linked group with start and end bounds; chapters and isExpanded are mutable vars.
 */
package com.jalsalin.slookandri.core.model

data class ChapterGroup(
    val title: String,
    val link: String,
    val start: Int,
    val end: Int,
    var chapters: List<Chapter> = emptyList(),
    var isExpanded: Boolean = false
)
