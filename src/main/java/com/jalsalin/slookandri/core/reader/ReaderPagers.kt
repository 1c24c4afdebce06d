/*
 * Shows reader pages in a horizontal pager that grows as the reader reaches its end. A page list,
 * rebuilt whenever the reader config or state text changes, holds the given pages plus one
 * trailing placeholder page. Landing on that placeholder asks the view model for the next chapter
 * and passes it to onLoadMore, whose callback swaps the placeholder for the new pages and a fresh
 * placeholder.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.utils.safeDrawingAreaSize

@Composable
fun ReaderPagers(
    model: MainReaderViewModel = viewModel(),
    initPages: List<PageRange> = emptyList(),
    onLoadMore: suspend (nextResult: ChapterResult, onLoaded: (List<PageRange>) -> Unit) -> Unit = { _, _ -> }
) {
    val config = LocalReaderConfig.current
    val currentUrl = LocalCurrentUrl.current
    val state = LocalState.current
    val text = state.text
    // Keyed on config and text, so a layout change or new text drops appended chapters and starts
    // again from initPages.
    val pages = remember(config, text) {
        mutableStateListOf<PageRange>().also {
            it.addAll(initPages)
            it.add(PageRange(0, 0, 0f, "加载中"))
        }
    }
    // The count lambda reads the snapshot list, so the pager picks up pages added later.
    val pagerState = rememberPagerState { pages.size }

    LaunchedEffect(config, text) {
        pagerState.scrollToPage(0)
    }

    LaunchedEffect(pagerState.currentPage) {
        if (pages.isNotEmpty() && pagerState.currentPage == pages.lastIndex) {// 最后一页？
            // With no next chapter, the placeholder stays as the final page.
            val nextChapter = model.getNextChapterResult() ?: return@LaunchedEffect
            val (novel, nextChapterIndex) = nextChapter.position
            onLoadMore(nextChapter) { newPages ->
                pages.removeAt(pages.lastIndex)
                pages.addAll(newPages)
                pages.add(PageRange(0, 0, 0f, "加载中"))
                // Records the newly loaded chapter at page 0 in the view model.
                model.updatePagePosition(novel, nextChapterIndex, 0)
            }
        }
    }
    // No overscroll effect at the pager's ends.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize(),
    ) { index ->
        val pageRange = pages[index]
        val (width, height) = safeDrawingAreaSize()
        // Subtracts the 16dp start and end padding applied to the Box below.
        val realWidth = width - 32.dp
        val realHeight = height - 0.dp
        val chapterTitle = model.currentChapterTitle()
        // The placeholder is left out of the total: three loaded pages plus the placeholder show
        // 1/3 on the first page.
        val progress = "${index + 1}/${pages.size - 1}"
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp), contentAlignment = Alignment.TopStart) {
            PageLeafView(
                realWidth,realHeight,config,currentUrl,Modifier,chapterTitle,progress,pageRange.text
            )
        }
    }
    }
}
