/*
 * Pairs lists of RegexTemplate entries for a book's title and its author.
 */
package com.jalsalin.slookandri.core.model

data class BookConfig(
    val title: List<RegexTemplate>,
    val author: List<RegexTemplate>
)
