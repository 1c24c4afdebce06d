/*
 * Maps WebHistory to and from WebHistoryEntity by copying all ten fields by name, so a field added
 * to one type must be added to both mappers. JvmName sets the Java class name to WebHistoryKt.
 */
@file:JvmName("WebHistoryKt")

package com.jalsalin.slookandri.core.model

import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryEntity

// Extension functions to convert between domain model and database entity

fun WebHistory.toEntity(): WebHistoryEntity = WebHistoryEntity(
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

/**
 * Copies id and cachedAt from the entity, so WebHistory's defaults never apply here.
 */
fun WebHistoryEntity.toModel(): WebHistory = WebHistory(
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
