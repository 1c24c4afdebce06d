/*
 * Renders the reader screen. Composition locals supply the reader config, the current URL and the
 * loading state. calculateParms turns the safe drawing area into a page size in pixels plus a text
 * measurer, and calculatePageRanges splits the current text into pages for ReaderPagers.
 * Next-chapter loading goes through the view model with the same page parameters, so later
 * chapters are paginated at the same size.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.jalsalin.slookandri.core.utils.safeDrawingAreaSize

@Composable
fun ReaderContent(
    modifier: Modifier = Modifier,
    model: MainReaderViewModel = viewModel()
) {
    val config = LocalReaderConfig.current
    val url = LocalCurrentUrl.current
    val state = LocalState.current

    val params = calculateParms()

    val textStyle = TextStyle(
        fontSize = config.fontSize.sp,
        textAlign = TextAlign.Justify,
        lineHeight = config.lineHeight.sp
    )
    // This check and the text check below are separate, so the loading indicator and the pager can
    // both be composed when loading is true and text is present.
    if (state.loading && url != null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ReaderLoading(url)
        }
    }
    // The cleared marker becomes "", which calculatePageRanges turns into null, so the pager
    // starts with an empty page list.
    if (!state.text.isNullOrEmpty()) {
        // "__清空__" is a marker for cleared content and is paginated as empty text
        val pageRanges =
            calculatePageRanges(if (state.text == "__清空__") "" else state.text, params, textStyle)
                ?: emptyList()
        // Keyed on model and params, so the callback is rebuilt when the page size or measurer
        // changes.
        val loadNextContent = remember<suspend (ChapterResult, (List<PageRange>) -> Unit) -> Unit>(model, params) {
            { last, onLoaded -> model.loadNextChapterContent(last, params, onLoaded) }
        }
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            ReaderPagers(
                initPages = pageRanges,
                onLoadMore = loadNextContent

            )
        }
    }
}

@Composable
fun calculateParms(): Triple<Float, Float, TextMeasurer> {
    val safeArea = safeDrawingAreaSize()
    //计算安全区域
    val density = LocalDensity.current
    // Readable area: safe area minus horizontal and vertical margins
    val w = with(density) { (safeArea.first - 32.dp).toPx() }
    // For example, a 360dp-wide safe area gives 328dp, which is 656px at density 2.
    val h = with(density) { (safeArea.second - 40.dp).toPx() }
    val textMeasurer = androidx.compose.ui.text.rememberTextMeasurer()
    return Triple(w, h, textMeasurer)
}

fun calculatePageRanges(
    text: String?,
    t: Triple<Float, Float, TextMeasurer>,
    style: TextStyle
): List<PageRange>? {
    // Null or empty text gives null rather than an empty list, and the caller supplies the
    // fallback.
    if (text != null && text.isNotEmpty()) {
        val paginatedResult = paginateTextCore(
            text = text,
            pageWidthPx = t.first,
            pageHeightPx = t.second,
            style = style,
            measurer = t.third
        )
        return paginatedResult.ranges
    }
    return null
}
