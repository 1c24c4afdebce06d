package com.jalsalin.slookandri.home

/**
 * All four fields are required, with no defaults.
 */
data class SearchEngin(
    val id: Int,
    val url: String,
    val title: String,
    val icon: String
)
