/*
 * Room access to the keyvalue table, reading, writing and deleting string data by its key, each as
 * an RxJava Single or Completable.
 */
package com.jalsalin.slookandri.core.storage.keyvalue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface KeyValueDao {
    /**
     * With no matching row, Room makes this Single fail rather than emit null.
     */
    @Query("SELECT * FROM keyvalue WHERE `key` = :key")
    fun query(key: String): Single<KeyValueEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: KeyValueEntity): Completable

    @Query("DELETE FROM keyvalue WHERE `key` = :key")
    fun delete(key: String): Completable
}
