/*
 * Bundles filter, link and title regex template lists with a cell string.
 */
package com.jalsalin.slookandri.core.model

data class ChapterConfig(
    val filter: List<RegexTemplate>,
    val cell: String,
    val link: List<RegexTemplate>,
    val title: List<RegexTemplate>
)
