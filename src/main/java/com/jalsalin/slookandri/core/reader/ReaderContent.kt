/*
 * Lays out the reader screen. It reads config, URL and load state from composition locals, shows a
 * centered loading box while a URL loads, then splits the text into page ranges and hands them to
 * the pager. calculateParms supplies the usable width, height and a remembered text measurer. The
 * same bounds are passed to the view model when loading the next chapter.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.jalsalin.slookandri.core.utils.safeDrawingAreaSize

@Composable
fun ReaderContent(modifier: Modifier = Modifier, viewModel: MainReaderViewModel = viewModel()) {
    val config = LocalReaderConfig.current
    val url = LocalCurrentUrl.current
    val state = LocalState.current
    val parms = calculateParms()
    val textStyle =
        TextStyle(
            fontSize = config.fontSize.sp,
            lineHeight = config.lineHeight.sp,
            textAlign = TextAlign.Justify,
        )

    // This check runs before the empty-text return, so the loading box still shows when no text
    // has arrived yet.
    if (state.loading && url != null) Box(Modifier.fillMaxSize(), Alignment.Center) {
        ReaderLoading(url)
    }

    if (state.text.isNullOrEmpty()) {
        return
    }
    // "__清空__" marks a cleared page and is shown as empty text
    val text = if (state.text == "__清空__") "" else state.text
    val ranges = calculatePageRanges(text, parms, textStyle)
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Empty text, including the cleared-page case, makes calculatePageRanges return null, so
        // the pager starts with no pages.
        val range = ranges ?: emptyList()
        ReaderPagers(initPages = range) { result, onPages ->
            viewModel.loadNextChapterContent(result, parms, onPages)
        }
    }
}

@Composable
fun calculateParms(): Triple<Float, Float, TextMeasurer> {
    val (maxWidthDp, maxHeightDp) = safeDrawingAreaSize()
    // A 360×640 dp area leaves 328×600 dp, which is then converted to pixels for measuring.
    val (maxWidth, maxHeight) =
        with(LocalDensity.current) {
            (maxWidthDp - 32.dp).toPx() to (maxHeightDp - 40.dp).toPx()
        }
    val textMeasurer = rememberTextMeasurer()
    return Triple(maxWidth, maxHeight, textMeasurer)
}

fun calculatePageRanges(
    text: String?,
    t: Triple<Float, Float, TextMeasurer>,
    style: TextStyle
): List<PageRange>? {
    if (text.isNullOrEmpty()) return null
    val ranges = paginateTextCore(text, t.first, t.second, style, t.third).ranges
    return ranges
}
