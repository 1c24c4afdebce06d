/*
 * Plain data pair of a tip's string id and its content text.
 */
package com.jalsalin.slookandri.home

data class SearchTip(
    val id: String,
    val content: String
)
