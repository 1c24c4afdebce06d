/*
 * Draws a full-width panel pinned to the top of a full-screen box. The panel slides down into view
 * when visible turns true and back up when it turns false. It shows the title of the book read
 * from LocalBook.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ReaderTopSheet(visible: Boolean, ) {
    val book = LocalBook.current
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it }),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .background(Color(0xFF81D4FA))
            ) {
                // When no book is provided, an empty title is passed instead of null.
                NavPanel(book?.title ?: "",)
            }
        }
    }
}
