/*
 * Persists ReaderConfig to a preferences DataStore and exposes it as a Flow: saving writes all
 * three keys in one edit, while loading maps each stored snapshot back to a config, substituting
 * defaults for absent keys.
 */
@file:JvmName("ReaderConfigKt")

package com.jalsalin.slookandri.core.reader_text

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Context.readerTextConfigStore by preferencesDataStore(name = "reader_text_config")

suspend fun saveReaderConfig(
    context: Context,
    config: ReaderConfig
) {
    // One edit call commits the three values as a single update, so collectors see them change
    // together.
    context.readerTextConfigStore.edit { pref ->
        pref[ReaderConfigKeys.FONT_SIZE] = config.fontSize
        pref[ReaderConfigKeys.LINE_HEIGHT] = config.lineHeight
        pref[ReaderConfigKeys.THEME] = config.theme
    }
}

fun getReaderConfig(context: Context): Flow<ReaderConfig> {
    return context.readerTextConfigStore.data.map { pref ->
        ReaderConfig(
            fontSize = pref[ReaderConfigKeys.FONT_SIZE] ?: 18,
            lineHeight = pref[ReaderConfigKeys.LINE_HEIGHT] ?: 32,
            theme = pref[ReaderConfigKeys.THEME] ?: 1
        )
    }
}
