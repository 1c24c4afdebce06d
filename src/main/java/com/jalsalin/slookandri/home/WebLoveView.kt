/*
 * Shows the common sites as wrapping cards: WebLoveViewModel loads the list when the view enters
 * composition and exposes it as items state, and WebLoveItem draws each entry. A tap opens the
 * item's url in the webview route of the current tab's NavController, encoded by
 * navigateToWebView. While items is empty, the view takes up only its 10 dp padding.
 */
package com.jalsalin.slookandri.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.navigateToWebView

/**
 * 常用网站：/api/index/webLove 返回的网站排成自动换行的网格，点一项在浏览器中打开。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WebLoveView(model: WebLoveViewModel = viewModel()) {
    val items by model.items.collectAsState()
    val navController = TabNavControllerHolder.currentNavController()

    // fetchData runs once per entry into composition; recompositions caused by items changing do
    // not call it again.
    LaunchedEffect(Unit) {
        model.fetchData()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
    ) {
        // FlowRow starts a new line when the next card does not fit, with 10 dp between cards and
        // between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items.forEach { item ->
                WebLoveItem(item) {
                    navigateToWebView(navController, item.url)
                }
            }
        }
    }
}

/**
 * 一个网站卡片：圆角 10、白底细边框，图标加标题。
 */
@Composable
fun WebLoveItem(item: WebLove, onClick: () -> Unit) {
    // One shape serves both clip and border, so the background, ripple and border share the 10 dp
    // corners; clickable comes before padding, so the padded area is tappable.
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = Modifier
            .clip(shape)
            .background(Color.White)
            .border(BorderStroke(1.dp, Color(0xFFEEEEEE)), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The web drawable shows while the icon loads and when it fails, so each card keeps its
        // icon slot.
        AsyncImage(
            model = item.icon,
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.web),
            error = painterResource(R.drawable.web),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.width(6.dp))
        // The title stays on one line; the card's width follows the text up to the row width, and
        // beyond that the title ends in an ellipsis.
        Text(item.title, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
