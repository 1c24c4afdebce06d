package com.jalsalin.slookandri.core.model

/**
 * Immutable search key record; data-class equality compares all five strings.
 */
data class SearchKey(
    val id: String,
    val title: String,
    val name: String,
    val author: String,
    val url: String
)
