/*
 * Room database over four entity tables, exposing one DAO per table; Room generates the concrete
 * implementation from these abstract accessors.
 */
package com.jalsalin.slookandri.core.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfEntity
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptConverters
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptEntity
import com.jalsalin.slookandri.core.storage.keyvalue.KeyValueDao
import com.jalsalin.slookandri.core.storage.keyvalue.KeyValueEntity
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryDao
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryEntity

@Database(
    entities = [KeyValueEntity::class, JsScriptEntity::class, WebHistoryEntity::class, BookShelfEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply database-wide to field types Room cannot store directly.
 */
@TypeConverters(JsScriptConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun keyValueDao(): KeyValueDao
    abstract fun jsScriptDao(): JsScriptDao
    abstract fun webHistoryDao(): WebHistoryDao
    abstract fun bookShelfDao(): BookShelfDao
}
