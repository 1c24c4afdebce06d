/*
 * Holds a screen's width and height both in dp and in pixels.
 */
package com.jalsalin.slookandri.core.utils

import androidx.compose.ui.unit.Dp

data class ScreenSizeDpValue(
    val widthDp: Dp,
    val heightDp: Dp,
    val widthPx: Int,
    val heightPx: Int,
)
