/*
 * Pairs a tip's text with its id; equality compares both.
 */
package com.jalsalin.slookandri.core.model

data class SearchTip(
    val id: String,
    val content: String
)
