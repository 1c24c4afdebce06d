/*
 * Builds the source-switch panel for the book in LocalBook. Whenever the book's title changes,
 * SourceListViewModel is asked for sources matching that title, and its sources flow fills the
 * list. The panel slides in from the left while show is true. The strip to its right, a fifth of
 * the screen wide, calls onDismiss when tapped. "➮ 查看" stores a source URL in viewModel.currentUrl
 * and opens a WebView through PresentModelView. "使用此源" dismisses the panel and passes the URL to
 * onSourceSelected.
 */
package com.jalsalin.slookandri.core.reader

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.constant.AppColors
import com.jalsalin.slookandri.core.utils.PresentModelView

/**
 * 换源列表：左侧滑出的面板列出书名搜到的各个源，右侧透明条点击关闭。
 * “➮ 查看”在弹窗中打开源网址，“使用此源”关闭列表并把源网址交给 onSourceSelected。
 */
@Composable
fun SourceListView(
    show: Boolean,
    onDismiss: () -> Unit,
    viewModel: SourceListViewModel = viewModel(),
    onSourceSelected: (String) -> Unit,
) {
    // May be null; then no sources are requested and no row is marked as the current one.
    val book = LocalBook.current
    val sources by viewModel.sources.collectAsState()
    val showWeb = remember { mutableStateOf(false) }

    // 按书名请求源列表，书名变化时重新请求
    LaunchedEffect(book?.title) {
        book?.let { viewModel.getSourceList(it.title) }
    }

    // Example: a 360 dp screen leaves a 72 dp tap-to-close strip, and the panel takes the other
    // 288 dp through weight(1f).
    val width = LocalConfiguration.current.screenWidthDp.dp
    val remainWidth = width * 0.2f
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Each offset is minus the content's own width, so the panel starts and ends fully off the
        // left edge.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterStart),
            visible = show,
            enter = slideInHorizontally { w -> -w },
            exit = slideOutHorizontally { w -> -w }
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(AppColors.AppBlack)
                        .windowInsetsPadding(WindowInsets.statusBars)
                ) {
                    // The empty clickable consumes taps on the panel's blank space, so they are
                    // not passed to whatever lies beneath it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .clickable { }
                    ) {
                        Text(
                            text = "源列表",
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        sources.forEach { key ->
                            // 当前书籍所用的源高亮并打勾
                            val selected = book?.link == key.url
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(if (selected) Color(0xFF262626) else Color.Transparent)
                                    .padding(horizontal = 10.dp)
                            ) {
                                HorizontalDivider(color = Color(0xFF333333))
                                Row(
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    if (selected) {
                                        Text(
                                            text = "✔",
                                            modifier = Modifier
                                                .padding(end = 5.dp)
                                                .background(AppColors.AppGreen, RoundedCornerShape(2.dp))
                                                .padding(horizontal = 4.dp, vertical = 2.dp),
                                            color = Color(0xFFCCCCCC),
                                            fontSize = 11.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                    // The current source shows a 17 dp check and every other
                                    // source shows a 15 dp web icon.
                                    Image(
                                        painter = painterResource(if (selected) R.drawable.check else R.drawable.web),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(if (selected) 17.dp else 15.dp)
                                            .padding(start = 2.dp),
                                        contentScale = ContentScale.Fit
                                    )
                                    // 在 http 后插入零宽空格，长网址可以换行
                                    Text(
                                        text = key.url.replace("http", "http\u200b"),
                                        modifier = Modifier
                                            .padding(start = 10.dp)
                                            .padding(vertical = 4.dp)
                                            .weight(1f),
                                        color = Color(0xFFC7C7C7),
                                        fontSize = 12.sp
                                    )
                                }
                                Row(modifier = Modifier.padding(bottom = 10.dp)) {
                                    SourceLabel("➮ 查看") {
                                        // currentUrl is set before showWeb, so it is already in
                                        // place when the web view loads it.
                                        viewModel.currentUrl = key.url
                                        showWeb.value = true
                                    }
                                    Spacer(modifier = Modifier.width(10.dp))
                                    SourceLabel("使用此源") {
                                        // The panel is closed first, and then the chosen URL is
                                        // handed to onSourceSelected.
                                        onDismiss()
                                        onSourceSelected(key.url)
                                    }
                                }
                            }
                        }
                        HorizontalDivider(color = Color(0xFF333333))
                        // Its height is the navigation bar inset, so the last divider is not
                        // hidden behind the system bar.
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
                // 右侧透明区域，点击关闭列表
                Box(
                    modifier = Modifier
                        .width(remainWidth)
                        .fillMaxHeight()
                        .background(Color.Transparent)
                        .clickable { onDismiss() }
                )
            }
        }
    }

    // 查看源网页
    PresentModelView(showWeb) {
        AndroidView(
            factory = { WebView(it) },
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars),
            update = { webView ->
                // 只在尚未加载时打开，重组不会重复加载
                if (webView.url == null) {
                    // The URL is read when the load happens, so it is whatever "➮ 查看" last stored.
                    webView.loadUrl(viewModel.currentUrl)
                }
            }
        )
    }
}

@Composable
private fun SourceLabel(text: String, onClick: () -> Unit) {
    // The background comes before clickable and padding, so the whole padded pill is drawn and
    // responds to taps.
    Box(
        modifier = Modifier
            .background(Color(0xFF282828), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        Text(text = text, color = Color(0xFFCCCCCC), fontSize = 13.sp)
    }
}
