/*
 * Shows a wrapping row of tappable search-suggestion chips for the current query. SearchTipView
 * asks its view model for tips whenever the query text changes, and collects the view model's tips
 * state so each new list redraws the row. Each tip becomes a TagView chip. Tapping a chip appends
 * the URI-encoded tip to searchUrl and opens the result in a web view through the current tab's
 * nav controller.
 */
package com.jalsalin.slookandri.home

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.navigateToWebView

@Composable
fun SearchTipView(text: String, searchUrl: String, viewModel: SearchTipViewModel = viewModel()) {
    // The delegate subscribes this composable to each tip list the view model emits.
    val tips by viewModel.tips.collectAsState()
    val navController = TabNavControllerHolder.currentNavController()
    // Keyed on text, so the lookup reruns only when the query changes, not on every recomposition.
    LaunchedEffect(key1 = text, block = {
        viewModel.searchTip(text)
    })

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            tips.forEach { hotWordItem ->
                TagView(
                    text = hotWordItem.content,
                    onClick = {
                        val url = searchUrl + Uri.encode(hotWordItem.content)
                        navigateToWebView(navController, url)
                    }
                )
            }
        }
    }
}

@Composable
fun TagView(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(28.dp)
            .background(
                color = Color(0x08000000),
                shape = RoundedCornerShape(size = 12.dp)
            )
            .padding(horizontal = 10.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = 12.sp,
            color = Color(0xFF888888)
        )
    }
}
