/*
 * Shows a web page in Compose by hosting the WebView owned by WebViewModel, with WebProgress and
 * WebBar stacked beneath it. The view model's progress flow drives both the progress line and the
 * page height. The update callback decides which URL to load from the WebView's current URL.
 */
package com.jalsalin.slookandri.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.SetNavigationBarColor
import com.jalsalin.slookandri.core.utils.rememberPhysicalScreenSizeDp

@Composable
fun WLWebView(
    initUrl: String,
    viewModel: WebViewModel = viewModel()
) {

    // Starts at 0, so the page keeps its full height until the first progress value arrives.
    val progress by viewModel.theProgress.collectAsState(0)
    val screenSize = rememberPhysicalScreenSizeDp()

    SetNavigationBarColor(
        color = Color.Transparent,
        darkIcons = false
    )

    // This is written during composition, so it is set again on every recomposition.
    TabNavControllerHolder.showTabBar = false

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        // Screen height minus the safe-drawing insets and the 49dp web bar below
        val realHeight = screenSize.heightDp - WindowInsets.safeDrawing.asPaddingValues().calculateBottomPadding() - WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding() - 49.dp
        // The factory returns the view model's WebView instead of creating one. While progress is
        // 1..99 the page is 2dp shorter, e.g. 700dp becomes 698dp, which leaves room for
        // WebProgress. At 0 or 100 it takes the full height.
        AndroidView(
            factory = { viewModel.webView },
            modifier = Modifier
                .height(realHeight - if (progress in 1..99) 2.dp else 0.dp)
                .fillMaxWidth()
                .background(Color.White)
                .graphicsLayer {
                    compositingStrategy = CompositingStrategy.Offscreen
                },
            update = { webView ->
                println("WebView updated: ${webView.url}")

                if(webView.url == null) {
                    // A null URL means nothing has loaded yet, so the initial address is used.
                    webView.loadUrl(initUrl)
                } else if (webView.url != viewModel.currentUrl) {
                    // If the view has moved away from the view model's currentUrl, that URL is
                    // loaded again.
                    webView.loadUrl(viewModel.currentUrl)
                }

            }
        )
        WebProgress(progress)
        // Receives the same WebView instance that is shown above.
        WebBar(viewModel.webView)
    }
}
