/*
 * Stores one user script per row: its source in content and its header metadata, with name and
 * version together kept unique.
 */
package com.jalsalin.slookandri.core.storage.jsscript

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Inserting a second row with the same name and version fails on this unique index.
 */
@Entity(
    "js_script",
    indices = [Index(value = ["name", "version"], name = "index-name-version", unique = true)]
)
data class JsScriptEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val name: String,
    val namespace: String? = null,
    val version: String,
    val description: String? = null,
    val author: String? = null,
    val license: String? = null,
    val content: String,
    val status: Boolean = true,
    val match: List<String>? = null,
    val include: List<String>? = null,
    val exclude: List<String>? = null,
    val require: List<String>? = null,
    val resource: Map<String, String>? = null,
    val connect: List<String>? = null,
    val grant: List<String>? = null,
    val downloadURL: String? = null,
    val updateURL: String? = null,
    val homepageURL: String? = null,
    val supportURL: String? = null,
    val icon: String? = null,
    val runAt: String? = null,
    val noframes: Boolean? = null,
    val antifeatures: List<String>? = null,
)
