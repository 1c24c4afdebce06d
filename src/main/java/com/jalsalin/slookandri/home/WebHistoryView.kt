/*
 * Renders the day groups that WebHistoryViewModel exposes as items state; each group holds cells
 * that are either book records or web records. The load is requested once when the view enters
 * composition, and the view redraws from items. Book cells become a scrolling row of covers that
 * open the reader route, and web cells become rows that open the webview route.
 */
package com.jalsalin.slookandri.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.model.HistoryCellData
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.OnePxDivider
import com.jalsalin.slookandri.core.utils.navigateToWebView
import com.jalsalin.slookandri.core.utils.today
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 浏览历史：按天分组（今天、昨天、其余显示 MM-dd），书籍记录显示为封面横排，其余为网页列表；有记录时底部有“清空”。
 */
@Composable
fun WebHistoryView(viewModel: WebHistoryViewModel = viewModel()) {
    val days by viewModel.items.collectAsState()

    // LaunchedEffect(Unit) runs once each time this view enters composition, for example again
    // after HomeView re-adds its page, and not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getHistoryList()
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
    ) {
        // The header, and the clear button further down, appear only when at least one day group
        // exists.
        if (days.isNotEmpty()) {
            Column(modifier = Modifier.padding(vertical = 4.dp)) {
                Spacer(Modifier.height(6.dp))
                Text("历史", fontSize = 13.sp, color = Color.Black)
                Spacer(Modifier.height(6.dp))
            }
        }

        days.forEach { dayData ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // The day pill shows the group's MM-dd key as given by dayLabel: 今天, 昨天 or the raw
                // date.
                Text(
                    dayLabel(dayData.day),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(Color(0x05000000), RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                // The weighted spacer takes the rest of the row, so the pill keeps only its own
                // text width at the start.
                Spacer(Modifier.weight(1f))
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                dayData.data.forEach { cell ->
                    HistoryCell(cell, Modifier.fillMaxWidth())
                }
            }
        }

        if (days.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            // The button only calls deleteAllHistory; the list on screen changes when the view
            // model's items state changes.
            TextButton(
                onClick = { viewModel.deleteAllHistory() },
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0x08000000)),
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
                content = ComposableSingletonsWebHistoryViewKt.getClearLabel()
            )
        }
    }
}

// 今天、昨天用文字，其余日期原样显示
private fun dayLabel(day: String): String {
    // today() formats with the same pattern, so a plain string compare works; the match is on
    // month and day only.
    if (day == today()) return "今天"
    // Calendar rolls back across months and years; for example, on 03-01 of a non-leap year
    // yesterday formats as 02-28, and on 01-01 it formats as 12-31.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
    // The pattern and locale here must stay the same as in today(), or no group matches and every
    // group shows its raw date.
    if (day == SimpleDateFormat("MM-dd", Locale.getDefault()).format(yesterday)) return "昨天"
    return day
}

/**
 * 书籍记录一行横排封面（点开书籍阅读器），网页记录为列表（点开浏览器）。
 */
@Composable
fun HistoryCell(cell: HistoryCellData, modifier: Modifier = Modifier) {
    // The book branch ignores the modifier argument and always fills the width; only web cells use
    // the caller's modifier, under a white background.
    if (cell.isBook) {
        Box(modifier = Modifier.fillMaxWidth()) {
            HistoryIconRow(cell.data)
        }
    } else {
        Box(modifier = modifier.background(Color.White)) {
            HistoryList(cell.data)
        }
    }
}

@Composable
fun HistoryIconRow(data: List<WebHistory>) {
    val navController = TabNavControllerHolder.currentNavController()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 4.dp)
            .background(Color.White)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each 60 dp column matches the cover width, so the book name, title and time are cut to
        // that width with ellipses.
        data.forEach { history ->
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .clickable {
                        // Book records open the reader route, with the record URL encoded as one
                        // query value, the same way navigateToWebView builds the webview route.
                        navController.navigate("reader?url=" + URLEncoder.encode(history.url, "UTF-8"))
                    }
            ) {
                HistoryCover(history)
                HistoryDetails(history)
            }
        }
    }
}

/**
 * 60x80 封面，圆角 5、一像素灰边；请求带手机浏览器的请求头，加载不到时显示默认图。
 */
@Composable
fun HistoryCover(history: WebHistory) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(5.dp)
    // Clip comes before border, so the image is cut to the same 5 dp corners that the border is
    // drawn on.
    Box(
        modifier = Modifier
            .size(60.dp, 80.dp)
            .clip(shape)
            .border(1.dp, Color.Gray.copy(alpha = 0.6f), shape),
        contentAlignment = Alignment.Center
    ) {
        // Crop scales the image to cover the whole 60x80 box and cuts off what overflows; the clip
        // above keeps the cut inside the rounded shape.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(history.cover)
                .addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (iPhone; CPU iPhone OS 15_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Mobile/15E148 Safari/604.1"
                )
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .build(),
            contentDescription = null,
            modifier = Modifier.size(60.dp, 80.dp),
            placeholder = painterResource(R.drawable.icon1024),
            error = painterResource(R.drawable.icon1024),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun HistoryDetails(history: WebHistory) {
    // 书名为空时不显示这一行
    val bookName = history.bookName?.takeIf { it.isNotEmpty() }
    if (bookName != null) {
        Text(bookName, color = Color.Black, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    // The title and time always show on one line each; with no book name the column has two lines
    // instead of three.
    Text(history.title, color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    Text(history.time, color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * 每条一行：圆形图标、标题和域名、箭头和时间，下面一像素分割线。
 */
@Composable
fun HistoryList(data: List<WebHistory>) {
    val navController = TabNavControllerHolder.currentNavController()
    Column(modifier = Modifier.fillMaxWidth()) {
        // Tapping anywhere in a row opens its URL in the webview route; the padding comes after
        // clickable, so the padded area is part of the tap target.
        data.forEach { history ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { navigateToWebView(navController, history.url) }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 36 dp tinted circle sits behind a 20 dp icon, so the slot keeps its size
                // whether the icon loads or the web drawable shows.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(Color(0xFFEDF2FA), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = history.icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.web),
                        error = painterResource(R.drawable.web),
                        contentScale = ContentScale.Fit
                    )
                }
                // Weight 1 gives the text column the width left after the icon and the end column,
                // so long titles and hosts end in ellipses instead of pushing the arrow out.
                Box(modifier = Modifier.weight(1f)) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            history.title,
                            color = Color.Black,
                            fontSize = 13.sp,
                            lineHeight = 13.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Text(
                            hostOf(history.url),
                            color = Color.Gray,
                            fontSize = 12.sp,
                            lineHeight = 12.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.End) {
                    Icon(
                        painter = painterResource(R.drawable.sp_rightarrow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 1.dp)
                            .size(12.dp),
                        tint = Color.Gray
                    )
                    Text(history.time, color = Color.Gray, fontSize = 10.sp)
                }
            }
            OnePxDivider()
        }
    }
}

// 只显示域名；解析不了就显示完整网址
private fun hostOf(url: String): String {
    return try {
        URL(url).host ?: url
    } catch (e: Exception) {
        url
    }
}
