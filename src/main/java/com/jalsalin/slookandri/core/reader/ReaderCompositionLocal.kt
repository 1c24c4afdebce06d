/*
 * Declares composition locals that let reader composables read the current URL, UI state, page
 * position, reader config and book without passing them as parameters.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.jalsalin.slookandri.core.model.Book

val LocalCurrentUrl: ProvidableCompositionLocal<String?> =
    compositionLocalOf { error("No CurrentUrl provided") }
val LocalState: ProvidableCompositionLocal<UiState> =
    compositionLocalOf { error("No UiState provided") }
val LocalPagePosition: ProvidableCompositionLocal<PagePosition> =
    compositionLocalOf { error("No PagePosition provided") }
val LocalReaderConfig: ProvidableCompositionLocal<ReaderConfig> =
    compositionLocalOf { error("No ReaderConfig provided") }
/**
 * Each default throws, so reading any of these outside a matching provider fails at runtime; the
 * nullable ones accept a provided null, not a missing provider.
 */
val LocalBook: ProvidableCompositionLocal<Book?> = compositionLocalOf { error("No Book provided") }
