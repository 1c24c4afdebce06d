/*
 * Holds a bookshelf entry and converts it to and from BookShelfEntity field by field, so both
 * types must keep matching fields.
 */
package com.jalsalin.slookandri.core.model

import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfEntity

/**
 * id defaults to 0, and cachedAt defaults to the current time in milliseconds when the object is
 * created.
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

fun BookShelf.toEntity(): BookShelfEntity {
    return BookShelfEntity(
        id = id,
        url = url,
        title = title,
        icon = icon,
        cover = cover,
        bookName = bookName,
        isBook = isBook,
        day = day,
        time = time,
        cachedAt = cachedAt
    )
}

/**
 * Copies the entity's cachedAt across, so the current-time default is not used here.
 */
fun BookShelfEntity.toModel(): BookShelf {
    return BookShelf(
        id = id,
        url = url,
        title = title,
        icon = icon,
        cover = cover,
        bookName = bookName,
        isBook = isBook,
        day = day,
        time = time,
        cachedAt = cachedAt
    )
}
