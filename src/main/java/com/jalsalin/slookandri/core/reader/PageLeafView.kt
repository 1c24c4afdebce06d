/*
 * Renders one reader page in Jetpack Compose: a single-line header with a thin rule under it, then
 * a body that is either a loading placeholder or the page text drawn on a canvas. PageLeafView
 * chooses between these two states by comparing content with a fixed sentinel string. It styles
 * the body from LocalReaderConfig and hands the text to PagedTextCanvas. PagedTextCanvas lays out
 * the text with a TextMeasurer, caches that layout until the text, width or style changes, and
 * paints it into a canvas the size of the page.
 */
package com.jalsalin.slookandri.core.reader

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
import androidx.compose.ui.text.PlatformTextStyle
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
fun PageLeafView(width: Dp, height: Dp, config: ReaderConfig, currentUrl: String?, modifier: Modifier = Modifier, title: String, footer: String, content: String) {
    // Font size, line height and theme come from the config supplied through the composition, so
    // the body follows whatever LocalReaderConfig provides at this point in the tree.
    val readerConfig = LocalReaderConfig.current
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 渲染标题
        if (content == "加载中"){
            // While the content is the loading sentinel, the header shows a dash instead of the
            // title.
            Header(title="-")
        }else{
            Header(title=title)
        }
        // 根据阅读配置构建正文 TextStyle
        val fontSize = readerConfig.fontSize.sp
        // Both values are plain numbers read as sp, so a fontSize of 18 becomes 18.sp.
        val lineHeight = readerConfig.lineHeight.sp
        // Only theme 4 gives gray body text; every other theme value gives black.
        val color = if (readerConfig.theme == 4) {
            Color.Gray
        } else {
            Color.Black
        }
        val textStyle = TextStyle(
            color = color,
            fontSize = fontSize,
            textAlign = TextAlign.Justify,
            lineHeight = lineHeight
        )
        // 渲染正文
        Box(modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxSize()
            .weight(1f), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This is the same sentinel check as the header's. The loading state shows a small
                // spinner, a label and currentUrl, or an empty line when currentUrl is null.
                if (content == "加载中"){
                    Row(horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        // 加载指示器
                        CircularProgressIndicator(
                            modifier = Modifier.size(15.dp),
                            color = Color(0x55000000), // 加载指示器颜色
                            strokeWidth = 1.dp // 调整线条粗细
                        )
                        Text(text = "加载中..", modifier = Modifier.padding(start = 10.dp), color = Color(0x55000000))
                    }
                    Text(text = currentUrl ?: "", modifier = Modifier.padding(start = 10.dp), color = Color(0x55000000))
                }else{
                    // The canvas receives the page width and height exactly as passed in, so line
                    // breaking uses that full width.
                    PagedTextCanvas(content,width,height,textStyle)
                }
            }
        }
    }
}

@Composable
fun Header(title: String) {
    // The height is fixed at 30dp with one non-wrapping line, so a long title is cut off with an
    // ellipsis.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {  // 使用drawBehind在文本下方绘制线条
                // The rule is drawn at y = size.height across the full width, 1 pixel thick, so it
                // sits on the bottom edge of the header.
                drawLine(
                    color = Color(0x33000000),
                    start = Offset(0f, size.height),  // 线条起点
                    end = Offset(size.width, size.height),  // 线条终点
                    strokeWidth = 1f  // 线条宽度
                )
            }
            .height(30.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color(0x55000000),
        fontSize = 12.sp,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis, // 处理文本溢出
        softWrap = false,  // 禁用软换行
        maxLines = 1
    )

}

@Composable
fun Footer(title: String) {
    // The footer is laid out like the header but right-aligned in black, with no rule.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .wrapContentHeight(Alignment.CenterVertically),
        color = Color.Black,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis, // 处理文本溢出
        softWrap = false,  // 禁用软换行
        maxLines = 1
    )

}

/**
 * 按给定的页面宽度测量文本，将排版后的文本直接通过画布显示。
 */
@Composable
fun PagedTextCanvas(pageText: String, pageWidth: Dp, pageHeight: Dp, textStyle: TextStyle) {
    val density = LocalDensity.current
    // The dp sizes are converted to pixels and truncated by toInt. For example, 360dp at density
    // 2.75 gives 990px.
    val maxWidthPx = with(density) { pageWidth.toPx().toInt() }
    val maxHeightPx = with(density) { pageHeight.toPx().toInt() }

    // 使用 TextMeasurer 测量文本
    val textMeasurer = rememberTextMeasurer()
    // The layout is measured again only when the text, the pixel width or the style changes. The
    // page height is not a key.
    val textLayoutResult = remember(pageText, maxWidthPx, textStyle) {
        // Only width is constrained, so the layout grows as tall as the text needs. Turning off
        // includeFontPadding stops Android adding extra space above the first line and below the
        // last.
        textMeasurer.measure(
            text = AnnotatedString(pageText),
            style = textStyle.copy(platformStyle = PlatformTextStyle(
                includeFontPadding = false  // 禁用字体内边距
            )),
            // 设置测量约束，注意宽度必须有效
            constraints = Constraints(
                maxWidth = maxWidthPx,
            )
        )
    }

    // drawText paints the cached layout from the canvas's top-left corner.
    Canvas(
        modifier = Modifier.size(pageWidth, pageHeight)
    ) {
        // 直接绘制 TextLayoutResult
        drawText(textLayoutResult = textLayoutResult)
    }

}
