/*
 * Wraps content in a MaterialTheme with its default colours, typography and shapes.
 */
package com.jalsalin.slookandri.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SlookAndRiTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
