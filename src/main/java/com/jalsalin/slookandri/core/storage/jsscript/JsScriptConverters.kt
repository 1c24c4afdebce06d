/*
 * Each from-converter has a matching to-converter, so text written by one reads back to an equal
 * value through the other; stored text that is not JSON of that shape makes decodeFromString
 * throw.
 */
package com.jalsalin.slookandri.core.storage.jsscript

import androidx.room.TypeConverter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Stores JsScriptEntity's lists and map as JSON text; null stays null both ways.
 */
class JsScriptConverters {
    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { Json.encodeToString(it) }

    @TypeConverter
    fun toStringList(text: String?): List<String>? = text?.let { Json.decodeFromString<List<String>>(it) }

    @TypeConverter
    fun fromStringMap(map: Map<String, String>?): String? = map?.let { Json.encodeToString(it) }

    @TypeConverter
    fun toStringMap(text: String?): Map<String, String>? = text?.let { Json.decodeFromString<Map<String, String>>(it) }
}
