/*
 * Slides a chapter list in from the left over 80% of the screen width, with a transparent strip
 * covering the rest that calls onDismiss when tapped. The caller drives visibility through
 * visible, while picking a chapter goes through the view model instead: it hides the chapters,
 * moves the page position to the first page of that chapter and starts fetching its content.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ReaderChaptersSheet(
    viewModel : MainReaderViewModel = viewModel(),
    visible : Boolean,
    onDismiss : ()-> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // On a 400dp-wide screen this gives a 320dp list panel and an 80dp dismiss strip.
    val widthLeftPart = screenWidth * 0.8f
    val widthRightPart = screenWidth - widthLeftPart
    Box(modifier = Modifier.fillMaxSize()) {
        // Offsetting by the negative panel width makes the row start and end fully off-screen to
        // the left.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.CenterStart),
            enter = slideInHorizontally { width -> -width },
            exit = slideOutHorizontally { width -> -width }
        ) {
            Row {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(widthLeftPart)
                        .background(Color(0xFF181818)),
                    contentAlignment = Alignment.Center
                ) {
                    // Page index 0 opens the chosen chapter at its start; if getDataFromPosition
                    // yields null or a null second value, the lambda returns early, leaving the
                    // position updated but no content fetched.
                    ChapterGroupAndChapterList(
                        onChapterClick = {
                            viewModel.hideChapters()
                            val cgi = it.cgIndex
                            val ci = it.cIndex
                            val pi = 0
                            viewModel.updatePagePosition(cgi, ci, pi)
                            val data = viewModel.getDataFromPosition(it)
                            viewModel.fetchChapterContent(data?.second ?: return@ChapterGroupAndChapterList)
                        },
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(widthRightPart)
                        .background(Color.Transparent)
                        .clickable {
                            onDismiss()
                        },
                )
            }
        }
    }
}
