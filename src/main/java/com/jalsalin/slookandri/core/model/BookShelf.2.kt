package com.jalsalin.slookandri.core.model

import database.BookShelfEntity

/**
 * Copies every field one to one; a field added to BookShelf must also be added here and in
 * toModel.
 */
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
 * Inverse of toEntity, field for field.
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
