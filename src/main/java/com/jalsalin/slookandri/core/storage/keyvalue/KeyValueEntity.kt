/*
 * One row of the keyvalue table: string data stored under a key, with its cache time.
 */
package com.jalsalin.slookandri.core.storage.keyvalue

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "keyvalue")
data class KeyValueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val key: String,

    val data: String,

    val cachedAt: Long,
)
