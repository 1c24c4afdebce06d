/*
 * Slides a chapter list in from the left over the full screen, taking 80% of the screen width,
 * while the other 20% is a transparent strip that calls onDismiss when tapped. Choosing a chapter
 * does not call onDismiss; it calls hideChapters on the view model, moves the page position to the
 * start of that chapter, and then fetches that chapter's content.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ReaderChaptersSheet(
    viewModel: MainReaderViewModel = viewModel(),
    visible: Boolean,
    onDismiss: () -> Unit
) {
    val width = LocalConfiguration.current.screenWidthDp.dp
    // screenWidthDp is in dp, so a 400dp wide screen gives a 320dp list and an 80dp dismiss strip.
    val listWidth = width * 0.8f
    val remainWidth = width - listWidth
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The lambda's width is the content's own full width in pixels, not the outer dp value;
        // negating it starts the whole row off-screen to the left, and the exit slides it back the
        // same way.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterStart),
            visible = visible,
            enter = slideInHorizontally { width -> -width },
            exit = slideOutHorizontally { width -> -width }
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(listWidth)
                        .background(Color(0xFF181818)), contentAlignment = Alignment.Center
                ) {
                    // Page index 0 puts reading at the chapter's first page. The fetch is skipped
                    // when getDataFromPosition returns null or its second value is null.
                    ChapterGroupAndChapterList(
                        onChapterClick = {
                            viewModel.hideChapters()
                            viewModel.updatePagePosition(it.cgIndex, it.cIndex, 0)
                            viewModel.getDataFromPosition(it)?.second?.let { it1 ->
                                viewModel.fetchChapterContent(it1)
                            }
                        }
                    )
                }
                // The transparent area beside the list closes the sheet when tapped.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(remainWidth)
                        .background(Color.Transparent)
                        .clickable { onDismiss() })
            }

        }
    }
}
