/*
 * One stored history entry: a page's URL and title, optional icon, cover and book name, a book
 * flag, and day and time strings.
 */
package com.jalsalin.slookandri.core.storage.webhistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "webhistory")
data class WebHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val url: String,

    val title: String,

    val icon: String? = null,

    val cover: String? = null,

    val bookName: String? = null,

    val isBook: Boolean,

    val day: String,

    val time: String,

    val cachedAt: Long = System.currentTimeMillis(),
)
