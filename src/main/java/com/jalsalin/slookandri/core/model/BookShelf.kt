package com.jalsalin.slookandri.core.model

/**
 * cachedAt defaults to construction time in epoch milliseconds, not the save time.
 */
data class BookShelf(
    val id: Int = 0,
    val url: String,
    val title: String,
    val icon: String? = null,
    val cover: String? = null,
    val bookName: String? = null,
    val isBook: Boolean,
    val day: String,
    val time: String,
    val cachedAt: Long = System.currentTimeMillis()
)
