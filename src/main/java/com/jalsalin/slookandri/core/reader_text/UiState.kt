/*
 * Holds the reader screen's state as an immutable value. Every field has a default, so UiState()
 * means no text, not loading and no sheet shown.
 */
package com.jalsalin.slookandri.core.reader_text

data class UiState(
    val text: String? = null,
    val loading: Boolean = false,
    val showTopSheet: Boolean = false,
    val showBottomSheet: Boolean = false,
    val showChaptersSheet: Boolean = false,
    val theme: Int = 0,
    val chapterClickSignal: Boolean = false,
)
