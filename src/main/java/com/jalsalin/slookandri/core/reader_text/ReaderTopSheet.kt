/*
 * Slides a panel in from the top of the reader while visible is true and out again when it is
 * false. The panel shows the current book's title from LocalBook and a back action that pops the
 * stack of TabNavControllerHolder's current controller.
 */
package com.jalsalin.slookandri.core.reader_text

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
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder

@Composable
fun ReaderTopSheet(
    visible: Boolean,
) {
    val book = LocalBook.current
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { fullHeight -> -fullHeight }),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> -fullHeight }),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).background(Color(0xFF81D4FA)),
            ) {
                // A null book shows an empty title, and the third callback does nothing.
                NavPanel(book?.title ?: "", { TabNavControllerHolder.currentNavController().popBackStack() }, {})
            }
        }
    }
}
