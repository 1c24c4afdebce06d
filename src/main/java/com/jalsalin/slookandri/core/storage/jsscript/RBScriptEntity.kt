package com.jalsalin.slookandri.core.storage.jsscript

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Stored form of RBScript (table RBScriptTable); the name is unique.
 */
@Entity("RBScriptTable", indices = [Index(value = ["name"], unique = true)])
data class RBScriptEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val version: String,
    val rulesJSON: String,
    val raw: String,
    val js: String,
    val runAt: String,
    val enable: Boolean
)
