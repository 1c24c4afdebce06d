/*
 * Persists ReaderConfig in a Preferences DataStore and reads it back: saving writes all three keys
 * in one atomic edit, and reading maps each stored snapshot to a config with defaults for missing
 * keys.
 */
@file:JvmName("ReaderConfigKt")

package com.jalsalin.slookandri.core.reader

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one store per file name; declare it only once.
 */
val Context.readerConfigStore: DataStore<Preferences> by preferencesDataStore(
    name = "reader_config"
)

suspend fun saveReaderConfig(context: Context, config: ReaderConfig) {
    context.readerConfigStore.edit { prefs ->
        prefs[ReaderConfigKeys.FONT_SIZE] = config.fontSize
        prefs[ReaderConfigKeys.LINE_HEIGHT] = config.lineHeight
        prefs[ReaderConfigKeys.THEME] = config.theme
    }
}

/**
 * Emits again on every store change; before any save it yields 18, 32, 1.
 */
fun getReaderConfig(context: Context): Flow<ReaderConfig> =
    context.readerConfigStore.data.map { prefs ->
        ReaderConfig(
            fontSize = prefs[ReaderConfigKeys.FONT_SIZE] ?: 18,
            lineHeight = prefs[ReaderConfigKeys.LINE_HEIGHT] ?: 32,
            theme = prefs[ReaderConfigKeys.THEME] ?: 1,
        )
    }
