/*
 * Splits text into pages by laying it out once at the page width. It then groups consecutive lines
 * whose combined height fits the page height. paginateText converts dp to pixels with the current
 * density and supplies a remembered measurer to paginateTextCore.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

fun paginateTextCore(
    text: String,
    pageWidthPx: Float,
    pageHeightPx: Float,
    style: TextStyle,
    measurer: androidx.compose.ui.text.TextMeasurer,
): PageRangeResult {
    val cleanStyle = style.merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
    val result = measurer.measure(
        text = AnnotatedString(text),
        style = cleanStyle,
        constraints = androidx.compose.ui.unit.Constraints(maxWidth = pageWidthPx.toInt())
    )
    val ranges = mutableListOf<PageRange>()
    var start = 0
    val total = text.length

    while (start < total) {
        val firstLine = result.getLineForOffset(start)
        var line = firstLine
        while (line < result.lineCount) {
            if (result.getLineBottom(line) - result.getLineTop(firstLine) > pageHeightPx) break
            line++
        }
        // 首行即超出页高时仍整行放入本页
        var lastFit = if (line == firstLine) result.getLineEnd(firstLine) else result.getLineEnd(line - 1)
        // Forcing at least one character per page keeps the outer loop advancing.
        if (lastFit <= start) lastFit = (start + 1).coerceAtMost(total)

        // percent is the end offset over the total length, so lastFit 250 of 1000 gives 25.0;
        // empty text never enters the loop.
        ranges += PageRange(start, lastFit - start, lastFit.toFloat() / total * 100f, text.substring(start, lastFit))
        start = lastFit
    }

    return PageRangeResult(ranges, text)
}

@Composable
fun paginateText(
    text: String,
    pageWidthDp: Dp,
    pageHeightDp: Dp,
    style: TextStyle,
): PageRangeResult {
    val density = androidx.compose.ui.platform.LocalDensity.current
    val measurer = rememberTextMeasurer()
    return paginateTextCore(
        text,
        with(density) { pageWidthDp.toPx() },
        with(density) { pageHeightDp.toPx() },
        style,
        measurer
    )
}
