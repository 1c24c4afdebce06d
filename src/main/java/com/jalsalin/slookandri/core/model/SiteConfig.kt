/*
 * Groups a site's id, name and url with its book, chapter group, chapter and content settings.
 */
package com.jalsalin.slookandri.core.model

data class SiteConfig(
    val id: String,
    val name: String,
    val url: String,
    val book: BookConfig,
    val chaptergroup: ChapterGroupConfig,
    val chapter: ChapterConfig,
    val content: ContentConfig
)
