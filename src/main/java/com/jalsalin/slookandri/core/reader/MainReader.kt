/*
 * Builds the reader screen by collecting the view model's state flows and the stored reader
 * config, then publishing them to child composables through composition locals. On first
 * composition it loads the book for the given url and fetches data once that load calls back.
 * Picking another source repeats that load after a reset. The content sits on a tiled theme
 * background whose click toggles the top and bottom bars.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.utils.SetNavigationBarColor

@Composable
fun MainReader(url: String, viewModel: MainReaderViewModel = viewModel()) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val currentUrl by viewModel.currentUrl.collectAsState()
    val book by viewModel.book.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The initial ReaderConfig() means the first frames use default settings until the stored
    // config emits.
    val readerConfig by getReaderConfig(context).collectAsState(initial = ReaderConfig())
    val pagePosition by viewModel.pagePosition.collectAsState()

    // Keyed on Unit, this runs once while the composable stays in composition, so a later change
    // to url does not reload the book.
    LaunchedEffect(Unit) {
        // 执行数据请求等操作
        viewModel.getBook(url) {
            // fetchData runs only inside getBook's callback, so it starts after the book request
            // has reported back.
            viewModel.fetchData()
        }
    }

    SetNavigationBarColor(color = Color(0), false)
    // Children read these values from composition locals rather than parameters, so any reader
    // composable that uses them must sit inside this provider.
    CompositionLocalProvider(
        LocalState provides uiState,
        LocalCurrentUrl provides currentUrl,
        LocalPagePosition provides pagePosition,
        LocalReaderConfig provides readerConfig,
        LocalBook provides book,
    ) {
        TiledBackgroundBox(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    viewModel.toggleTopBottom()
                }
        ) {
            //Main content
            ReaderContent(
                modifier = Modifier.fillMaxSize().padding(WindowInsets.safeDrawing.asPaddingValues())
            )

            //Top sheet
            ReaderTopSheet(visible = uiState.showTopSheet)

            //Bottom sheet
            ReaderBottomSheet(visible = uiState.showBottomSheet, onShowChapters = {
                viewModel.showChapters()
            })

            //Chapters Sheet
            ReaderChaptersSheet(visible = uiState.showChaptersSheet, onDismiss = {
                viewModel.hideChapters()
            })

            // The trailing lambda receives the chosen source as it and loads that book in place of
            // the current one.
            SourceListView(show = uiState.showSourceList, onDismiss = {
                viewModel.toggleSourceList(false)
            }) {
                // reset is called before getBook, so whatever it clears is done before the new
                // load starts.
                viewModel.reset()
                print("跳转到：" + it)
                viewModel.getBook(it) {
                    viewModel.fetchData()
                }
            }
        }
    }
}

/**
 * Fills the given space with the theme drawable repeated in both directions and draws the content
 * over it.
 */
@Composable
fun TiledBackgroundBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Observe the reader config to get the current theme
    val readerConfig = LocalReaderConfig.current
    // Determine the resource ID based on the theme
    val themeResId = when (readerConfig.theme) {
        // Only theme values 1 to 4 map to their own drawable; any other value, such as 0 or 7,
        // falls through to theme_shenhui.
        1 -> R.drawable.theme_huang
        2 -> R.drawable.theme_lv
        3 -> R.drawable.theme_shennuan
        4 -> R.drawable.theme_hei
        else -> R.drawable.theme_shenhui
    }

    // Load the image as an ImageBitmap, recomposition will occur when themeResId changes
    val imageBitmap = ImageBitmap.imageResource(themeResId)

    // Create a brush that uses the imageBitmap as its shader
    // Recreate the brush if the imageBitmap changes (i.e., when the theme changes)
    val brush = remember(themeResId) {
        // Keyed on themeResId, the shader brush is rebuilt only when the theme changes, not on
        // every recomposition.
        ShaderBrush(
            ImageShader(
                image = imageBitmap,
                tileModeX = TileMode.Repeated,
                tileModeY = TileMode.Repeated
            )
        )
    }

    // Apply the brush as the background of a full-screen Box
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush)
    ) {
        // Box stacks its children in call order, so each sheet emitted after ReaderContent is
        // drawn above it.
        content()
    }
}
