package com.jalsalin.slookandri.core.storage

import androidx.room.RoomDatabase
import bookmark.BookmarkDao
import cache.CacheDao
import history.HistoryDao
import readable.ReadableDao

/**
 * Abstract so that Room generates the implementation. Each getter exposes one DAO.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getReadableDao(): ReadableDao
    abstract fun getCacheDao():CacheDao
    abstract fun getBookmarkDao():BookmarkDao
    abstract fun getHistoryDao(): HistoryDao
}
