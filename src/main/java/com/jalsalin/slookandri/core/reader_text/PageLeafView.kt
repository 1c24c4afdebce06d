/*
 * Renders one page of the text reader in Compose. It shows a header line, then either a loading
 * indicator with the current URL or the page text drawn on a canvas. PageLeafView picks the branch
 * by comparing content with the loading marker string. It builds a TextStyle from
 * LocalReaderConfig and passes the text and page size to PagedTextCanvas. PagedTextCanvas measures
 * the text with a TextMeasurer, re-measures only when the text, width or style change, and draws
 * the result directly.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PageLeafView(
    w: Dp,
    h: Dp,
    config: ReaderConfig,
    currentUrl: String?,
    modifier: Modifier = Modifier,
    title: String,
    footer: String,
    content:  String,
) {
            // Colour, font size and line height come from this composition local, not from the
            // config parameter.
            val theme = LocalReaderConfig.current
            Column(
                modifier
                .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 页眉：展示标题（加载中则显示占位符）
                if (content == "加载中") {
                    Header(title = "-")
                }else{
                    Header(title = title)
                }

                // Text is gray when theme.theme is 4 and black otherwise. The font size and line
                // height numbers become sp, so a fontSize of 18 gives 18.sp. Justify stretches
                // every full line to the page width.
                val textStyle = TextStyle(
                    color = if (theme.theme == 4) Color.Gray else Color.Black,
                    fontSize = theme.fontSize.sp,
                    lineHeight = theme.lineHeight.sp,
                    textAlign = TextAlign.Justify
                )
                // 正文：展示本页内容（加载中则显示加载提示）
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxSize()
                        .weight(1f), contentAlignment = Alignment.Center) {
                    // This column fills the weighted box left below the header and its 10dp top
                    // padding, and starts content at the top-left.
                    Column (modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                        if (content == "加载中") {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(15.dp),
                                    color = Color(0x55000000),
                                    strokeWidth = 1.dp
                                )
                                Text(text = "加载中.." , modifier = Modifier.padding(start = 10.dp), color =  Color(0x55000000))
                            }
                            // The URL line sits under the spinner row and shows an empty string
                            // when currentUrl is null.
                            Text(text = currentUrl ?: "", modifier = Modifier.padding(start = 10.dp), color =  Color(0x55000000))
                        } else {
                            // The canvas gets the full w and h passed into PageLeafView, not the
                            // size of the box that holds it.
                            PagedTextCanvas(
                                pageText = content,
                                pageWidthDp = w,
                                pageHeightDp = h,
                                style = textStyle
                            )
                        }
                    }
                }
            }
}

@Composable
fun Header(title: String){
    // The 30dp height fixes the header band, and wrapContentHeight centres the single text line
    // inside it. drawBehind draws a 1px rule along the bottom edge across the full width. Long
    // titles stay on one line and end in an ellipsis.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawLine(color= Color(0x33000000), start = Offset(0f, size.height), end = Offset(size.width, size.height), strokeWidth = 1f) }
            .height(30.dp)
            .wrapContentHeight(
                align = Alignment.CenterVertically
            ),
        color = Color(0x55000000),
        fontSize = 12.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

@Composable
fun Footer(title: String){
    // This works like Header but with black, end-aligned text and no bottom rule.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .wrapContentHeight(
                align = Alignment.CenterVertically
            ),
        color = Color.Black,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
@Composable
fun PagedTextCanvas(
    pageText: String,
    pageWidthDp: Dp,
    pageHeightDp: Dp,
    style: TextStyle
) {
    val density = LocalDensity.current
    // Dp becomes pixels truncated by toInt, so 360dp at density 2.75 gives 990px.
    val widthPx = with(density) { pageWidthDp.toPx().toInt() }
    val heightPx = with(density) { pageHeightDp.toPx().toInt() }

    // 使用 TextMeasurer 预测量文本，获取精确尺寸
    val textMeasurer = rememberTextMeasurer()
    // Height is not a key because the constraints bound only the width. A change in page height
    // alone reuses the earlier layout.
    val measuredText = remember(pageText, widthPx, style) {
        textMeasurer.measure(
            text = AnnotatedString(pageText),
            style = style.copy(platformStyle = androidx.compose.ui.text.PlatformTextStyle(includeFontPadding = false)),
            constraints = Constraints(maxWidth = widthPx)
        )
    }

    // The layout is drawn from the canvas's top-left corner, and the canvas is sized to the given
    // page dimensions.
    Canvas(modifier = Modifier.size(width = pageWidthDp, height = pageHeightDp)) {
        // 直接绘制预测量的文本布局
        drawText(measuredText)
    }
}
