/*
 * Serializable record for one search engine, holding its id, url, title and icon.
 */
package com.jalsalin.slookandri.home

import kotlinx.serialization.Serializable

@Serializable
data class SearchEngin(
    val id: Int,
    val url: String,
    val title: String,
    val icon: String
)
