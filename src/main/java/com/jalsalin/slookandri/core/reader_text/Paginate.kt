/*
 * Splits a chapter's text into pages that fit a pixel box. It lays the whole text out once at the
 * page width, then walks the laid-out lines. paginateText is the composable entry point: it
 * converts Dp sizes to pixels with the current density and supplies a remembered measurer.
 * paginateTextCore does the actual splitting and accepts any measurer.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

fun paginateTextCore(
    text: String,
    pageWidthPx: Float,
    pageHeightPx: Float,
    style: TextStyle,
    measurer: TextMeasurer
): PageRangeResult {
    // PlatformTextStyle(false) turns off includeFontPadding, so line tops and bottoms follow the
    // font metrics used for the height check.
    val platformStyle = style.merge(TextStyle(platformStyle = PlatformTextStyle(false)))

    val layoutResult = measurer.measure(text = AnnotatedString(text), style = platformStyle, constraints = Constraints(maxWidth = pageWidthPx.toInt()))

    val ranges = mutableListOf<PageRange>()
    val textLength = text.length
    var currentStart = 0
    while (currentStart < textLength) {
        val startLine = layoutResult.getLineForOffset(currentStart)
        var endLine = startLine
        for (i in startLine until layoutResult.lineCount) {
            if (layoutResult.getLineBottom(i) - layoutResult.getLineTop(startLine) > pageHeightPx) break
            endLine = i
        }
        val currentEnd = if (endLine == startLine) layoutResult.getLineEnd(startLine) else layoutResult.getLineEnd(endLine)
        // If the end does not move past the start, one character is forced onto the page so the
        // loop still advances.
        val safeEnd = if (currentEnd <= currentStart) (currentStart + 1).coerceAtMost(textLength) else currentEnd

        val pageText = text.substring(currentStart, safeEnd)
        // The percentage is measured at the page's end offset, so the final page reports 100.
        ranges.add(PageRange(location = currentStart, length = safeEnd - currentStart, percent = (safeEnd.toFloat() / textLength) * 100f, text = pageText))
        currentStart = safeEnd
    }

    // 🎯🎯【返回整合】：将分页后的 ranges 和原始 text 内容一起封装返回
    return PageRangeResult(ranges = ranges, content = text)
}

@Composable
fun paginateText(
    text: String,
    pageWidthDp: Dp,
    pageHeightDp: Dp,
    style: TextStyle
): PageRangeResult {
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    return paginateTextCore(
        text = text,
        pageWidthPx = with(density) { pageWidthDp.toPx() },
        pageHeightPx = with(density) { pageHeightDp.toPx() },
        style = style,
        measurer = measurer
    )
}
