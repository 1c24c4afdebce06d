/*
 * Immutable snapshot of the reader screen's text, loading and sheet flags; every field has a
 * default, so UiState() is the starting state.
 */
package com.jalsalin.slookandri.core.reader

data class UiState(
    val text: String? = null,
    val loading: Boolean = false,
    val showTopSheet: Boolean = false,
    val showBottomSheet: Boolean = false,
    val showChaptersSheet: Boolean = false,
    val showSourceList: Boolean = false,
    val theme: Int = 0,
    val chapterClickSignal: Boolean = false,
)
