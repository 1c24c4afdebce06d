/*
 * Declares composition locals for the reader's current URL, UI state, page position, config and
 * book; each default throws, so reading one outside a provider that sets it fails at runtime.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.runtime.compositionLocalOf
import com.jalsalin.slookandri.core.model.Book

val LocalCurrentUrl = compositionLocalOf<String?> { error("No CurrentUrl provided") }
val LocalState = compositionLocalOf<UiState> { error("No UiState provided") }
val LocalPagePosition = compositionLocalOf<PagePosition> { error("No PagePosition provided") }
val LocalReaderConfig = compositionLocalOf<ReaderConfig> { error("No ReaderConfig provided") }
val LocalBook = compositionLocalOf<Book?> { error("No Book provided") }
