/*
 * Shows reader text as a horizontal pager whose page list grows as the reader nears its end. When
 * the pager lands on the trailing placeholder, the next chapter result goes to onLoadMore, and its
 * callback swaps in the new pages.
 */
package com.jalsalin.slookandri.core.reader_text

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
    viewModel: MainReaderViewModel = viewModel(),
    initPages: List<PageRange> = emptyList(),
    onLoadMore: suspend (ChapterResult, (List<PageRange>) -> Unit) -> Unit = {
            charpterResult: ChapterResult,
            pageRangeCallback: (List<PageRange>) -> Unit ->
    },
) {
    val config = LocalReaderConfig.current
    val currUrl = LocalCurrentUrl.current
    val state = LocalState.current
    // 末尾固定一页“加载中”占位页
    val pages = remember(config, state.text) {
        mutableStateListOf<PageRange>().apply {
            addAll(initPages)
            add(PageRange(0, 0, 0f, "加载中"))
        }
    }
    // The count lambda reads the snapshot list, so pages added by the load callback extend the
    // pager.
    val pagerState = rememberPagerState { pages.size }
    // Keyed like the list, so a rebuilt list is not shown at an index from the old one.
    LaunchedEffect(config, state.text) {
        pagerState.scrollToPage(0)
    }

    // 翻到占位页时加载下一章，并替换占位页
    LaunchedEffect(pagerState.currentPage) {
        // With no initPages, the placeholder alone sits at index 0, so loading starts at once.
        if (pages.isNotEmpty() && pagerState.currentPage == pages.lastIndex) {
            // A null result leaves the placeholder in place. Nothing loads until the current page
            // changes again.
            viewModel.getNextChapterResult()?.let {
                val (chapter, page) = it.position
                onLoadMore(it) { newPages ->
                    pages.removeAt(pages.lastIndex)
                    pages.addAll(newPages)
                    pages.add(PageRange(0, 0, 0f, "加载中"))
                    viewModel.updatePagePosition(
                        cgIndex = chapter,
                        cIndex = page,
                        pIndex = 0
                    )
                }
            }
        }

    }

    // No overscroll effect at the pager's ends.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
    HorizontalPager(
        modifier = Modifier
            .fillMaxSize(),
        state = pagerState,
    ) {
        val page = pages[it]
        val (width, height) = safeDrawingAreaSize()
        val title = viewModel.currentChapterTitle()
        // The placeholder is left out of the total: 10 pages plus the placeholder show as 1/10
        // through 10/10, and the placeholder shows as 11/10.
        val pageInfo = "${it + 1}/${pages.size - 1}"
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp), contentAlignment = Alignment.TopStart
        ) {
            // The 32.dp taken off matches the 16.dp padding on each side.
            PageLeafView(
                width - 32.dp, height - 0.dp, config,
                currUrl,
                title = title,
                footer = pageInfo, content = page.text
            )
        }
    }
    }

}
