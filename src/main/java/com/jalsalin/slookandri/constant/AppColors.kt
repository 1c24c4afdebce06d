/*
 * Shared Compose color constants: a near-black and a muted green.
 */
package com.jalsalin.slookandri.constant

import androidx.compose.ui.graphics.Color

object AppColors {
    val AppBlack = Color(0xff181818)
    val AppGreen = Color(0xff4d6754)
}
