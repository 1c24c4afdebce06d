/*
 * Registers a Koin module that builds one Room AppDatabase stored in "app.db" and binds each of
 * its DAOs as a singleton. It also binds a CacheBoxStore on top of the key-value DAO, so every
 * consumer shares one database instance.
 */
package com.jalsalin.slookandri.core.storage

import androidx.room.Room
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxStore
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.core.storage.keyvalue.KeyValueDao
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single {
        // Without allowMainThreadQueries, Room throws when a query runs on the main thread.
        Room.databaseBuilder(
            androidContext(),
            AppDatabase::class.java,
            "app.db"
        // The DAOs' Single and Completable calls are subscribed on the main thread.
        ).allowMainThreadQueries().build()
    }

    single<KeyValueDao> { get<AppDatabase>().keyValueDao() }
    // Koin resolves singles lazily, so the KeyValueDao binding may be declared before or after
    // this line.
    single { CacheBoxStore(get<KeyValueDao>()) }
    single<JsScriptDao> { get<AppDatabase>().jsScriptDao() }
    single<WebHistoryDao> { get<AppDatabase>().webHistoryDao() }
    single<BookShelfDao> { get<AppDatabase>().bookShelfDao() }
}
