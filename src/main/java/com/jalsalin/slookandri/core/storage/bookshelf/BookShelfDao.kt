/*
 * Declares RxJava access to the book_shelf table, where nothing runs until a caller subscribes.
 */
package com.jalsalin.slookandri.core.storage.bookshelf

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface BookShelfDao {

    /**
     * Only id can conflict, so an entity with id 0 gets a new id even if its url already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BookShelfEntity): Completable

    @Query("SELECT * FROM book_shelf ORDER BY `id` DESC")
    fun queryAll(): Single<List<BookShelfEntity>>

    /**
     * Deletes every row with this url, which may be several.
     */
    @Query("DELETE FROM book_shelf WHERE `url` = :url")
    fun delete(url: String): Completable

    @Query("DELETE FROM book_shelf")
    fun deleteAll(): Completable
}
