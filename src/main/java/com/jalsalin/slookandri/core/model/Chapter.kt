package com.jalsalin.slookandri.core.model

/**
 * One chapter of a chapter group: its title and the link of its first content page.
 */
data class Chapter(
    val title: String,
    val link: String
)
