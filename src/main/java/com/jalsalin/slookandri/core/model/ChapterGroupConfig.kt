/*
 * Holds regex templates for chapter groups: cgNodes is a list of template lists, and the extesion
 * map may be null.
 */
package com.jalsalin.slookandri.core.model

data class ChapterGroupConfig(
    val cgNodes: List<List<RegexTemplate>>,
    val filter: List<RegexTemplate>,
    val cell: String,
    val link: List<RegexTemplate>,
    val title: List<RegexTemplate>,
    val start: List<RegexTemplate>,
    val end: List<RegexTemplate>,
    val extesion: Map<String, List<RegexTemplate>>?
)
