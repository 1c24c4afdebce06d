/*
 * Room access to the webhistory table: reads every entry oldest first, appends entries, and
 * removes them by URL or all at once.
 */
package com.jalsalin.slookandri.core.storage.webhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface WebHistoryDao {
    @Query("SELECT * FROM webhistory ORDER BY cachedAt ASC")
    fun queryAll(): Single<List<WebHistoryEntity>>

    @Insert
    fun insert(entity: WebHistoryEntity): Completable

    /**
     * Removes every row whose url matches, because the entity does not make url unique.
     */
    @Query("DELETE FROM webhistory WHERE url = :url")
    fun delete(url: String): Completable

    @Query("DELETE FROM webhistory")
    fun deleteAll(): Completable
}
