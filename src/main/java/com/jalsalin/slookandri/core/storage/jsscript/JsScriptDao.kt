/*
 * Room access to js_script; calls return RxJava types, so the SQL runs only on subscribe.
 */
package com.jalsalin.slookandri.core.storage.jsscript

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface JsScriptDao {
    @Query("select * from js_script")
    fun queryAll(): Single<List<JsScriptEntity>>

    /**
     * Name alone isn't unique, so with several versions stored one row is returned; no match fails
     * the Single.
     */
    @Query("select * from js_script where name = :name")
    fun query(name: String): Single<JsScriptEntity>

    @Insert(entity = JsScriptEntity::class)
    fun insert(entity: JsScriptEntity): Completable

    @Update(entity = JsScriptEntity::class)
    fun update(script: JsScriptEntity): Single<Int>

    /**
     * Removes every version stored under this name.
     */
    @Query("delete from js_script where name = :name")
    fun delete(name: String): Completable

    /**
     * Room stores the status Boolean as an integer, so 1 selects enabled scripts.
     */
    @Query("select * from js_script where status = 1")
    fun queryEnable(): Single<List<JsScriptEntity>>
}
